/*
 * Captures every argument a reading-record composable needs and replays them into
 * AppUtils.recordContent when the runtime invokes it with a Composer. The book, times, texts and
 * theme flag describe the record. The thirteen Function0 fields are the screen's callbacks, passed
 * through unchanged. The last three ints are turned into changed values for the call. The second
 * invoke argument is not read, so the changed value the runtime supplies has no effect.
 */
package com.valdelor.book.pkg.ui.reading.record;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.panda.shared.domain.book.Book;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.util.AppUtils;

import kotlin.Unit;

public final class ReadingRecordContent implements Function2 {

    public final Book book;
    public final boolean isFinished;

    public final String title;

    /**
     * startTime and endTime reach recordContent exactly as given, with no conversion here.
     */
    public final long startTime;

    public final long endTime;

    public final String noteText;

    public final String coverUrl;

    public final String summary;

    public final boolean isDarkTheme;

    /**
     * Each callback field is forwarded in the same position it holds in the constructor, so
     * reordering parameters here must be mirrored in invoke.
     */
    public final Function0 onEdit;

    public final Function0 onDelete;

    public final Function0 onShare;

    public final Function0 onFavorite;

    public final Function0 onStart;

    public final Function0 onPause;

    public final Function0 onNote;

    public final Function0 onTag;

    public final Function0 onRate;

    public final Function0 onReview;

    public final Function0 onProgress;

    public final Function0 onHistory;

    public final Function0 onSettings;

    /**
     * progress, totalPages and currentPage are read only as inputs to updateChangedFlags in
     * invoke.
     */
    public final int progress;

    public final int totalPages;

    public final int currentPage;

    /**
     * Every field is final, so changing any value means building a new instance.
     */
    public ReadingRecordContent(Book book, boolean isFinished, String title, long startTime, long endTime, String noteText, String coverUrl,
                                String summary, boolean isDarkTheme, Function0 onEdit, Function0 onDelete, Function0 onShare, Function0 onFavorite,
                                Function0 onStart, Function0 onPause, Function0 onNote, Function0 onTag, Function0 onRate, Function0 onReview,
                                Function0 onProgress, Function0 onHistory, Function0 onSettings, int progress, int totalPages, int currentPage) {
        this.book = book;
        this.isFinished = isFinished;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.noteText = noteText;
        this.coverUrl = coverUrl;
        this.summary = summary;
        this.isDarkTheme = isDarkTheme;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onFavorite = onFavorite;
        this.onStart = onStart;
        this.onPause = onPause;
        this.onNote = onNote;
        this.onTag = onTag;
        this.onRate = onRate;
        this.onReview = onReview;
        this.onProgress = onProgress;
        this.onHistory = onHistory;
        this.onSettings = onSettings;
        this.progress = progress;
        this.totalPages = totalPages;
        this.currentPage = currentPage;
    }

    @Override
    public final Object invoke(Object composable, Object num) {
        Composer composable2 = (Composer) composable;
        // progress has its low bit forced on before updateChangedFlags, so 4 becomes 5 and 5 stays
        // 5. totalPages and currentPage go through updateChangedFlags unchanged, and the three
        // results follow the composer in recordContent's argument list.
        AppUtils.recordContent(this.book, this.isFinished, this.title, this.startTime, this.endTime,
                this.noteText, this.coverUrl, this.summary, this.isDarkTheme,
                this.onEdit, this.onDelete, this.onShare, this.onFavorite,
                this.onStart, this.onPause, this.onNote, this.onTag,
                this.onRate, this.onReview, this.onProgress,
                this.onHistory, this.onSettings,
                composable2,
                RecomposeScopeImplKt.updateChangedFlags(this.progress | 1), RecomposeScopeImplKt.updateChangedFlags(this.totalPages), RecomposeScopeImplKt.updateChangedFlags(this.currentPage));
        return Unit.INSTANCE;
    }
}
