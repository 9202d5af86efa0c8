/*
 * Base of drawing styles, extended by Stroke and by the nested singleton Fill; subclasses pass an
 * int to the public constructor, which ignores it.
 */
package app.shapes;

public abstract class Style {

    public Style(int marker) {
        this();
    }

    private Style() {
    }

    public static final class Fill extends Style {
        public static final Fill INSTANCE;

        static {
            // The static block creates the single Fill instance.
            INSTANCE = new Fill();
        }

        private Fill() {
            super(0);
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            // Equality depends on type alone, which pairs with the fixed hash and the "Fill" text;
            // a Paint2.Fill never equals a Style.Fill, even though both print "Fill".
            if (!(other instanceof Fill)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -294299214;
        }

        @Override
        public final String toString() {
            return "Fill";
        }
    }

}
