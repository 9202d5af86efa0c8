/*
 * Runs one of four click actions on the book detail screen, picked by kind. The fields target,
 * model and source hold different objects for each kind and are cast back inside invoke. Kinds 2
 * and 3 have their own constructors, while the constructor that takes a kind accepts any value.
 * Every value other than 0, 1 and 2 falls to the default branch, and each branch returns Unit.
 */
package com.valdelor.book.pkg.ui.book;

import androidx.compose.runtime.q3_2;
import androidx.fragment.app.FragmentActivity;

import app.func.Function0;
import app.helper.ReviewUiKt;
import app.lang.Unit;
import app.result.ContextHolder;
import app.setup.ComposeNavController;
import app.setup.FragmentNavController;

import com.valdelor.book.pkg.ui.book.status.BookStatusAddFragment;
import com.valdelor.panda.shared.base.BaseViewModel;
import com.valdelor.panda.shared.domain.review.Review;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel;

public final class BookDetailAction implements Function0 {
   /**
    * Selects the branch in invoke; any value not 0, 1 or 2, negatives included, runs the default
    * branch.
    */
   public final int kind;
   public final Object target;
   public final Object model;
   public final Object source;


   /**
    * Fixes kind 2: launcher becomes target, reviewState becomes model and dialogState becomes
    * source.
    */
   public BookDetailAction(androidx.activity.compose.h_2 launcher, androidx.compose.runtime.l1_2 reviewState, androidx.compose.runtime.l1_2 dialogState) {
      this.kind = 2;
      this.target = launcher;
      this.model = reviewState;
      this.source = dialogState;
   }

   public BookDetailAction(Object source, BaseViewModel model, Object target, int kind) {
      this.kind = kind;
      this.source = source;
      this.model = model;
      this.target = target;
   }

   /**
    * Fixes kind 3, which the default branch handles: beforeShow is stored as source, activity as
    * target and viewModel as model.
    */
   public BookDetailAction(Function0 beforeShow, FragmentActivity activity, BookDetailStatusViewModel viewModel) {
      this.kind = 3;
      this.source = beforeShow;
      this.target = activity;
      this.model = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         androidx.compose.runtime.l1_2 reviewState = (androidx.compose.runtime.l1_2)this.source;
         BookDetailStatusViewModel statusViewModel = (BookDetailStatusViewModel)this.model;
         ContextHolder launcher = (ContextHolder)this.target;
         // A null review does nothing. Otherwise the review is stored on the view model first, and
         // then the editor opens with its text and star rating.
         Review review = (Review)reviewState.getValue();
         if(review != null) {
            statusViewModel.currentReview = review;
            ReviewUiKt.launchReviewEditFromTopActivity(launcher, review.getReview(), review.getStar());
         }

         return Unit.INSTANCE;
      case 1:
         BookInfoViewModel infoViewModel = (BookInfoViewModel)this.source;
         BookDetailViewModel detailViewModel = (BookDetailViewModel)this.model;
         ComposeNavController navController = (ComposeNavController)this.target;
         // The book is loaded into infoViewModel by the detail view model's id before navigation
         // to the BOOK_INFO_PAGE route.
         infoViewModel.loadBook(detailViewModel.getBookId());
         FragmentNavController.navigate(navController, "BOOK_INFO_PAGE");
         return Unit.INSTANCE;
      case 2:
         ContextHolder editLauncher = (ContextHolder)this.target;
         q3_2 currentReview = (q3_2)this.model;
         androidx.compose.runtime.l1_2 dialogState = (androidx.compose.runtime.l1_2)this.source;
         // With no current review, the editor opens with empty text and a rating of 0; with a
         // review, only the dialog flag is set to true.
         if((Review)currentReview.getValue() == null) {
            ReviewUiKt.launchReviewEditFromTopActivity(editLauncher, "", 0.0F);
         } else {
            dialogState.setValue(Boolean.TRUE);
         }

         return Unit.INSTANCE;
      default:
         Function0 beforeShow = (Function0)this.source;
         FragmentActivity activity = (FragmentActivity)this.target;
         BookDetailStatusViewModel viewModel = (BookDetailStatusViewModel)this.model;
         // beforeShow runs first and unconditionally, so its effect happens even when activity is
         // null and no fragment is shown.
         beforeShow.invoke();
         // The fragment is shown only when activity and the result of B() are both non-null, with
         // viewModel wrapped in a new FontListViewModel given argument 0.
         if(activity != null) {
            androidx.fragment.app.e1_2 fragmentManager = activity.B();
            if(fragmentManager != null) {
               BookStatusAddFragment.Companion.show(BookStatusAddFragment.Companion, fragmentManager, null, new FontListViewModel(viewModel, 0), null, 10);
            }
         }

         return Unit.INSTANCE;
      }
   }
}
