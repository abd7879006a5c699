/*
 * Holds one shared no-op Callback and a private SharedState, both created when the class loads.
 */
package app.constants;

import support.Contract;
import support.SharedState;

public abstract class Constants implements Contract {

    public static final Callback noOpHandler = new NoOpHandler();

    private static final SharedState helper = new SharedState();
}
