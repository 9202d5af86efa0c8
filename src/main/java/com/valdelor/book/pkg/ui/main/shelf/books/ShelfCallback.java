/*
 * Zero-argument callback with two behaviours chosen by kind. Kind 0 returns, as an Integer, the
 * position in a key list of the last key whose mapped item index is at or before the list state's
 * first visible item, or 0 if no key qualifies. Kind 1 sets three boolean states to true.
 */
package com.valdelor.book.pkg.ui.main.shelf.books;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShelfCallback implements Function0 {
    public final int kind;
    public final Object param1;
    public final Object param2;
    public final Object param3;

    public ShelfCallback(Object obj, int i2, Object obj2, Object obj3) {
        this.kind = i2;
        this.param1 = obj;
        this.param2 = obj2;
        this.param3 = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                List<String> list = (List) this.param1;
                Map map = (Map) this.param2;
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.param3;
                // The iterator starts past the end so that hasPrevious and previous walk from the
                // last key to the first.
                ListIterator<String> listIterator = list.listIterator(list.size());
                int foundIndex;
                // Walks the keys backwards and picks the last one whose position is not past the current one
                while (true) {
                    if (listIterator.hasPrevious()) {
                        // Keys with no entry in the map are passed over; the loop only ends on a
                        // match or when the list runs out.
                        Integer num = (Integer) map.get(((String) listIterator.previous()));
                        if (num != null) {
                            int intValue = num.intValue();
                            if (listState.getFirstVisibleItemIndex() >= intValue) {
                                // After previous(), nextIndex equals the position just returned.
                                // For example, keys [A,B,C] mapped to {0,5,12} with first visible
                                // item 7 skip C (12 > 7) and stop at B, giving 1.
                                foundIndex = listIterator.nextIndex();
                                break;
                            }
                        }
                    } else {
                        foundIndex = -1;
                        break;
                    }
                }
                if (foundIndex < 0) {
                    // An empty list, or one where every mapped position lies past the first
                    // visible item, falls back to position 0 rather than -1.
                    return 0;
                }
                return Integer.valueOf(foundIndex);
            default:
                MutableState firstState = (MutableState) this.param1;
                MutableState secondState = (MutableState) this.param2;
                MutableState thirdState = (MutableState) this.param3;
                Boolean bool = Boolean.TRUE;
                // All three states receive the same Boolean.TRUE, in the order they were given.
                firstState.setValue(bool);
                secondState.setValue(bool);
                thirdState.setValue(bool);
                return Unit.INSTANCE;
        }
    }
}
