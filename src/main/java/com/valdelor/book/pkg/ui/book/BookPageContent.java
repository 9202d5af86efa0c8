/*
 * Draws the book information block in a two-argument lambda that takes the composer and an Integer
 * change word. When composer2.S returns true, it wraps the base modifier with a layer block built
 * from the scroll behavior and header offset. It then reads the expanded flag, builds a setter for
 * sheetVisible, and passes these with the stored book data and click handlers to
 * BookPageKt.BookInfo. Both the layer block and the setter are cached in composer slots through P
 * and n0. Otherwise it calls composer2.V and draws nothing.
 */
package com.valdelor.book.pkg.ui.book;

import androidx.compose.material3.ga_2;
import androidx.compose.runtime.q3_2;

import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.progress.Progress;
import com.valdelor.panda.shared.domain.review.Review;
import com.valdelor.panda.shared.domain.status.ReadStatus;
import com.valdelor.panda.shared.helper.ResolvedBookPalette;

import java.util.List;

public final class BookPageContent implements jk.n_2 {
    public final ga_2 scrollBehavior;
    public final Book book;
    public final Progress progress;
    public final List tags;
    public final ReadStatus readStatus;
    public final Review review;
    public final long timestamp;
    public final ResolvedBookPalette palette;
    public final jk.a_2 onCoverClick;
    public final jk.a_2 onStatusClick;
    public final jk.a_2 onProgressClick;
    public final jk.a_2 onReviewClick;
    public final jk.a_2 onImportClick;
    public final jk.a_2 onExportClick;
    /**
     * BookInfo does not receive this state directly; it gets a BooleanStateSetter that writes to
     * it.
     */
    public final androidx.compose.runtime.l1_2 sheetVisible;
    public final float headerOffset;
    public final q3_2 expandedState;

    public BookPageContent(ga_2 scrollBehavior, Book book, Progress progress, List tags, ReadStatus readStatus,
            Review review, long timestamp, ResolvedBookPalette palette, jk.a_2 onCoverClick, jk.a_2 onStatusClick,
            jk.a_2 onProgressClick, jk.a_2 onReviewClick, jk.a_2 onImportClick, jk.a_2 onExportClick,
            androidx.compose.runtime.l1_2 sheetVisible, float headerOffset, q3_2 expandedState) {
        this.scrollBehavior = scrollBehavior;
        this.book = book;
        this.progress = progress;
        this.tags = tags;
        this.readStatus = readStatus;
        this.review = review;
        this.timestamp = timestamp;
        this.palette = palette;
        this.onCoverClick = onCoverClick;
        this.onStatusClick = onStatusClick;
        this.onProgressClick = onProgressClick;
        this.onReviewClick = onReviewClick;
        this.onImportClick = onImportClick;
        this.onExportClick = onExportClick;
        this.sheetVisible = sheetVisible;
        this.headerOffset = headerOffset;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) o;
        int changed = (Integer) o1;
        // shouldRender is false only when bits 0 and 1 are exactly 2. So changed = 2 gives
        // shouldRender false and force 0, while changed = 3 gives true and force 1.
        boolean shouldRender = (changed & 3) != 2;
        int force = changed & 1;
        androidx.compose.runtime.t_2 composer2 = (androidx.compose.runtime.t_2) composer;
        if (composer2.S(force, shouldRender)) {
            androidx.compose.runtime.q1_2 compositionLocal = androidx.compose.runtime.v_2.a;
            androidx.compose.ui.q_2 modifier = androidx.compose.ui.t_2.b;
            ga_2 behavior = scrollBehavior;
            boolean behaviorChanged = composer2.g(behavior);
            Object layerBlock = composer2.P();
            // The block is rebuilt only when composer2.g returns true for scrollBehavior or the
            // slot is empty. headerOffset is captured when the block is built, so a new offset
            // alone does not replace the cached block.
            if (behaviorChanged || layerBlock == androidx.compose.runtime.n_2.b) {
                layerBlock = new androidx.compose.animation.core.t1_2(headerOffset, 1, behavior);
                composer2.n0(layerBlock);
            }
            androidx.compose.ui.t_2 layerModifier = androidx.compose.ui.graphics.y0_2.m(modifier, (jk.k_2) layerBlock);
            // expandedState is read during this pass, so BookInfo receives its current value.
            boolean expanded = (Boolean) expandedState.getValue();
            androidx.compose.runtime.l1_2 visible = this.sheetVisible;
            boolean visibleChanged = composer2.g(visible);
            Object setter = composer2.P();
            // The setter is keyed on sheetVisible in the same way, so one setter is reused while
            // the same state holder is passed in.
            if (visibleChanged || setter == androidx.compose.runtime.n_2.b) {
                setter = new BooleanStateSetter(visible, 0);
                composer2.n0(setter);
            }
            jk.k_2 onVisibleChange = (jk.k_2) setter;
            BookPageKt.BookInfo(layerModifier, expanded, this.book, this.progress, tags, readStatus, review,
                    this.timestamp, palette, this.onCoverClick, onStatusClick, onProgressClick, onReviewClick,
                    onImportClick, onExportClick, onVisibleChange, composer2, 0, 0, 0);
        } else {
            composer2.V();
        }
        return wj.y_2.a;
    }
}
