/*
 * Holds two ComposableLambda singletons built once when the class initializes. The first wraps
 * DispatchLambda(24) and the second wraps ComposeLambda(10). Both are created untracked.
 */
package com.valdelor.book.pkg.ui.account;

import app.compose.callbacks.ComposeLambda;
import app.di.DispatchLambda;

public final class AccountComposables {
   public static final AccountComposables INSTANCE;
   public static final androidx.compose.runtime.internal.ComposableLambda firstLambda;
   public static final androidx.compose.runtime.internal.ComposableLambda secondLambda;

   static {
      AccountComposables instance = new AccountComposables();
      INSTANCE = instance;
      // The fields are final and assigned only here, so every reader shares the same two
      // instances.
      DispatchLambda dispatchLambda = new DispatchLambda(24);
      firstLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-635083269, false, dispatchLambda);
      ComposeLambda composeLambda = new ComposeLambda(10);
      secondLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1790914719, false, composeLambda);
   }
}
