/*
 * Two-argument function that draws ReadingRecordPage with a save callback, a reading-record view
 * model and an app-reading view model, all captured at construction; the Composer arrives as the
 * first argument and the second must be an Integer.
 */
package com.valdelor.book.pkg.ui.reading.record;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import com.valdelor.panda.shared.viewmodel.reading.ReadingRecordViewModel;

import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel;

import kotlin.Unit;

public final class ReadingRecordContent2 implements Function2 {
    public final Function0 $onSaved;
    public final AppReadingViewModel $singleViewModel;
    public final ReadingRecordViewModel $viewModel;

    /**
     * The trailing int is not stored; only the three references are kept for invoke().
     */
    public ReadingRecordContent2(Function0 function0, ReadingRecordViewModel readingRecordViewModel, AppReadingViewModel appReadingViewModel, int i) {
        this.$onSaved = function0;
        this.$viewModel = readingRecordViewModel;
        this.$singleViewModel = appReadingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.$onSaved;
        ReadingRecordViewModel readingRecordViewModel = this.$viewModel;
        AppReadingViewModel appReadingViewModel = this.$singleViewModel;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ReadingRecordPageKt.ReadingRecordPage(function0, readingRecordViewModel, appReadingViewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
