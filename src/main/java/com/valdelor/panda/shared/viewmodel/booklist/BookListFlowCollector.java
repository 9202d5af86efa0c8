/*
 * Writes flow values into a BookListDetailViewModel. Kind 0 stores a List through get_books(), and
 * any other kind stores a Tag through getSelectedTagState().
 */
package com.valdelor.panda.shared.viewmodel.booklist;

import com.valdelor.panda.shared.domain.tag.Tag;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class BookListFlowCollector implements FlowCollector {
   /**
    * Set once in the constructor, so each instance handles one flow's value type. A mismatched
    * value fails the cast in emit.
    */
   public final int kind;
   public final BookListDetailViewModel viewModel;

   public BookListFlowCollector(BookListDetailViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch (kind) {
         case 0: {
            List list = (List)value;
            this.viewModel.get_books().setValue(list);
            // Returns Unit right after the write, so emit never suspends.
            return Unit.INSTANCE;
         }
         default: {
            Tag tag = (Tag)value;
            this.viewModel.getSelectedTagState().setValue(tag);
            return Unit.INSTANCE;
         }
      }
   }
}
