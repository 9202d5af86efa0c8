package com.valdelor.panda.shared.usecase.vip;

import com.valdelor.panda.shared.domain.widget.KoinProvider;

import app.helpers.ComposeHelpers;

import app.feature.ComponentContract;

import app.util3.AppUtilsKt2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import di.Koin;

import kotlin.coroutines.Continuation;

import platform.Bootstrap;

public final class VipUseCase implements ComponentContract {
   public final Object koinDelegate;

   public VipUseCase() {
      // touches Bootstrap so that it is initialised before the lazy delegate is created
      Bootstrap.INSTANCE.getClass();
      // SYNCHRONIZED lazy means the provider runs at most once, even when threads race on first
      // access.
      koinDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinProvider(this, 7));
   }

   @Override // app.feature.ComponentContract
   public final Koin getKoin() {
      // Returns the shared instance on each call; koinDelegate is not consulted here.
      return AppUtilsKt2.getKoinInstance();
   }

   public final Object activeVerifyCode(String str, Continuation continuation) {
      return ComposeHelpers.runSuspending(new VipUseCase$activeVerifyCode$2(this, str, null), continuation);
   }

   /**
    * All arguments are handed on in order, so swapping the strings or ints changes meaning
    * silently.
    */
   public final Object createAndroidOrder(int i, String str, String str2, String str3, int i2, Continuation continuation) {
      return ComposeHelpers.runSuspending(new VipUseCase$createAndroidOrder$2(this, i, str, str2, str3, i2, null), continuation);
   }

   public final Object getVipProducts(String str, Continuation continuation) {
      return ComposeHelpers.runSuspending(new VipUseCase$getVipProducts$2(this, str, null), continuation);
   }
}
