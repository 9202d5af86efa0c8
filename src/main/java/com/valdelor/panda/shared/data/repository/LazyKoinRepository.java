package com.valdelor.panda.shared.data.repository;

import com.valdelor.book.pkg.widget.common.DependencyProvider;

import app.util3.AppUtilsKt2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyKoinRepository implements org.koin.core.component.KoinComponent {
    public final Object lazyFirst;
    public final Object lazySecond;

    public LazyKoinRepository() {
        // Each lazy computes its value on the first getValue() call only; SYNCHRONIZED mode runs
        // each initializer at most once across threads.
        this.lazyFirst = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 16));
        this.lazySecond = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 17));
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return AppUtilsKt2.getKoinInstance();
    }
}
