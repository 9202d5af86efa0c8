/*
 * Holds a list of items, and a static helper that returns the position entry at an index,
 * extrapolating past either end of the list.
 */
package app.indicator;

import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class PositionList {
    public final ArrayList items = new ArrayList<>();

    public PositionList() {
        new AccelerateDecelerateInterpolator();
        new androidx.appcompat.widget.c_2(this, 10);
    }

    /**
     * Returns the entry at index; outside the list, extrapolates from the first or last entry
     * by multiples of its a() value.
     */
    public static oo.a_2 positionAt(int index, List<oo.a_2> positionList) {
        // Indexes 0 through size - 1 return the stored entry itself; an empty list sends every
        // index to the else branch, where get throws IndexOutOfBoundsException.
        if (index >= 0 && index <= positionList.size() - 1) {
            return positionList.get(index);
        } else {
            oo.a_2 offsetItem = new oo.a_2();
            oo.a_2 anchor;
            if (index < 0) {
                anchor = positionList.get(0);
            } else {
                // Turns the index into its distance past the last entry, e.g. size 3 and index 5
                // give 3; negative indexes stay as they are and count back from entry 0.
                index = index - positionList.size() + 1;
                anchor = positionList.get(positionList.size() - 1);
            }

            // Fields a, c, e and g shift by anchor.a() times the distance, while b, d, f and h are
            // copied; anchor.a 200, a() 50 and distance 3 give 350.
            offsetItem.a = anchor.a + anchor.a() * index;
            offsetItem.b = anchor.b;
            offsetItem.c = anchor.c + anchor.a() * index;
            offsetItem.d = anchor.d;
            offsetItem.e = anchor.e + anchor.a() * index;
            offsetItem.f = anchor.f;
            offsetItem.g = anchor.g + anchor.a() * index;
            offsetItem.h = anchor.h;
            return offsetItem;
        }
    }
}
