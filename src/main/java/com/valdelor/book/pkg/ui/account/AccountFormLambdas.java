/*
 * Holds two ComposableLambda singletons built in the class initializer from ComposeLambda(14) and
 * ComposeLambda(15). Both are created untracked.
 */
package com.valdelor.book.pkg.ui.account;

import app.compose.callbacks.ComposeLambda;

public final class AccountFormLambdas {
   public static final AccountFormLambdas INSTANCE;
   public static final androidx.compose.runtime.internal.ComposableLambda firstLambda;
   public static final androidx.compose.runtime.internal.ComposableLambda secondLambda;

   static {
      AccountFormLambdas instance = new AccountFormLambdas();
      INSTANCE = instance;
      ComposeLambda composeLambda = new ComposeLambda(14);
      firstLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2006571787, false, composeLambda);
      // Reusing the local variable does not affect firstLambda, which already holds the first
      // instance.
      composeLambda = new ComposeLambda(15);
      secondLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1043276305, false, composeLambda);
   }
}
