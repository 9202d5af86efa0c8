/*
 * Holds every argument of one BookScreen call so the Compose runtime can call it again when
 * recomposition restarts that scope. Each invoke replays the stored book, progress, list, status,
 * review, time, count, eleven callbacks, handler, note view model and content lambda with the
 * composer passed in. The three changed-flag words are updated before the call, and the defaults
 * mask is passed on unchanged.
 */
package com.valdelor.book.pkg.ui.book;

import androidx.compose.runtime.Composer;

import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.progress.Progress;
import com.valdelor.panda.shared.domain.review.Review;
import com.valdelor.panda.shared.domain.status.ReadStatus;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BookScreenComposable implements Function2 {
    public final Book book;
    public final Progress progress;
    public final List list;
    public final ReadStatus readStatus;
    public final Review review;
    /**
     * Passed on untouched; like count, it is only forwarded to BookScreen.
     */
    public final long time;
    public final int count;
    public final Function0 action1;
    public final Function0 action2;
    public final Function0 action3;
    public final Function0 action4;
    public final Function0 action5;
    public final Function0 action6;
    public final Function0 action7;
    public final Function0 action8;
    public final Function0 action9;
    public final Function0 action10;
    public final Function0 action11;
    public final kotlin.jvm.functions.Function1 handler;
    public final BookNoteViewModel noteViewModel;
    public final kotlin.jvm.functions.Function3 content;
    /**
     * The three changed words and defaults are bit masks from the first call and must stay in the
     * same order as BookScreen's parameters.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    public BookScreenComposable(Book book, Progress progress, List list, ReadStatus readStatus, Review review,
            long time, int count, Function0 action1, Function0 action2, Function0 action3, Function0 action4,
            Function0 action5, Function0 action6, Function0 action7, Function0 action8, Function0 action9,
            Function0 action10, Function0 action11, kotlin.jvm.functions.Function1 handler, BookNoteViewModel noteViewModel,
            kotlin.jvm.functions.Function3 content, int changed, int changed1, int changed2, int defaults) {
        this.book = book;
        this.progress = progress;
        this.list = list;
        this.readStatus = readStatus;
        this.review = review;
        this.time = time;
        this.count = count;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.action9 = action9;
        this.action10 = action10;
        this.action11 = action11;
        this.handler = handler;
        this.noteViewModel = noteViewModel;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Only the first flag word has its lowest bit set before updateChangedFlags; the other two
        // words pass through as stored.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updatedChanged2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // Arguments go in the exact order BookScreen declares, with the composer placed after the
        // content lambda.
        BookPageKt.BookScreen(this.book, this.progress, this.list, this.readStatus, this.review, this.time,
                this.count, this.action1, this.action2, this.action3, this.action4, this.action5, this.action6,
                this.action7, this.action8, this.action9, this.action10, this.action11, this.handler,
                this.noteViewModel, this.content, composer, updatedChanged, updatedChanged1, updatedChanged2,
                this.defaults);
        return Unit.INSTANCE;
    }
}
