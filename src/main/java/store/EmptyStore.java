/*
 * Singleton BookInfoCallbackAction whose private constructor makes instance the only way to obtain
 * one.
 */
package store;

public class EmptyStore implements BookInfoCallbackAction {
    public static final EmptyStore instance = new EmptyStore();

    private EmptyStore() {
    }

}
