/*
 * Class load sets DEFAULT_INDEX to 0 and builds four ThreadLocal instances in a local array.
 */
package app.clock;

public abstract class ThreadLocalPool {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ThreadLocal[] threadLocals = new ThreadLocal[4];

        for (int i = 0; i < 4; i++) {
            threadLocals[i] = new ThreadLocal<>();
        }
    }
}
