package in.lorvirex.whatsdirect;

//Stub
public abstract class AbstractStubB {

}
