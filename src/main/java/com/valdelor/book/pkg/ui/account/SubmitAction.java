/*
 * Submits the current text, then hides the owning UI by setting the visible state to false.
 */
package com.valdelor.book.pkg.ui.account;

import androidx.compose.runtime.MutableState;

public final class SubmitAction implements kotlin.jvm.functions.Function0 {
   public final MutableState $textState;
   public final MutableState $visibleState;
   public final kotlin.jvm.functions.Function1 onSubmit;

   public SubmitAction(kotlin.jvm.functions.Function1 onSubmit, MutableState textState, MutableState visibleState) {
      this.onSubmit = onSubmit;
      this.$textState = textState;
      this.$visibleState = visibleState;
   }

   @Override
   public final Object invoke() {
      kotlin.jvm.functions.Function1 submit = this.onSubmit;
      // The state must hold a String or null. Any other type throws ClassCastException here,
      // before onSubmit runs.
      String text = (String) this.$textState.getValue();
      submit.invoke(text);
      // This runs after onSubmit returns. If onSubmit throws, the visible state keeps its old
      // value.
      this.$visibleState.setValue(Boolean.FALSE);
      return kotlin.Unit.INSTANCE;
   }
}
