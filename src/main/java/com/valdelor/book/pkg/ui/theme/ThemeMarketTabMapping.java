/*
 * Builds, once at class load, an int array indexed by ThemeMarketTab ordinal. COLLECTION,
 * RECOMMEND, NEW and ALL map to 1 through 4, and any other constant keeps 0.
 */
package com.valdelor.book.pkg.ui.theme;

// Maps ThemeMarketTab constants to switch case indexes.
public abstract class ThemeMarketTabMapping {
  public static final int[] $SwitchMap$com$valdelor$book$pkg$ui$theme$ThemeMarketTab;

  static {
    int[] map = new int[ThemeMarketTab.values().length];
    // Each assignment is guarded separately, so a constant missing at run time leaves its slot at
    // 0 instead of failing class initialization.
    try {
      map[ThemeMarketTab.COLLECTION.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[ThemeMarketTab.RECOMMEND.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[ThemeMarketTab.NEW.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[ThemeMarketTab.ALL.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$valdelor$book$pkg$ui$theme$ThemeMarketTab = map;
  }

}
