/*
 * Abstract widget updater base that gives subclasses two lazily resolved dependencies and a
 * coroutine scope on the main dispatcher (MainScope). It answers getKoin from a shared helper
 * rather than from per-instance state.
 */
package com.valdelor.book.pkg.widget;

import com.evdavex.mojito.widget.AppWidgetUpdater;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import app.heatmap.KoinProvider;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineScope;

import app.util3.AppUtilsKt2;

public abstract class BaseKoinWidget extends AppWidgetUpdater implements KoinComponent {

    public final Object bookDaoLazy;
    public final Object widgetSummaryLazy;
    public final CoroutineScope scope;

    public BaseKoinWidget() {
        // With SYNCHRONIZED, the first getValue from any thread runs the provider once, and every
        // later caller gets that same value.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        bookDaoLazy = kotlin.LazyKt.lazy(mode, new KoinProvider(this, 20));
        widgetSummaryLazy = kotlin.LazyKt.lazy(mode, new KoinProvider(this, 21));
        // A third lazy dependency is created but not kept
        kotlin.LazyKt.lazy(mode, new KoinProvider(this, 22));
        this.scope = CoroutineScopeKt.MainScope();
    }

    @Override
    public final Koin getKoin() {
        return AppUtilsKt2.getKoinInstance();
    }
}
