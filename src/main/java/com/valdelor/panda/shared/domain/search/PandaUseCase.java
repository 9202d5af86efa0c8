package com.valdelor.panda.shared.domain.search;

import app.helpers.ComposeHelpers;

import kotlinx.coroutines.h_2;
import kotlinx.coroutines.n0_2;

import ln.f_2;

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

    public final Object searchBook(final java.lang.String keyword, final zj.c_2 continuation) {
        return ComposeHelpers.runSuspending(new PandaUseCase$searchBook$2(this, keyword, null), continuation);
    }

    /**
     * Unlike searchBook, this passes ln.e_2.c straight to h_2.t and does not go through
     * ComposeHelpers.runSuspending.
     */
    public final Object updateBook(final java.lang.String id, final zj.c_2 continuation) {
        f_2 dispatcher = n0_2.a;
        return h_2.t(ln.e_2.c, new PandaUseCase$updateBook$2(this, id, null), continuation);
    }
}
