/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package in.lorvirex.whatsdirect;

public abstract class AbstractBaseG {

}
