package com.valdelor.book.pkg.ui.about;

import app.compose.callbacks.ComposeLambda;

public final class AboutComposables {
   public static final AboutComposables INSTANCE;
   public static final androidx.compose.runtime.internal.a_2 contentLambda;

   static {
      AboutComposables instance = new AboutComposables();
      INSTANCE = instance;
      ComposeLambda lambda = new ComposeLambda(9);
      contentLambda = new androidx.compose.runtime.internal.a_2(lambda, -192573777, false);
   }
}
