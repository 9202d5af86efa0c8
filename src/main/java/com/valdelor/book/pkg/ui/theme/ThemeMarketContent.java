/*
 * Dispatches on kind to one of several composables, all sharing the captured action. Kinds 0 and 5
 * call their composable directly and ignore the changed argument's value. Every other branch first
 * asks shouldExecute using the low bits of changed and otherwise calls skipToGroupEnd.
 */
package com.valdelor.book.pkg.ui.theme;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;

import app.compose.callbacks.DispatchedAction;

import com.valdelor.book.pkg.ui.main.memory.MemoryMiscAction;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.main.ComposableLambdas;

import kotlin.Unit;

import app.util4.CommonUtilsKt;

import app.ui.util.AppUtilsKt;

/**
 * One class serves seven kinds. 0 is the page, 1 a button with secondSyncContent, 2 a titled top
 * bar, 3 a top bar hosting kind 4 (in ThemeMarketContent.other.java), 4 a button with a remembered callback, 5 the empty logs screen,
 * and any other value the last titled top bar.
 */
public final class ThemeMarketContent implements Function2 {
  public final int kind;
  public final Function0 action;

  /**
   * The first int is dropped, so both constructors build identical objects.
   */
  public ThemeMarketContent(int ignoredFlag, int kind, Function0 function0) {
    this.kind = kind;
    this.action = function0;
  }

  public ThemeMarketContent(int kind, Function0 function0) {
    this.kind = kind;
    this.action = function0;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Function0 function0 = this.action;
    switch (kind) {
      case 0: {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is ignored, and the flags are always updateChangedFlags(1).
        ThemeMarketPageKt.ThemeMarketPage(function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer2 = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        boolean shouldRun = (intValue & 3) != 2;
        if (composer2.shouldExecute(shouldRun, (intValue & 1))) {
          ComposableLambda iconContent = ThemeComposables.secondSyncContent;
          ThemeMarketCalls.iconButton(function0, iconContent, composer2);
        } else {
          composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 2: {
        Composer composerImpl = (Composer) composerArg;
        int intValue2 = (Integer) changedArg;
        boolean shouldRun = (intValue2 & 3) != 2;
        if (composerImpl.shouldExecute(shouldRun, (intValue2 & 1))) {
          // MemoryMiscAction(24) is created only when rememberedValue returns the Composer.Empty marker. It is then
          // stored with updateRememberedValue, so later passes reuse the same instance.
          Object remembered = composerImpl.rememberedValue();
          if (remembered == Composer.Companion.getEmpty()) {
            remembered = new MemoryMiscAction(24);
            composerImpl.updateRememberedValue(remembered);
          }
          Function0 rememberedAction = (Function0) remembered;
          // The title literal, the captured action and the remembered MemoryMiscAction are passed
          // in that order, with 390 and 8 handed through unchanged.
          AppUtilsKt.TopBarWithTitle("小组件列表", function0, rememberedAction, null, composerImpl, 390, 8);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 4: {
        Composer composerImpl = (Composer) composerArg;
        int intValue4 = (Integer) changedArg;
        boolean shouldRun = (intValue4 & 3) != 2;
        if (composerImpl.shouldExecute(shouldRun, (intValue4 & 1))) {
          boolean actionChanged = composerImpl.changed(function0);
          Object remembered = composerImpl.rememberedValue();
          // Rebuilt whenever changed(function0) is true or nothing is stored yet, so the
          // callback always wraps the current action.
          if (actionChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new DispatchedAction(29, function0);
            composerImpl.updateRememberedValue(remembered);
          }
          // Passing the remembered wrapper rather than function0 keeps the same callback instance
          // across passes while the action is unchanged.
          ThemeMarketCalls.iconButton((Function0) remembered, ComposableLambdas.backgroundLambda, composerImpl);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 5: {
        Composer composer6 = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Like kind 0, this ignores the changed value and passes updateChangedFlags(1).
        CommonUtilsKt.EmptyLogsScreen(function0, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      }
      // There is no case 3 in this switch, so kind 3 and every unlisted value run this branch.
      default: {
        Composer composerImpl = (Composer) composerArg;
        int intValue5 = (Integer) changedArg;
        boolean shouldRun = (intValue5 & 3) != 2;
        if (composerImpl.shouldExecute(shouldRun, (intValue5 & 1))) {
          // Unlike kind 2, null is passed in place of the second callback, with flags 6 and 12.
          AppUtilsKt.TopBarWithTitle("更新日志", function0, null, null, composerImpl, 6, 12);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
