/*
 * Base of outline shapes, extended by the nested singleton None and by CornerRectangle; subclasses
 * call the public int constructor, which ignores its argument.
 */
package app.shapes;

public abstract class Outline {

    public Outline(int marker) {
        this();
    }

    private Outline() {
    }

    public static final class None extends Outline {
        public static final None INSTANCE = new None();

        private None() {
            super(0);
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            // Equality depends on type alone, which matches the constant hashCode and the "None"
            // text.
            if (!(other instanceof None)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1037412910;
        }

        @Override
        public final String toString() {
            return "None";
        }
    }

}
