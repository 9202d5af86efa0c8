/*
 * Single shared Start marker implementing AnchorSide; any StartAnchor equals any other, the hash
 * is a fixed constant and toString gives "Start".
 */
package app.chart;

public final class StartAnchor implements AnchorSide {
    public static final StartAnchor INSTANCE = new StartAnchor();

    private StartAnchor() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof StartAnchor;
    }

    @Override
    public final int hashCode() {
        return 1874628883;
    }

    @Override
    public final String toString() {
        return "Start";
    }
}
