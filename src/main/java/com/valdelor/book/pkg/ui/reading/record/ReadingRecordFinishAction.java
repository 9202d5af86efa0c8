/*
 * Callback that closes the reading-record screen with a given ReadRecord. Kind 0 does this
 * directly. Any other kind first removes the book from the home view model and adds a finish
 * status.
 */
package com.valdelor.book.pkg.ui.reading.record;

import com.valdelor.panda.shared.domain.reading.ReadRecord;
import com.valdelor.panda.shared.viewmodel.main.panda.HomeViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.Unit;

public final class ReadingRecordFinishAction implements Function0 {
    public final int kind;
    public final ReadingRecordFragment fragment;
    public final ReadRecord readRecord;

    public ReadingRecordFinishAction(ReadingRecordFragment readingRecordFragment, ReadRecord readRecord, int i) {
        this.kind = i;
        this.fragment = readingRecordFragment;
        this.readRecord = readRecord;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.kind) {
            case 0:
                this.fragment.finishWithRecord(this.readRecord);
                unit = Unit.INSTANCE;
                break;
            default:
                // mainViewModel is resolved through Lazy.getValue, which creates the home view
                // model on first access. The removal and status update are issued before the
                // record is handed to finishWithRecord.
                HomeViewModel viewModel = (HomeViewModel) ((Lazy) this.fragment.mainViewModel).getValue();
                String bookId = this.fragment.getViewModel().getBookId();
                // listOf wraps the single id, so only this book is removed.
                viewModel.removeBooks(kotlin.collections.CollectionsKt.listOf(bookId));
                this.fragment.getViewModel().addReadFinishStatus();
                this.fragment.finishWithRecord(this.readRecord);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
