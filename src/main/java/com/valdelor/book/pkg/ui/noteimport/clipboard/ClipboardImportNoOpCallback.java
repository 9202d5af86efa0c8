/*
 * A shared single instance of a one-argument function that ignores its argument and always returns
 * null.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard;

import kotlin.jvm.functions.Function1;

public final class ClipboardImportNoOpCallback implements Function1 {
   public static final ClipboardImportNoOpCallback INSTANCE = new ClipboardImportNoOpCallback();

   @Override
   public final Object invoke(Object value) {
      return null;
   }
}
