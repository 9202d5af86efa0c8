/*
 * Packs four book-page actions into one no-argument function object and picks one by kind:
 * launching a coroutine, opening progress editing, starting an import, or exporting one book. Each
 * constructor stores its arguments in the generic fields source, owner, state and viewModel, and
 * invoke casts them back according to kind, so what a field holds depends on which constructor
 * built the object. The progress constructor fixes kind 1 and the export constructor fixes kind 3,
 * which the default branch handles. Kinds 0 and 2 come only from the five-argument constructor,
 * and every branch returns kotlin.Unit.INSTANCE.
 */
package com.valdelor.book.pkg.ui.book;

import androidx.compose.runtime.State;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.valdelor.book.pkg.extension.book.BookViewsKt;
import com.valdelor.book.pkg.ui.reading.record.ReadingProgressRecordActivity;
import com.valdelor.panda.shared.base.BaseViewModel;
import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.progress.Progress;
import com.valdelor.panda.shared.domain.progress.SelectProgressInfo;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel;
import com.valdelor.panda.shared.viewmodel.export.ExportMarkdownViewModel;

import app.helper.ReviewUiKt;

import java.util.List;

import app.util3.AppUtilsKt2;

public final class BookActions implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke and must match the constructor used, or the casts there throw
     * ClassCastException.
     */
    public final int kind;
    public final BaseViewModel viewModel;
    public final Object owner;
    public final Object source;
    public final Object state;

    public BookActions(BookDetailViewModel viewModel, FragmentActivity activity,
            androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState chaptersState) {
        kind = 1;
        this.viewModel = viewModel;
        owner = activity;
        this.source = progressState;
        this.state = chaptersState;
    }

    /**
     * For kind 0, source is a CoroutineScope and state a MutableState flag. For kind 2, source is
     * the onDone function and state the c.b_2 value handed to launchImport.
     */
    public BookActions(Object source, FragmentActivity activity, Object state, BookDetailViewModel viewModel,
            int kind) {
        this.kind = kind;
        this.source = source;
        owner = activity;
        this.state = state;
        this.viewModel = viewModel;
    }

    /**
     * Here owner holds the callback that runs first, state holds the book state, and source holds
     * the scope given to BookExportCallback.
     */
    public BookActions(kotlin.jvm.functions.Function0 onDone, androidx.compose.runtime.MutableState bookState,
            ExportMarkdownViewModel exportViewModel, kotlinx.coroutines.CoroutineScope coroutineScope) {
        kind = 3;
        owner = onDone;
        this.state = bookState;
        this.viewModel = exportViewModel;
        this.source = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Starts the coroutine in the stored scope with the default start mode and
                    // returns at once without waiting for it.
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.source;
                    FragmentActivity activity = (FragmentActivity) owner;
                    androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) this.state;
                    BookDetailViewModel detailViewModel = (BookDetailViewModel) this.viewModel;
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new BookPageKt$BookPage$11$5$1$1$1$1(activity, flagState, detailViewModel, null));
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    BookDetailViewModel detailViewModel = (BookDetailViewModel) this.viewModel;
                    FragmentActivity activity = (FragmentActivity) owner;
                    State progressState = (State) this.source;
                    State chaptersState = (State) this.state;
                    // The progress is null until it is set, and a null progress makes the click do
                    // nothing.
                    Progress value = (Progress) progressState.getValue();
                    if (value != null) {
                        // Progress types accepted by isRecordProgress open the record screen for
                        // this book id instead of the selector, so the chapter list is not read on
                        // that path.
                        if (AppUtilsKt2.isRecordProgress(value.getProgressType())) {
                            ReadingProgressRecordActivity.Companion.launch(detailViewModel.getBookId());
                        } else {
                            // The selector gets the progress type, the total, the current value,
                            // the current chapter id and the chapter list, all read from the
                            // states at click time.
                            SelectProgressInfo info = new SelectProgressInfo(value.getProgressType(),
                                    value.getTotalProgress(), value.getCurrentProgress(), value.getCurrentChapterId(),
                                    (List) chaptersState.getValue());
                            // Without an activity the selector is not shown and the click is
                            // dropped.
                            if (activity != null) {
                                // The three callbacks share the view model and differ only by
                                // variant 0, 1 or 2.
                                BookViewsKt.showProgressSelector(activity, info,
                                        new ChapterPositionCallback(detailViewModel, 0),
                                        new ChapterPositionCallback(detailViewModel, 1),
                                        new ChapterPositionCallback(detailViewModel, 2));
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) this.source;
                    FragmentActivity activity = (FragmentActivity) owner;
                    c.b_2 launcher = (c.b_2) this.state;
                    BookDetailViewModel detailViewModel = (BookDetailViewModel) this.viewModel;
                    // onDone runs before the activity check, so it fires even when the import
                    // cannot start and only a short toast follows.
                    onDone.invoke();
                    if (activity != null) {
                        ReviewUiKt.launchImport(launcher, activity, detailViewModel.getBookId());
                    } else {
                        ToastUtils.showShort("当前页面无法启动导入");
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) owner;
                    State bookState = (androidx.compose.runtime.MutableState) this.state;
                    ExportMarkdownViewModel exportViewModel = (ExportMarkdownViewModel) this.viewModel;
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.source;
                    // onDone runs first, even when the book is still null and nothing is exported.
                    onDone.invoke();
                    Book value = (Book) bookState.getValue();
                    if (value != null) {
                        // The one-element id list and a false select-all flag are set on the
                        // export view model ahead of the export call.
                        exportViewModel.setBookIds(kotlin.collections.CollectionsKt.listOf(value.getId()));
                        exportViewModel.setSelectAll(false);
                        exportViewModel.export(new CardClickListener(3), new BookExportCallback(coroutineScope, 1));
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
