/*
 * Empty class whose public constructor ignores its int argument.
 */
package reflect;

public final class Util2 {

    public Util2 (int i) {
        this();
    }

    private Util2 () {

    }
}
