/*
 * Exposes book search and book update as suspend calls over an injected SearchService. searchBook
 * goes through ComposeHelpers.runSuspending, while updateBook switches dispatcher itself. Both
 * build a coroutine block that receives this use case and the string argument.
 */
package com.valdelor.panda.shared.domain.search;

import app.helpers.ComposeHelpers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import app.util3.AppUtilsKt2;

public final class PandaUseCase implements af.a_2 {

    public final SearchService pandaRepository;

    public PandaUseCase(final SearchService searchService) {
        this.pandaRepository = searchService;
    }

    @Override
    public final lp.a_2 getKoin() {
        return AppUtilsKt2.getKoinInstance();
    }

    public final Object searchBook(final java.lang.String keyword, final kotlin.coroutines.Continuation continuation) {
        return ComposeHelpers.runSuspending(new PandaUseCase$searchBook$2(this, keyword, null), continuation);
    }

    /**
     * Unlike searchBook, this passes kotlinx.coroutines.Dispatchers.getIO() straight to h_2.t and does not go through
     * ComposeHelpers.runSuspending.
     */
    public final Object updateBook(final java.lang.String id, final kotlin.coroutines.Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // withContext suspends the caller and runs the block on the IO dispatcher. It then resumes
        // the caller in its original context with the block's result.
        return BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new PandaUseCase$updateBook$2(this, id, null), continuation);
    }
}
