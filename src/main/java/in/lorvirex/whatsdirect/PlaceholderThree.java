/*
 * Declares an empty abstract class with no members or behavior.
 */
package in.lorvirex.whatsdirect;

public abstract class PlaceholderThree {
}
