/*
 * Single shared Bottom marker: any BottomAnchor equals any other, the hash is a fixed constant and
 * toString gives "Bottom".
 */
package app.chart;

public final class BottomAnchor {
    public static final BottomAnchor INSTANCE = new BottomAnchor();

    private BottomAnchor() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BottomAnchor;
    }

    @Override
    public final int hashCode() {
        return 35890540;
    }

    @Override
    public final String toString() {
        return "Bottom";
    }
}
