/*
 * Singleton holding one ComposableLambda, built once in the class initializer from
 * ComposeLambda(9) and created untracked (false).
 */
package com.valdelor.book.pkg.ui.about;

import app.compose.callbacks.ComposeLambda;

public final class AboutComposables {
   public static final AboutComposables INSTANCE;
   public static final androidx.compose.runtime.internal.ComposableLambda contentLambda;

   static {
      AboutComposables instance = new AboutComposables();
      INSTANCE = instance;
      ComposeLambda lambda = new ComposeLambda(9);
      contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-192573777, false, lambda);
   }
}
