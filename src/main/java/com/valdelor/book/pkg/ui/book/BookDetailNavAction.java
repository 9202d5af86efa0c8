/*
 * Turns a book detail menu choice into navigation. Every branch runs the supplied callback first,
 * then reads the book id from the view model and starts a screen with it. Kind 0 opens the reading
 * record, kind 1 opens the share page, and any other kind opens the share timeline through a
 * Bundle. Each call returns Unit, so an instance can stand in wherever a no-argument Kotlin
 * callback is expected.
 */
package com.valdelor.book.pkg.ui.book;

import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.valdelor.book.pkg.helper.TimeHelper;
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordActivity;
import com.valdelor.book.pkg.ui.share.book.ShareBookActivity;
import com.valdelor.book.pkg.ui.share.book.ShareBookTimelineActivity;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookShareViewModel;
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel$TimerInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookDetailNavAction implements Function0 {
    /**
     * Chooses the destination: 0 is the reading record, 1 the share page, and any other value, not
     * just 2, falls to the timeline.
     */
    public final int kind;
    public final Function0 beforeNavigate;
    public final BookShareViewModel viewModel;

    public BookDetailNavAction(Function0 function0, BookShareViewModel bookShareViewModel, int i) {
        this.kind = i;
        this.beforeNavigate = function0;
        this.viewModel = bookShareViewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        BookShareViewModel viewModel = this.viewModel;
        Function0 beforeNavigate = this.beforeNavigate;
        switch (kind) {
            case 0:
                {
                    // The callback runs before the book id is read and before any activity starts,
                    // and all three branches keep this order.
                    beforeNavigate.invoke();
                    TimeHelper.INSTANCE.getClass();
                    ThreadLocal formatCache = com.blankj.utilcode.util.b1_2.a;
                    // One clock reading fills both the start and the end of the timer, so a
                    // reading of 5000 puts 5000 in both fields next to 0L.
                    long currentTimeMillis = System.currentTimeMillis();
                    ReadingRecordActivity.Companion companion = ReadingRecordActivity.Companion;
                    String bookId = viewModel.getBookId();
                    // Opens the reading record with an empty timer starting now
                    AppReadingViewModel$TimerInfo info = new AppReadingViewModel$TimerInfo(viewModel.getBookId(), currentTimeMillis,
                            currentTimeMillis, 0L, "");
                    companion.getClass();
                    ReadingRecordActivity.Companion.start(bookId, info);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    beforeNavigate.invoke();
                    ShareBookActivity.Companion companion = ShareBookActivity.Companion;
                    String bookId = viewModel.getBookId();
                    companion.getClass();
                    ShareBookActivity.Companion.start(bookId);
                    return Unit.INSTANCE;
                }
            default:
                {
                    beforeNavigate.invoke();
                    ShareBookTimelineActivity.Companion companion = ShareBookTimelineActivity.Companion;
                    String bookId = viewModel.getBookId();
                    companion.getClass();
                    Bundle bundle = new Bundle();
                    // Unlike the other branches, the id travels in a Bundle under the key
                    // "book_id", so the timeline screen has to read that exact key.
                    bundle.putString("book_id", bookId);
                    ActivityUtils.startActivity(bundle, ShareBookTimelineActivity.class);
                    return Unit.INSTANCE;
                }
        }
    }
}
