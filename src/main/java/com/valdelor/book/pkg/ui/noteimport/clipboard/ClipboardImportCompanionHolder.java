/*
 * Exposes one shared Companion, while the outer class can't be created from outside.
 * Companion(int) ignores its argument and delegates to the private constructor.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard;

public final class ClipboardImportCompanionHolder {
   public static final Companion Companion = new Companion(0);

   private ClipboardImportCompanionHolder() {
   }

   public static final class Companion {
      public Companion(int marker) {
         this();
      }

      private Companion() {
      }

   }
}
