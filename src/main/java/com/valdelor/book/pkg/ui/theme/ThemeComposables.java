/*
 * Creates five ComposableLambda singletons once in the static initializer and keeps them as
 * fields. Each wraps a SyncContentLambda or SettingsPageContent variant under a fixed integer key.
 * ThemeMarketContent kind 1 draws secondSyncContent, and ThemeMarketTitleContent reads INSTANCE,
 * which forces this initializer to run.
 */
package com.valdelor.book.pkg.ui.theme;

import androidx.compose.runtime.internal.ComposableLambda;

import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent;
import com.valdelor.book.pkg.ui.sync.SyncContentLambda;

public final class ThemeComposables {
  public static final ComposableLambda firstSyncContent;
  public static final ComposableLambda secondSyncContent;
  public static final ComposableLambda firstSettingsContent;
  public static final ComposableLambda thirdSyncContent;
  public static final ComposableLambda secondSettingsContent;
  public static final ThemeComposables INSTANCE = new ThemeComposables();

  static {
    // Each key is a fixed constant passed unchanged to composableLambdaInstance. The numeric
    // argument of each wrapped lambda selects its variant.
    firstSyncContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-693571327, false, new SyncContentLambda(5));
    secondSyncContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-103548511, false, new SyncContentLambda(6));
    firstSettingsContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-853731249, false, new SettingsPageContent(6));
    thirdSyncContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1578046214, false, new SyncContentLambda(7));
    secondSettingsContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(376549364, false, new SettingsPageContent(7));
    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-926762362, false, new SyncContentLambda(8));
  }

}
