package com.valdelor.panda.shared.viewmodel.export;

import kotlin.coroutines.Continuation;
import app.scheduling.IoDispatcher;
import app.scheduling.SchedulerDispatcher;
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel;
import kotlinx.coroutines.flow.d0;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.r0_2;
import kotlinx.coroutines.h_2;
import kotlinx.coroutines.n0_2;

/**
 * Holds the Excel export options and starts the export for a chosen target.
 */
public final class ExportExcelViewModel extends BaseBookTagViewModel {

    /**
     * Starts with all eleven flags false.
     */
    public final r0_2 exportOptions = i_2.b(
        new ExportExcelOption(false, false, false, false, false, false,
            false, false, false, false, false, 2047, null)
    );

    /**
     * Must stay below exportOptions: field initializers run in textual order, so moving it up
     * would pass null.
     */
    public final d0 exportOptionsState = new d0(exportOptions);

    /**
     * Hands the export block and IoDispatcher.INSTANCE to h_2.t and returns its result as Object
     * for the continuation.
     */
    public final Object exportAsExcel(String fileName, ExportTarget exportTarget, Continuation continuation) {
        SchedulerDispatcher ioDispatcher = n0_2.a;
        return h_2.t(
            IoDispatcher.INSTANCE,
            new ExportExcelViewModel$exportAsExcel$2(this, exportTarget, fileName, null),
            continuation
        );
    }
}
