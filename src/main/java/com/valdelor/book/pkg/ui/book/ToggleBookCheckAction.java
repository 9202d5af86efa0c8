/*
 * Asks onToggle to flip a book's checked state by passing the book and the inverse of its current
 * isChecked value.
 */
package com.valdelor.book.pkg.ui.book;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.valdelor.panda.shared.platform.book.SelectableBook;

public final class ToggleBookCheckAction implements Function0 {
   public final int kind;
   public final SelectableBook book;
   public final Function2 onToggle;


   public ToggleBookCheckAction(Function2 onToggle, SelectableBook book, int kind) {
      this.kind = kind;
      this.book = book;
      this.onToggle = onToggle;
   }

   @Override
   public final Object invoke() {
      SelectableBook selected;
      Boolean checked;
      // Both branches do the same thing, so any kind value gives this result.
      switch(this.kind) {
      case 0:
         selected = this.book;
         // XOR with true negates the flag, so a checked book yields false and an unchecked one
         // yields true. The book is not modified here; onToggle receives both the book and the new
         // value.
         checked = Boolean.valueOf(selected.isChecked() ^ true);
         this.onToggle.invoke(selected, checked);
         return Unit.INSTANCE;
      default:
         selected = this.book;
         checked = Boolean.valueOf(selected.isChecked() ^ true);
         this.onToggle.invoke(selected, checked);
         return Unit.INSTANCE;
      }
   }
}
