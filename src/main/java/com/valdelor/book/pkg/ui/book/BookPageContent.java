package com.valdelor.book.pkg.ui.book;

import androidx.compose.material3.ga_2;
import androidx.compose.runtime.State;

import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.progress.Progress;
import com.valdelor.panda.shared.domain.review.Review;
import com.valdelor.panda.shared.domain.status.ReadStatus;
import com.valdelor.panda.shared.helper.ResolvedBookPalette;

import java.util.List;

/**
 * Draws BookInfo under a graphics-layer modifier built from scrollBehavior and headerOffset.
 */
public final class BookPageContent implements kotlin.jvm.functions.Function2 {
    public final ga_2 scrollBehavior;
    public final Book book;
    public final Progress progress;
    public final List tags;
    public final ReadStatus readStatus;
    public final Review review;
    public final long timestamp;
    public final ResolvedBookPalette palette;
    public final kotlin.jvm.functions.Function0 onCoverClick;
    public final kotlin.jvm.functions.Function0 onStatusClick;
    public final kotlin.jvm.functions.Function0 onProgressClick;
    public final kotlin.jvm.functions.Function0 onReviewClick;
    public final kotlin.jvm.functions.Function0 onImportClick;
    public final kotlin.jvm.functions.Function0 onExportClick;
    public final androidx.compose.runtime.MutableState sheetVisible;
    public final float headerOffset;
    public final State expandedState;

    public BookPageContent(ga_2 scrollBehavior, Book book, Progress progress, List tags, ReadStatus readStatus,
            Review review, long timestamp, ResolvedBookPalette palette, kotlin.jvm.functions.Function0 onCoverClick, kotlin.jvm.functions.Function0 onStatusClick,
            kotlin.jvm.functions.Function0 onProgressClick, kotlin.jvm.functions.Function0 onReviewClick, kotlin.jvm.functions.Function0 onImportClick, kotlin.jvm.functions.Function0 onExportClick,
            androidx.compose.runtime.MutableState sheetVisible, float headerOffset, State expandedState) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        // Renders unless the low two bits equal exactly 2. For example, changed 3 or 0 renders,
        // while 2 or 6 skips.
        boolean shouldRender = (changed & 3) != 2;
        int force = changed & 1;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        if (composer2.shouldExecute(shouldRender, force)) {
            boolean compositionLocal = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            ga_2 behavior = scrollBehavior;
            // The block is rebuilt only when behavior changes or the slot holds n_2.b. A new
            // headerOffset alone keeps the block built with the earlier offset.
            boolean behaviorChanged = composer2.changed(behavior);
            Object layerBlock = composer2.rememberedValue();
            if (behaviorChanged || layerBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                layerBlock = new androidx.compose.animation.core.t1_2(headerOffset, 1, behavior);
                composer2.updateRememberedValue(layerBlock);
            }
            androidx.compose.ui.Modifier layerModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, (kotlin.jvm.functions.Function1) layerBlock);
            // Read on every rendering pass, not stored.
            boolean expanded = (Boolean) expandedState.getValue();
            androidx.compose.runtime.MutableState visible = this.sheetVisible;
            // Same pattern for the setter bound to sheetVisible: rebuilt only when that holder
            // changes or the slot is empty.
            boolean visibleChanged = composer2.changed(visible);
            Object setter = composer2.rememberedValue();
            if (visibleChanged || setter == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                setter = new BooleanStateSetter(visible, 0);
                composer2.updateRememberedValue(setter);
            }
            kotlin.jvm.functions.Function1 onVisibleChange = (kotlin.jvm.functions.Function1) setter;
            // The trailing zeros pass no change bits and mark no parameter as defaulted.
            BookPageKt.BookInfo(layerModifier, expanded, this.book, this.progress, tags, readStatus, review,
                    this.timestamp, palette, this.onCoverClick, onStatusClick, onProgressClick, onReviewClick,
                    onImportClick, onExportClick, onVisibleChange, composer2, 0, 0, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
