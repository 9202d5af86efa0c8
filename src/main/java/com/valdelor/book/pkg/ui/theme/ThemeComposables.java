package com.valdelor.book.pkg.ui.theme;

import androidx.compose.runtime.internal.a_2;

import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent;
import com.valdelor.book.pkg.ui.sync.SyncContentLambda;

/**
 * Each holder is built once in the static initializer and shared by every caller. Each one wraps a
 * lambda picked by its int argument, together with a fixed key.
 */
public final class ThemeComposables {
  public static final a_2 firstSyncContent;
  public static final a_2 secondSyncContent;
  public static final a_2 firstSettingsContent;
  public static final a_2 thirdSyncContent;
  public static final a_2 secondSettingsContent;
  public static final ThemeComposables INSTANCE = new ThemeComposables();

  static {
    firstSyncContent = new a_2(new SyncContentLambda(5), -693571327, false);
    secondSyncContent = new a_2(new SyncContentLambda(6), -103548511, false);
    firstSettingsContent = new a_2(new SettingsPageContent(6), -853731249, false);
    thirdSyncContent = new a_2(new SyncContentLambda(7), -1578046214, false);
    secondSettingsContent = new a_2(new SettingsPageContent(7), 376549364, false);
    new a_2(new SyncContentLambda(8), -926762362, false);
  }

}
