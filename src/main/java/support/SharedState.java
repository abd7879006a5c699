package support;

/**
 * The state object that Constants holds; it has no members.
 */
public class SharedState {
}
