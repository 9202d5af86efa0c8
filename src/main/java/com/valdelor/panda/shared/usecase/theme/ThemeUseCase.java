/*
 * Runs three theme operations (collect a theme, fetch a list, uncollect) as suspending calls. Each
 * one wraps its arguments and this instance in a coroutine body object and passes it with the
 * caller's continuation to ComposeHelpers.runSuspending. The Koin instance is looked up again on
 * every getKoin call.
 */
package com.valdelor.panda.shared.usecase.theme;

import com.valdelor.panda.shared.domain.theme.MarketTheme;
import com.valdelor.panda.shared.domain.widget.KoinProvider;

import app.helpers.ComposeHelpers;

import app.feature.ComponentContract;

import app.util3.AppUtilsKt2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import di.Koin;

import kotlin.coroutines.Continuation;

import platform.Bootstrap;

public final class ThemeUseCase implements ComponentContract {
   /**
    * Kotlin lazy holder for a KoinProvider value. It is built on first access, not in the
    * constructor.
    */
   public final Object koinDelegate;

   public ThemeUseCase() {
      // touches Bootstrap so that it is initialised before the lazy delegate is created
      Bootstrap.INSTANCE.getClass();
      // SYNCHRONIZED mode means that when threads race on first access, the KoinProvider value is
      // still created only once. The 5 is passed to KoinProvider unchanged.
      koinDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinProvider(this, 5));
   }

   @Override // app.feature.ComponentContract
   public final Koin getKoin() {
      // Nothing is cached here, so each call resolves the shared instance through AppUtilsKt2.
      return AppUtilsKt2.getKoinInstance();
   }

   public final Object collectTheme(MarketTheme marketTheme, Continuation continuation) {
      return ComposeHelpers.runSuspending(new ThemeUseCase$collectTheme$2(this, marketTheme, null), continuation);
   }

   /**
    * i and i2 are handed to the body unchanged.
    */
   public final Object getThemeList(int i, int i2, Continuation continuation) {
      return ComposeHelpers.runSuspending(new ThemeUseCase$getThemeList$2(this, i, i2, null), continuation);
   }

   public final Object uncollectTheme(String message, Continuation continuation) {
      return ComposeHelpers.runSuspending(new ThemeUseCase$uncollectTheme$2(this, message, null), continuation);
   }
}
