/*
 * Singleton Koin component whose getKoin returns the app-wide Koin instance from AppUtilsKt2. Its
 * static koinLazy defers a DependencyProvider lookup, selector 8, until first access, and
 * synchronizes that first resolution.
 */
package com.valdelor.book.pkg.widget.options;

import com.valdelor.book.pkg.widget.common.DependencyProvider;

import app.util3.AppUtilsKt2;

import kotlin.LazyThreadSafetyMode;

public final class OptionsKoinComponent implements org.koin.core.component.KoinComponent {
    public static final OptionsKoinComponent INSTANCE = new OptionsKoinComponent();
    public static final Object koinLazy;

    static {
        // Static initializers run in source order, so INSTANCE is already assigned when it is
        // handed to the provider here.
        koinLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(INSTANCE, 8));
    }

    private OptionsKoinComponent() {
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return AppUtilsKt2.getKoinInstance();
    }
}
