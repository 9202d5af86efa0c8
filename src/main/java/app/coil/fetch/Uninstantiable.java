/*
 * Stateless class whose public constructor takes an int and chains to the private no-arg one.
 */
package app.coil.fetch;

public final class Uninstantiable {
    private Uninstantiable() {
    }

    public Uninstantiable(int marker) {
        this();
    }
}
