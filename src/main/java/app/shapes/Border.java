/*
 * Hierarchy of border shapes: a singleton None and a Rectangle that carries four corner floats.
 * Both reach the private constructor through the public int constructor. Equality, hashing and
 * text form work by value, so borders can be compared and used as hash keys.
 */
package app.shapes;

import app.util.HashUtils;

public abstract class Border {

    /**
     * The marker argument is ignored; both subclasses pass 0.
     */
    public Border(int marker) {
        this();
    }

    private Border() {
    }

    public static final class None extends Border {
        /**
         * The single shared instance; the private constructor keeps other code from creating more.
         */
        public static final None INSTANCE = new None();

        private None() {
            super(0);
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            // Any None equals any other None, which matches the constant hashCode.
            if (!(other instanceof None)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1773203206;
        }

        @Override
        public final String toString() {
            return "None";
        }
    }

    public static final class Rectangle extends Border {

        public final float topLeft;
        public final float topRight;
        public final float bottomLeft;
        public final float bottomRight;

        /**
         * All four corners default to 0.0f.
         */
        public Rectangle() {
            this(0.0f, 0.0f, 0.0f, 0.0f);
        }

        public Rectangle(
            final float topLeft,
            final float topRight,
            final float bottomLeft,
            final float bottomRight
        ) {
            super(0);
            this.topLeft = topLeft;
            this.topRight = topRight;
            this.bottomLeft = bottomLeft;
            this.bottomRight = bottomRight;
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Rectangle)) {
                return false;
            }
            final Rectangle oIn = (Rectangle) other;
            // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f,
            // in line with Float.hashCode.
            if (Float.compare(this.topLeft, oIn.topLeft) != 0) {
                return false;
            }
            if (Float.compare(this.topRight, oIn.topRight) != 0) {
                return false;
            }
            if (Float.compare(this.bottomLeft, oIn.bottomLeft) != 0) {
                return false;
            }
            if (Float.compare(this.bottomRight, oIn.bottomRight) != 0) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the corners in order: topLeft's hash times 31, then HashUtils.hashFloat
            // folds in topRight and bottomLeft, and bottomRight's hash is added last without a
            // multiplier.
            int hashCode = Float.hashCode(this.topLeft) * 31;
            hashCode = HashUtils.hashFloat(hashCode, this.topRight, 31);
            hashCode = HashUtils.hashFloat(hashCode, this.bottomLeft, 31);
            hashCode = Float.hashCode(this.bottomRight) + hashCode;
            return hashCode;
        }

        @Override
        public final String toString() {
            // For the default rectangle the text begins "Rectangle(topLeft=0.0, topRight=0.0,
            // bottomLeft=0.0, bottomRight=", and HashUtils.finishWithFloat receives bottomRight
            // and ')' to complete it.
            final StringBuilder sb = new StringBuilder("Rectangle(topLeft=");
            sb.append(this.topLeft);
            sb.append(", topRight=");
            sb.append(this.topRight);
            sb.append(", bottomLeft=");
            sb.append(this.bottomLeft);
            sb.append(", bottomRight=");
            return HashUtils.finishWithFloat(sb, this.bottomRight, ')');
        }
    }

}
