package com.valdelor.panda.shared.domain.read;

import com.valdelor.panda.shared.domain.import_.KoinDaoProvider;

import app.helpers.ComposeHelpers;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.util3.AppUtilsKt2;

public final class ReadAppUseCase implements af.a_2 {

    public final Object lazyDelegate;

    public ReadAppUseCase() {
        // The provider is created here but runs only on first access. SYNCHRONIZED makes
        // concurrent first calls share one resolved value.
        this.lazyDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDaoProvider(this, 13));
    }

    public final Object add(final java.lang.String id, final ReadAppInfo info, final kotlin.coroutines.Continuation continuation) {
        // The id and info are captured by the block, so the caller must not change info until the
        // call completes.
        return ComposeHelpers.runSuspending(new ReadAppUseCase$add$2(id, info, this, null), continuation);
    }

    public final Object getReadApp(final java.lang.String id, final kotlin.coroutines.Continuation continuation) {
        return ComposeHelpers.runSuspending(new ReadAppUseCase$getReadApp$2(this, id, null), continuation);
    }

    public final Object update(final com.valdelor.panda.shared.domain.read.ReadApp readApp, final kotlin.coroutines.Continuation continuation) {
        return ComposeHelpers.runSuspending(new ReadAppUseCase$update$2(this, readApp, null), continuation);
    }

    @Override
    public final lp.a_2 getKoin() {
        return AppUtilsKt2.getKoinInstance();
    }
}
