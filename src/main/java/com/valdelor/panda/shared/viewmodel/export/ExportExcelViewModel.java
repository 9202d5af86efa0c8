package com.valdelor.panda.shared.viewmodel.export;

import kotlin.coroutines.Continuation;
import app.scheduling.IoDispatcher;
import app.scheduling.SchedulerDispatcher;
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds the Excel export options and starts the export for a chosen target.
 */
public final class ExportExcelViewModel extends BaseBookTagViewModel {

    /**
     * Starts with all eleven flags false.
     */
    public final MutableStateFlow exportOptions = StateFlowKt.MutableStateFlow(
        new ExportExcelOption(false, false, false, false, false, false,
            false, false, false, false, false, 2047, null)
    );

    /**
     * Must stay below exportOptions: field initializers run in textual order, so moving it up
     * would pass null.
     */
    public final StateFlow exportOptionsState = kotlinx.coroutines.flow.FlowKt.asStateFlow(exportOptions);

    /**
     * Hands the export block and IoDispatcher.INSTANCE to h_2.t and returns its result as Object
     * for the continuation.
     */
    public final Object exportAsExcel(String fileName, ExportTarget exportTarget, Continuation continuation) {
        SchedulerDispatcher ioDispatcher = Dispatchers.getDefault();
        return BuildersKt.withContext(
            IoDispatcher.INSTANCE,
            new ExportExcelViewModel$exportAsExcel$2(this, exportTarget, fileName, null),
            continuation
        );
    }
}
