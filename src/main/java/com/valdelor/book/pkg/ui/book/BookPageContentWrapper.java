/*
 * Stores every argument of BookPageKt.BookInfo, including two change words and a defaults word, so
 * the same call can be repeated. invoke casts its first argument to a Composer, ignores the
 * second, and calls BookInfo with the stored values. Only the first change word gets bit 0 set
 * before updateChangedFlags. The second goes through updateChangedFlags as it is, and defaults is
 * passed on unchanged.
 */
package com.valdelor.book.pkg.ui.book;

import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.progress.Progress;
import com.valdelor.panda.shared.domain.review.Review;
import com.valdelor.panda.shared.domain.status.ReadStatus;
import com.valdelor.panda.shared.helper.ResolvedBookPalette;

import java.util.List;

public final class BookPageContentWrapper implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean expanded;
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
    /**
     * Passed to BookInfo in the same position where BookPageContent passes its BooleanStateSetter.
     */
    public final kotlin.jvm.functions.Function1 onVisibleChange;
    /**
     * BookInfo takes two change words, and these hold them; defaults carries the matching
     * default-parameter mask.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public BookPageContentWrapper(androidx.compose.ui.Modifier modifier, boolean expanded, Book book, Progress progress,
            List tags, ReadStatus readStatus, Review review, long timestamp, ResolvedBookPalette palette,
            kotlin.jvm.functions.Function0 onCoverClick, kotlin.jvm.functions.Function0 onStatusClick, kotlin.jvm.functions.Function0 onProgressClick, kotlin.jvm.functions.Function0 onReviewClick,
            kotlin.jvm.functions.Function0 onImportClick, kotlin.jvm.functions.Function0 onExportClick, kotlin.jvm.functions.Function1 onVisibleChange, int changed, int changed1,
            int defaults) {
        this.modifier = modifier;
        this.expanded = expanded;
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
        this.onVisibleChange = onVisibleChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // OR-ing 1 sets bit 0, the bit the other lambdas here pass to S as the force argument.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // No bit is added to changed1, so it only passes through updateChangedFlags.
        int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1);
        BookPageKt.BookInfo(modifier, expanded, this.book, progress, tags, readStatus, review, timestamp,
                this.palette, onCoverClick, onStatusClick, onProgressClick, onReviewClick, onImportClick,
                this.onExportClick, onVisibleChange, composer, updatedChanged, updatedChanged1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
