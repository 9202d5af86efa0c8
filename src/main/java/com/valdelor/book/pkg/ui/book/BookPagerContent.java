/*
 * Composable body that draws one tab per string in items and wires each tab to a
 * BookPageLaunchAction for its position. A tab counts as selected when a value read from
 * pagerState equals its zero-based index. The click action is kept in the composition and rebuilt
 * only when the checks on scope, pager state or index report a change. When the incoming flags
 * lead to skipping, no tabs are drawn and the else branch runs instead.
 */
package com.valdelor.book.pkg.ui.book;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.t8_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.v_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.w_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BookPagerContent implements Function2 {
    public final List items;
    public final PagerState pagerState;
    public final CoroutineScope scope;

    public BookPagerContent(List list, PagerState pagerState, CoroutineScope coroutineScope) {
        this.items = list;
        this.pagerState = pagerState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int changedFlags = (Integer)object2;
        // The low two bits of the flags equal 2 in only one case. For example, flags 2 or 6 give
        // false, while 0, 1 and 3 give true. This result and bit 0 decide whether the loop runs.
        boolean shouldRun = (changedFlags & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.S(changedFlags & 1, shouldRun)) {
            q1_2 groupMarker = v_2.a;
            Iterator iterator = this.items.iterator();
            // The counter starts at 0 and rises by one per item, so tab positions follow list
            // order.
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The counter can turn negative only after overflowing past Integer.MAX_VALUE
                // items. That branch ends in throw null, which raises NullPointerException.
                if (index < 0) {
                    w_2.n();
                    throw null;
                }
                // Every element must be a String, or this cast throws ClassCastException.
                String text = (String)item;
                PagerState pagerState = this.pagerState;
                boolean selected = pagerState.d.a() == index;
                CoroutineScope scope = this.scope;
                // The single | makes all three checks run on every pass rather than stopping at
                // the first true one, so each input is recorded each time.
                boolean changed = composerImpl.i(scope) | composerImpl.g(pagerState) | composerImpl.e(index);
                Object onClick = composerImpl.P();
                // Reuse the remembered click action unless its inputs changed.
                if (changed || onClick == n_2.b) {
                    onClick = new BookPageLaunchAction(index, pagerState, scope);
                    composerImpl.n0(onClick);
                }
                // The tab label composable wraps BookTextLambda with this item's text and kind 0.
                t8_2.b(selected, (Function0)onClick, null, false, n0.d_2.e(-1252152863, new BookTextLambda(text, 0), composerImpl), 0L, 0L, composerImpl, 24576);
                index = nextIndex;
            }
            groupMarker = v_2.a;
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
