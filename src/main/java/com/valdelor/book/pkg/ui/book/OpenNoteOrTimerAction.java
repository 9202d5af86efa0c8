/*
 * Opens either the notes screen or the reading timer for the book held by a BookDetailViewModel.
 * Kind 0 starts NoteDetailActivity by book id, and any other kind starts
 * ReadingTimerComposeActivity with that id.
 */
package com.valdelor.book.pkg.ui.book;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity;
import com.valdelor.book.pkg.ui.reading.ReadingTimerComposeActivity;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel;

public final class OpenNoteOrTimerAction implements Function0 {
   /**
    * 0 selects notes; every other value, negatives included, selects the timer.
    */
   public final int kind;
   public final BookDetailViewModel viewModel;


   public OpenNoteOrTimerAction(BookDetailViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         NoteDetailActivity.Companion noteCompanion = NoteDetailActivity.Companion;
         // The id is read from the view model when the action runs, not when it is built, so it
         // reflects the id at that moment.
         String noteBookId = this.viewModel.getBookId();
         noteCompanion.getClass();
         NoteDetailActivity.Companion.startByBookId(noteBookId);
         return Unit.INSTANCE;
      default:
         ReadingTimerComposeActivity.Companion timerCompanion = ReadingTimerComposeActivity.Companion;
         String timerBookId = this.viewModel.getBookId();
         timerCompanion.getClass();
         ReadingTimerComposeActivity.Companion.start(timerBookId);
         return Unit.INSTANCE;
      }
   }
}
