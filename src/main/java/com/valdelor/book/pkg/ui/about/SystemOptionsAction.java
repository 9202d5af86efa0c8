/*
 * Click action that starts a background export. Each invocation launches a new coroutine in the
 * captured scope and returns Unit at once, without waiting for the export to finish.
 */
package com.valdelor.book.pkg.ui.about;

import kotlinx.coroutines.CoroutineScope;

public final class SystemOptionsAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
   public final int kind;
   public final CoroutineScope scope;

   /**
    * If scope is already cancelled, the launched coroutine is cancelled before its body runs, so
    * nothing is exported.
    */
   public SystemOptionsAction(CoroutineScope scope, int kind) {
      this.kind = kind;
      this.scope = scope;
   }

   @Override
   public final kotlin.Unit invoke() {
      // Kind 0 launches exportErrorLogs and any other kind launches exportDebugLog; both go into scope
      // on kotlinx.coroutines.Dispatchers.getIO().
      switch (this.kind) {
         case 0: {
            // The lambda ignores its scope receiver s and passes only the continuation c to the
            // export function.
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> ErrorLogExportKt.exportErrorLogs(c));
            return kotlin.Unit.INSTANCE;
         }
         default: {
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> DebugLogExportKt.exportDebugLog(c));
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
