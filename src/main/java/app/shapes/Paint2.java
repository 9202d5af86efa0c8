/*
 * Base of paint kinds, with the nested singleton Fill, which equals only other Fill objects and
 * has a fixed hash and the text "Fill".
 */
package app.shapes;

public abstract class Paint2 {

    /**
     * The int argument is thrown away; Fill passes 0.
     */
    public Paint2(int marker) {
        this();
    }

    private Paint2() {
    }

    public static final class Fill extends Paint2 {
        public static final Fill INSTANCE = new Fill();

        private Fill() {
            super(0);
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Fill)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 287016020;
        }

        @Override
        public final String toString() {
            return "Fill";
        }
    }

}
