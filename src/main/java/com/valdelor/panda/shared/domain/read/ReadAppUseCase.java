/*
 * Gives access to a DAO resolved from Koin on first use. The constructor wraps a KoinDaoProvider
 * in a lazy, getListDao reads it, and getKoin supplies the container the provider resolves from.
 */
package com.valdelor.panda.shared.domain.read;

import com.valdelor.panda.shared.domain.import_.KoinDaoProvider;

import org.koin.core.component.KoinComponent;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import util.KoinInstanceKt;

public final class ReadAppUseCase implements KoinComponent {

    public final Object lazyDelegate;

    public ReadAppUseCase() {
        // SYNCHRONIZED mode lets only one thread run the provider, and every later call from any
        // thread gets the same cached instance.
        this.lazyDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDaoProvider(this, 13));
    }

    /**
     * The read_app DAO, resolved through the lazy delegate on first use.
     */
    public final com.valdelor.panda.shared.data.db.dao.ChapterDao2 getListDao() {
        return (com.valdelor.panda.shared.data.db.dao.ChapterDao2) ((kotlin.Lazy) this.lazyDelegate).getValue();
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return KoinInstanceKt.getKoinInstance();
    }
}
