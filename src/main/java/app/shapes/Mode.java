/*
 * Base of mode values, with the nested singleton Normal; the public int constructor ignores its
 * argument and calls the private one.
 */
package app.shapes;

public abstract class Mode {

    public Mode(int marker) {
        this();
    }

    private Mode() {
    }

    public static final class Normal extends Mode {
        public static final Normal INSTANCE = new Normal();

        private Normal() {
            super(0);
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            // Every Normal is equal to every other, which matches its fixed hashCode and its
            // "Normal" text.
            if (!(other instanceof Normal)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 744344819;
        }

        @Override
        public final String toString() {
            return "Normal";
        }
    }

}
