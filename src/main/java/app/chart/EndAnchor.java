/*
 * Single shared End marker implementing AnchorSide; any EndAnchor equals any other, the hash is a
 * fixed constant and toString gives "End".
 */
package app.chart;

public final class EndAnchor implements AnchorSide {
    public static final EndAnchor INSTANCE = new EndAnchor();

    private EndAnchor() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EndAnchor;
    }

    @Override
    public final int hashCode() {
        return -1477390900;
    }

    @Override
    public final String toString() {
        return "End";
    }
}
