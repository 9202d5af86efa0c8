/*
 * Fades a book section in and out as a Compose content lambda. Each run either skips, when the
 * composer reports no changed inputs, or builds a fade-in and a fade-out transition. It then hands
 * visible, both transitions and a content lambda built from book and color to AnimatedVisibility.
 */
package com.valdelor.book.pkg.ui.book;

import app.compose.ComposableLambdas;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.valdelor.panda.shared.domain.book.Book;

public final class AnimatedBookSection implements Function2 {
   public final Book book;
   public final long color;
   public final boolean visible;


   public AnimatedBookSection(boolean visible, Book book, long color) {
      this.visible = visible;
      this.book = book;
      this.color = color;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = ((Integer)changedArg).intValue();
      // The low two bits of changed equal 2 only when the caller reports nothing changed. For
      // example, changed = 2 gives shouldRun false, so if skipping is allowed the composer jumps
      // to the group end and keeps the previous output, while changed = 0 or 1 forces a run.
      boolean shouldRun = (changed & 3) != 2;
      int skipBit = changed & 1;
      androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
      if(composerImpl.shouldExecute(shouldRun, skipBit)) {
         boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
         // fadeIn starts at alpha 0 and fadeOut ends at alpha 0, so the section becomes fully
         // transparent at both ends of the animation.
         androidx.compose.animation.EnterTransition enter = androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.t_2.q(0, 7, null), 0.0f);
         androidx.compose.animation.ExitTransition exit = androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.t_2.q(0, 7, null), 0.0f);
         // book and color are captured here, so the animated content reflects the values this
         // instance was built with.
         androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdas.remember(405649706, new BookContentLambda2(this.book, this.color), composerImpl);
         androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(this.visible, null, enter, exit, null, content, composerImpl, 200064, 18);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
