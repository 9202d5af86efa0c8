/*
 * Calls onSelect with the stored book when invoked and returns Unit.
 */
package com.valdelor.book.pkg.ui.book;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.valdelor.panda.shared.platform.book.SelectableBook;

public final class SelectBookAction implements Function0 {
   public final int kind;
   public final SelectableBook book;
   public final Function1 onSelect;


   /**
    * The book is later passed to onSelect as is.
    */
   public SelectBookAction(Function1 onSelect, SelectableBook book, int kind) {
      this.kind = kind;
      this.book = book;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke() {
      // Every kind runs the same call, so the kind value does not change the outcome. The value
      // onSelect returns is discarded, and Unit is returned instead.
      switch(this.kind) {
      case 0:
         this.onSelect.invoke(this.book);
         return Unit.INSTANCE;
      case 1:
         this.onSelect.invoke(this.book);
         return Unit.INSTANCE;
      case 2:
         this.onSelect.invoke(this.book);
         return Unit.INSTANCE;
      default:
         this.onSelect.invoke(this.book);
         return Unit.INSTANCE;
      }
   }
}
