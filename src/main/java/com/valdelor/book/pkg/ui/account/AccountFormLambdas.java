package com.valdelor.book.pkg.ui.account;

import app.compose.callbacks.ComposeLambda;

public final class AccountFormLambdas {
   public static final AccountFormLambdas INSTANCE;
   public static final androidx.compose.runtime.internal.a_2 firstLambda;
   public static final androidx.compose.runtime.internal.a_2 secondLambda;

   static {
      AccountFormLambdas instance = new AccountFormLambdas();
      INSTANCE = instance;
      ComposeLambda composeLambda = new ComposeLambda(14);
      firstLambda = new androidx.compose.runtime.internal.a_2(composeLambda, 2006571787, false);
      // The earlier a_2 keeps lambda 14, and reassigning the local only affects secondLambda.
      composeLambda = new ComposeLambda(15);
      secondLambda = new androidx.compose.runtime.internal.a_2(composeLambda, -1043276305, false);
   }
}
