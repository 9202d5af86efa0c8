package com.valdelor.panda.shared.viewmodel.export;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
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
     * Starts with every flag at its default, true (the decompiled mask 2047 left all eleven to their defaults).
     */
    public final MutableStateFlow<ExportExcelOption> exportOptions = StateFlowKt.MutableStateFlow(new ExportExcelOption());

    /**
     * Must stay below exportOptions: field initializers run in textual order, so moving it up
     * would pass null.
     */
    public final StateFlow<ExportExcelOption> exportOptionsState = kotlinx.coroutines.flow.FlowKt.asStateFlow(exportOptions);

    /**
     * Runs the export (ExportAsExcelCoroutine) on the IO dispatcher and returns its result as Object
     * for the continuation.
     */
    public final Object exportAsExcel(String fileName, ExportTarget exportTarget, Continuation continuation) {
        return BuildersKt.withContext(
            Dispatchers.getIO(),
            (Function2<CoroutineScope, Continuation<? super Boolean>, Object>) (scope, cont) ->
                new ExportAsExcelCoroutine(this, exportTarget, fileName).run(cont),
            continuation
        );
    }
}
