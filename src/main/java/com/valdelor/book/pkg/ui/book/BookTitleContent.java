/*
 * Draws a book title when the Compose runtime invokes it. The stored title and modifier go to
 * BookPageKt.BookTitle, together with flags.
 */
package com.valdelor.book.pkg.ui.book;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BookTitleContent implements Function2 {
   public final androidx.compose.ui.Modifier modifier;
   public final String title;


   public BookTitleContent(String title, androidx.compose.ui.Modifier modifier, int flags) {
      this.title = title;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Integer)changedArg).intValue();
      // BookTitle's changed flags are derived from the constant 1 through updateChangedFlags.
      int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
      BookPageKt.BookTitle(this.title, this.modifier, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
