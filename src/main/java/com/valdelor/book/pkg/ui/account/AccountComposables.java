package com.valdelor.book.pkg.ui.account;

import app.compose.callbacks.ComposeLambda;
import app.di.DispatchLambda;

public final class AccountComposables {
   public static final AccountComposables INSTANCE;
   public static final androidx.compose.runtime.internal.a_2 firstLambda;
   public static final androidx.compose.runtime.internal.a_2 secondLambda;

   static {
      AccountComposables instance = new AccountComposables();
      INSTANCE = instance;
      DispatchLambda dispatchLambda = new DispatchLambda(24);
      firstLambda = new androidx.compose.runtime.internal.a_2(dispatchLambda, -635083269, false);
      ComposeLambda composeLambda = new ComposeLambda(10);
      secondLambda = new androidx.compose.runtime.internal.a_2(composeLambda, -1790914719, false);
   }
}
