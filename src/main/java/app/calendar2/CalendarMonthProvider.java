/*
 * Supplies a CalendarMonth on demand by looking up an index in the months map of the
 * CardClickListener it was built with. The classId fixed at construction picks the lookup. 0 reads
 * an index straight from the listener's list state. Any other value takes an item obtained from
 * that list state and uses its getIndex(), or index 0 when that item is null.
 */
package app.calendar2;

import androidx.compose.foundation.lazy.k_2;

import com.kizitonwose.calendar.core.CalendarMonth;

import app.func.Function0;

import kotlin.collections.e0_2;

import util.cache.LazyIntMap;

public final class CalendarMonthProvider implements Function0 {
    public final int classId;
    public final CardClickListener source;

    public CalendarMonthProvider(CardClickListener source, int classId) {
        this.classId = classId;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Any classId other than 0 falls into the default branch, so the selector is not
        // range-checked.
        switch (this.classId) {
            case 0:
                int firstIndex = this.source.listState.e.a();
                Object firstMonth = this.source.months.get(firstIndex);
                return (CalendarMonth) firstMonth;
            default:
                LazyIntMap lazyIntMap = this.source.months;
                Object lastItem = e0_2.V(this.source.listState.g().m());
                int lastIndex = 0;
                // A null item maps to index 0, so the month stored at position 0 is returned
                // instead of failing on the cast to k_2.
                if (lastItem != null) {
                    lastIndex = ((k_2) lastItem).getIndex();
                }
                Object lastMonth = lazyIntMap.get(lastIndex);
                return (CalendarMonth) lastMonth;
        }
    }
}
