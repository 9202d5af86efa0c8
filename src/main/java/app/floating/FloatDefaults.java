/*
 * Stateless singleton with a private constructor, reachable only through INSTANCE.
 */
package app.floating;

public final class FloatDefaults {
    public static final FloatDefaults INSTANCE = new FloatDefaults();

    private FloatDefaults() {
    }
}
