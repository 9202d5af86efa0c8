/*
 * Stateless SkipReadStatusAction with one shared instance; the private constructor blocks any
 * other.
 */
package app.descriptor;

public final class EmptyScope implements SkipReadStatusAction {

    public static final EmptyScope INSTANCE = new EmptyScope();

    private EmptyScope() {
    }
}
