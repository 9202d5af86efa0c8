/*
 * Pairs a fixed marker-controller lock mode with a mutable locked flag. Equality looks only at
 * locked, and the hash mixes locked with a constant false term, so equal states hash alike.
 */
package app.chart2;

import com.patrykandpatrick.vico.compose.cartesian.marker.CartesianMarkerController$Lock;

public final class MarkerLockState implements MarkerConstants {

    public final CartesianMarkerController$Lock lock;
    public boolean locked;

    public MarkerLockState(){
        // Every instance gets Position, and since the field is final no other lock is ever
        // assigned.
        this.lock = CartesianMarkerController$Lock.Position;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other != this) {
            check: {
                if (other instanceof MarkerLockState) {
                    MarkerLockState state = (MarkerLockState) other;

                    if (this.locked == state.locked) {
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
        int lockedHash = Boolean.hashCode(this.locked);
        int result = lockedHash * 31 + Boolean.hashCode(false);
        return result;
    }
}
