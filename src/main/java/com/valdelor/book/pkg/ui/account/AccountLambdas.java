/*
 * Holds four ComposableLambda singletons built once in the class initializer. The first wraps
 * DispatchLambda(25), and the second, third and fourth wrap ComposeLambda 11, 12 and 13 in that
 * order. All four are created untracked.
 */
package com.valdelor.book.pkg.ui.account;

import app.compose.callbacks.ComposeLambda;
import app.di.DispatchLambda;

public final class AccountLambdas {
   public static final AccountLambdas INSTANCE;
   public static final androidx.compose.runtime.internal.ComposableLambda firstLambda;
   /**
    * The declaration order differs from the assignment order. fourthLambda is assigned last, from
    * ComposeLambda(13).
    */
   public static final androidx.compose.runtime.internal.ComposableLambda fourthLambda;
   public static final androidx.compose.runtime.internal.ComposableLambda secondLambda;
   public static final androidx.compose.runtime.internal.ComposableLambda thirdLambda;

   static {
      AccountLambdas instance = new AccountLambdas();
      INSTANCE = instance;
      DispatchLambda dispatchLambda = new DispatchLambda(25);
      firstLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(283208136, false, dispatchLambda);
      ComposeLambda composeLambda = new ComposeLambda(11);
      secondLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-819067288, false, composeLambda);
      // Reassigning composeLambda leaves secondLambda untouched, because that field already holds
      // the earlier instance.
      composeLambda = new ComposeLambda(12);
      thirdLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1670746680, false, composeLambda);
      composeLambda = new ComposeLambda(13);
      fourthLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(664335248, false, composeLambda);
   }
}
