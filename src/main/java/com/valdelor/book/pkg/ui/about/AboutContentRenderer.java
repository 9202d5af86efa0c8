/*
 * Adapts one of three composables to Function2 so it can be invoked with only a composer and a
 * changed value. The kind field picks the target: 0 calls AboutRoute, 1 calls coil3.network.j_2.j,
 * and any other value calls SettingsTimerPage. Each target receives the same captured onAction and
 * viewModel.
 */
package com.valdelor.book.pkg.ui.about;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.book.pkg.ui.settings.pages.SettingsTimerPageKt;
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;

public final class AboutContentRenderer implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final kotlin.jvm.functions.Function0 onAction;
   public final AppConfigViewModel viewModel;

   /**
    * The changed argument is not stored. Flags are rebuilt on every invoke.
    */
   public AboutContentRenderer(kotlin.jvm.functions.Function0 onAction, AppConfigViewModel viewModel, int changed, int kind) {
      this.kind = kind;
      this.onAction = onAction;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      switch (this.kind) {
         case 0: {
            kotlin.jvm.functions.Function0 action = this.onAction;
            AppConfigViewModel model = this.viewModel;
            // The changed value passed to invoke is read and discarded. Each branch passes
            // updateChangedFlags(1), whose input carries only the low bit that composables read as
            // changed & 1.
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
            AboutScreenKt.AboutRoute(action, model, composer, updatedChanged);
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            kotlin.jvm.functions.Function0 action = this.onAction;
            AppConfigViewModel model = this.viewModel;
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
            coil3.network.j_2.j(action, model, composer, updatedChanged);
            return kotlin.Unit.INSTANCE;
         }
         // Any kind other than 0 or 1, including negative values, ends up here.
         default: {
            kotlin.jvm.functions.Function0 action = this.onAction;
            AppConfigViewModel model = this.viewModel;
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
            SettingsTimerPageKt.SettingsTimerPage(action, model, composer, updatedChanged);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
