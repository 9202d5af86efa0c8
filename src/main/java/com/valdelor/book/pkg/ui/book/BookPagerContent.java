package com.valdelor.book.pkg.ui.book;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.t8_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.ComposerKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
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
        // shouldRun is false only when the low two bits of changedFlags equal 2. For example, 6
        // gives false and 1 gives true.
        boolean shouldRun = (changedFlags & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
            boolean groupMarker = ComposerKt.isTraceInProgress();
            Iterator iterator = this.items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index starts at 0 and grows by one, so it turns negative only after int
                // overflow; the loop then throws instead of emitting a tab.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String text = (String)item;
                PagerState pagerState = this.pagerState;
                // A tab is selected when the value from pagerState.d.a() equals its position.
                boolean selected = pagerState.d.a() == index;
                CoroutineScope scope = this.scope;
                // Uses | rather than || so every comparison runs and is recorded even after an
                // earlier one reports a change.
                boolean changed = composerImpl.changedInstance(scope) | composerImpl.changed(pagerState) | composerImpl.changed(index);
                Object onClick = composerImpl.rememberedValue();
                // Reuse the remembered click action unless its inputs changed.
                if (changed || onClick == Composer.Companion.getEmpty()) {
                    onClick = new BookPageLaunchAction(index, pagerState, scope);
                    composerImpl.updateRememberedValue(onClick);
                }
                // Each tab gets its own label lambda wrapping that tab's text. The items list must
                // hold only Strings, or the earlier cast throws.
                t8_2.b(selected, (Function0)onClick, null, false, n0.d_2.e(-1252152863, new BookTextLambda(text, 0), composerImpl), 0L, 0L, composerImpl, 24576);
                index = nextIndex;
            }
            groupMarker = ComposerKt.isTraceInProgress();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
