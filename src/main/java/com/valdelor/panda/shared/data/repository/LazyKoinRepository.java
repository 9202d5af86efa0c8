/*
 * Holds two fields, a notification service and a database provider, each wrapped in a synchronized
 * Kotlin lazy so its provider runs on the first getValue call and at most once. getKoin supplies
 * the container used for Koin lookups made through this component.
 */
package com.valdelor.panda.shared.data.repository;

import com.valdelor.book.pkg.widget.common.DependencyProvider;
import com.valdelor.panda.shared.data.db.dao.DatabaseProvider;
import com.valdelor.panda.shared.data.service.NotificationService;

import app.util3.AppUtilsKt2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyKoinRepository implements org.koin.core.component.KoinComponent {
    public final kotlin.Lazy<NotificationService> notificationService;
    public final kotlin.Lazy<DatabaseProvider> databaseProvider;

    public LazyKoinRepository() {
        // Each lazy gets a DependencyProvider built with this instance and its own index, 16 or
        // 17.
        this.notificationService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 16));
        this.databaseProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 17));
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return AppUtilsKt2.getKoinInstance();
    }
}
