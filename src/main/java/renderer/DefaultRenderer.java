/*
 * Singleton SearchClickListener; its private constructor makes instance the only way to obtain
 * one.
 */
package renderer;

public final class DefaultRenderer implements SearchClickListener {
    public static final DefaultRenderer instance = new DefaultRenderer();

    private DefaultRenderer() {
    }

}
