/*
 * Writes flow values into the state flows of a BookDetailViewModel. kind picks the route: 0
 * expects a Book, and any other value expects a List for listState.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail;

import com.valdelor.panda.shared.domain.book.Book;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class BookDetailFlowCollector implements FlowCollector {
   /**
    * Fixed at construction, so an instance serves a single flow. A value of the wrong type fails
    * the cast in emit.
    */
   public final int kind;
   public final BookDetailViewModel bookDetailViewModel;

   public BookDetailFlowCollector(BookDetailViewModel viewModel, int kind) {
      this.kind = kind;
      this.bookDetailViewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch (kind) {
         case 0: {
            Book book = (Book)value;
            BookDetailViewModel viewModel = this.bookDetailViewModel;
            viewModel.bookState.setValue(book);
            // A null book is still published to bookState, but primaryColorState keeps its
            // previous color.
            if (book != null) {
               MutableStateFlow colorState = viewModel.primaryColorState;
               int color;
               // A primary color of 0 counts as unset and is replaced by LABEL_COLOR_DEFAULT. For
               // example, 0 becomes the default, while any nonzero color is kept as is.
               if (book.getPrimaryColor() != 0) {
                  color = book.getPrimaryColor();
               } else {
                  color = BookDetailViewModel.LABEL_COLOR_DEFAULT;
               }

               Integer boxedColor = color;
               colorState.setValue(boxedColor);
            }

            // Both branches return Unit directly, so emit finishes without suspending.
            return Unit.INSTANCE;
         }
         default: {
            List list = (List)value;
            this.bookDetailViewModel.listState.setValue(list);
            return Unit.INSTANCE;
         }
      }
   }
}
