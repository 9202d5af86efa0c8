/*
 * Single shared Top marker: any TopAnchor equals any other, the hash is a fixed constant and
 * toString gives "Top".
 */
package app.chart;

public final class TopAnchor {
    public static final TopAnchor INSTANCE = new TopAnchor();

    private TopAnchor() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TopAnchor;
    }

    @Override
    public final int hashCode() {
        return 1927570868;
    }

    @Override
    public final String toString() {
        return "Top";
    }
}
