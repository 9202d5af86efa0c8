package com.valdelor.book.pkg.ui.account;

import app.compose.callbacks.ComposeLambda;
import app.di.DispatchLambda;

public final class AccountLambdas {
   public static final AccountLambdas INSTANCE;
   public static final androidx.compose.runtime.internal.a_2 firstLambda;
   public static final androidx.compose.runtime.internal.a_2 fourthLambda;
   public static final androidx.compose.runtime.internal.a_2 secondLambda;
   public static final androidx.compose.runtime.internal.a_2 thirdLambda;

   static {
      AccountLambdas instance = new AccountLambdas();
      INSTANCE = instance;
      DispatchLambda dispatchLambda = new DispatchLambda(25);
      firstLambda = new androidx.compose.runtime.internal.a_2(dispatchLambda, 283208136, false);
      ComposeLambda composeLambda = new ComposeLambda(11);
      secondLambda = new androidx.compose.runtime.internal.a_2(composeLambda, -819067288, false);
      // Reusing the local variable is harmless because each a_2 already holds its own lambda, so
      // the fields keep lambdas 11, 12 and 13 separately.
      composeLambda = new ComposeLambda(12);
      thirdLambda = new androidx.compose.runtime.internal.a_2(composeLambda, 1670746680, false);
      composeLambda = new ComposeLambda(13);
      fourthLambda = new androidx.compose.runtime.internal.a_2(composeLambda, 664335248, false);
   }
}
