/*
 * Holds one shared Function1 that ignores its argument and always returns null.
 */
package com.valdelor.book.pkg.ui.theme;

import kotlin.jvm.functions.Function1;

public final class NoOpTransform implements Function1 {
  public static final NoOpTransform INSTANCE = new NoOpTransform();

  @Override
  public final Object invoke(Object value) {
    return null;
  }
}
