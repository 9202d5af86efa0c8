/*
 * A Function0 that, when invoked, launches a coroutine in the captured scope and returns Unit at
 * once without waiting for it. The scope, view model and mutable state are fixed at construction,
 * so each invocation starts a new, independent coroutine over the same objects.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard;

import androidx.compose.runtime.MutableState;

import com.valdelor.panda.shared.viewmodel.import_.note.ClipboardImportViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClipboardImportLaunchAction implements Function0 {
   public final ClipboardImportViewModel $viewModel;
   public final MutableState $state;
   public final kotlinx.coroutines.CoroutineScope $this_ClipboardImportLaunchAction;

   public ClipboardImportLaunchAction(kotlinx.coroutines.CoroutineScope scope, ClipboardImportViewModel viewModel, MutableState state) {
      this.$this_ClipboardImportLaunchAction = scope;
      this.$viewModel = viewModel;
      this.$state = state;
   }

   @Override
   public final Object invoke() {
      ClipboardImportPageKt$ClipboardImportPage$6$1$1 block = new ClipboardImportPageKt$ClipboardImportPage$6$1$1(this.$viewModel, this.$state, null);
      // The empty context means the coroutine inherits the scope's dispatcher and job, and DEFAULT
      // schedules it to start immediately.
      kotlinx.coroutines.BuildersKt.launch(this.$this_ClipboardImportLaunchAction, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
      return Unit.INSTANCE;
   }
}
