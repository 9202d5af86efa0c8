package com.valdelor.book.pkg.ui.theme;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.main.ComposableLambdas;

import kotlin.Unit;

/**
 * Kind 3 of ThemeMarketContent, moved here unchanged: only app/ui/main/MainPanelScreen builds it,
 * which the program doesn't reach (it stays out of the build), and its title,
 * ComposableLambdas.titleLambda, stands nowhere in the tree; out of the build (left-out.txt).
 */
final class ThemeMarketContentOther implements Function2 {
  public final int kind;
  public final Function0 action;

  ThemeMarketContentOther(int kind, Function0 function0) {
    this.kind = kind;
    this.action = function0;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Function0 function0 = this.action;
    switch (kind) {
      case 3: {
        Composer composer4 = (Composer) composerArg;
        int intValue3 = (Integer) changedArg;
        boolean shouldRun = (intValue3 & 3) != 2;
        Composer composerImpl = (Composer) composer4;
        if (composerImpl.shouldExecute(shouldRun, (intValue3 & 1))) {
          boolean composerKey = ComposerKt.isTraceInProgress();
          ComposableLambda title = ComposableLambdas.titleLambda;
          // Wraps kind 4 around the same action, so editing kind 4 changes what appears here.
          ThemeMarketCalls.topBar(title, function0, composerImpl);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default:
        return Unit.INSTANCE;
    }
  }
}
