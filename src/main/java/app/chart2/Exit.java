/*
 * Holds an exit touch event: a packed long point plus whether it ended in bounds. Two Exits are
 * equal only when b_2.b accepts their points and their isInBounds flags match, and the hash mixes
 * both fields.
 */
package app.chart2;

import com.patrykandpatrick.vico.compose.common.b_2;

public final class Exit extends TouchEvent {

    public final long point;

    public final boolean isInBounds;

    public Exit(long point, boolean isInBounds) {
        super(0);
        this.point = point;
        this.isInBounds = isInBounds;
    }

    @Override
    public long getPoint() {
        return this.point;
    }


    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            check: {
                if (other instanceof Exit) {
                    Exit event = (Exit) other;
                    // Breaking out of the labeled block falls through to result = true, the same
                    // exit the identity case takes.
                    if (b_2.b(this.point, event.point) && this.isInBounds == event.isInBounds) {
                        break check;
                    }
                }

                return false;
            }
        }

        result = true;
        return result;
    }

    @Override
    public int hashCode() {
        // For example, a point hash of 3 with isInBounds true (hash 1231) gives 3 * 31 + 1231 =
        // 1324.
        return Long.hashCode(this.point) * 31 + Boolean.hashCode(this.isInBounds);
    }

    @Override
    public String toString() {
        String pointText = b_2.j(this.point);
        return "Exit(point=" + pointText + ", isInBounds=" + this.isInBounds + ")";
    }

}
