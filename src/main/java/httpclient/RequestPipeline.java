/*
 * Request-side pipeline. It hands five phases to the superclass constructor in the fixed order
 * Before, State, Transform, Render, Send, and each phase is built from its name and 3. The
 * no-argument constructor delegates to the int overload, so enabled is always true, and d()
 * returns it.
 */
package httpclient;

public final class RequestPipeline extends io.ktor.util.pipeline.d_2 {

    public static final Key KEY = new Key(0);

    public static final com.google.gson.internal.k_2 Before = new com.google.gson.internal.k_2("Before", 3);

    public static final com.google.gson.internal.k_2 State = new com.google.gson.internal.k_2("State", 3);

    public static final com.google.gson.internal.k_2 Transform = new com.google.gson.internal.k_2("Transform", 3);

    public static final com.google.gson.internal.k_2 Render = new com.google.gson.internal.k_2("Render", 3);

    public static final com.google.gson.internal.k_2 Send = new com.google.gson.internal.k_2("Send", 3);

    public final boolean enabled;

    public RequestPipeline() {
        this(0);
    }

    public RequestPipeline(int i) {
        super(new com.google.gson.internal.k_2[]{Before, State, Transform, Render, Send});
        this.enabled = true;
    }

    @Override
    public final boolean d () {
        return this.enabled;
    }

    /**
     * The public constructor ignores its int argument and delegates to the private one.
     */
    public static final class Key {
        public Key (int i) {
            this();
        }

        private Key () {}
    }
}
