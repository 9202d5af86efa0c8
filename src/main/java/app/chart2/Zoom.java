/*
 * Represents a zoom touch event that keeps one packed long point. Two Zooms are equal when b_2.b
 * returns true for their points, the hash folds the point to an int, and toString shows b_2.j's
 * text.
 */
package app.chart2;

import com.patrykandpatrick.vico.compose.common.b_2;

import util.HashUtils;

public final class Zoom extends TouchEvent {

    public final long point;


    public Zoom(long point) {
        super(0);
        this.point = point;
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
                if (other instanceof Zoom) {
                    Zoom event = (Zoom) other;
                    if (b_2.b(this.point, event.point)) {
                        return true;
                    }
                }

                return false;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // For example, a point of 0x0000000600000002 hashes to 6 ^ 2 = 4.
        return Long.hashCode(this.point);
    }

    @Override
    public String toString() {
        String pointText = b_2.j(this.point);
        return HashUtils.concat("Zoom(point=", pointText, ")");
    }


}
