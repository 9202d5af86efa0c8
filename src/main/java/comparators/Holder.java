/*
 * Singleton with a private constructor that exposes one shared instance.
 */
package comparators;

public final class Holder {
    public static final Holder instance = new Holder();

    private Holder () {}
}
