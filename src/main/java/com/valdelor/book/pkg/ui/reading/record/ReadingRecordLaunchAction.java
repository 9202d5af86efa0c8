/*
 * Deferred action whose behaviour is set by the constructor that built it. The first form launches
 * ReadingRecordPageKt$ReadingRecordPage$13$1$1 as a coroutine in a given scope, passing the view
 * model, context, app-reading view model and callback. The second form clears the view model's
 * editing state, then saves a given ReadRecord through ReadingRecordPageKt.saveRecord with the
 * context, app-reading view model and callback.
 */
package com.valdelor.book.pkg.ui.reading.record;

import android.content.Context;

import com.valdelor.panda.shared.domain.reading.ReadRecord;

import com.valdelor.panda.shared.viewmodel.reading.ReadingRecordViewModel;

import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ReadingRecordLaunchAction implements Function0 {
    public final AppReadingViewModel $singleViewModel;
    public final Function0 block;
    public final Context context;
    /**
     * Holds the CoroutineScope when kind is 0 and the ReadRecord when kind is 1; invoke() casts by
     * kind, so the two fields must stay paired.
     */
    public final Object payload;
    public final int kind;
    public final ReadingRecordViewModel viewModel;

    public ReadingRecordLaunchAction(CoroutineScope coroutineScope, ReadingRecordViewModel readingRecordViewModel, Context context, AppReadingViewModel appReadingViewModel, Function0 function0) {
        this.kind = 0;
        this.payload = coroutineScope;
        this.viewModel = readingRecordViewModel;
        this.context = context;
        this.$singleViewModel = appReadingViewModel;
        this.block = function0;
    }

    public ReadingRecordLaunchAction(Context context, ReadRecord readRecord, ReadingRecordViewModel readingRecordViewModel, AppReadingViewModel appReadingViewModel, Function0 function0) {
        this.kind = 1;
        this.viewModel = readingRecordViewModel;
        this.context = context;
        this.payload = readRecord;
        this.$singleViewModel = appReadingViewModel;
        this.block = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // An empty added context and default start mean the coroutine runs in the scope's
                // own context and is scheduled at once rather than lazily.
                kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.payload, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new ReadingRecordPageKt$ReadingRecordPage$13$1$1(this.viewModel, this.context, this.$singleViewModel, this.block, null));
                return Unit.INSTANCE;
            default:
                ReadRecord readRecord = (ReadRecord) this.payload;
                // Editing is cleared before the save call, so it stays cleared even if saveRecord
                // throws.
                this.viewModel.clearEditing();
                ReadingRecordPageKt.saveRecord(this.context, readRecord, this.$singleViewModel, this.block);
                return Unit.INSTANCE;
        }
    }
}
