/*
 * Builds an int table indexed by BookListStyle ordinal when the class loads, mapping LINEAR,
 * GRID_3 and GRID_4 to 1, 2 and 3.
 */
package com.valdelor.book.pkg.ui.book;

import com.valdelor.panda.shared.domain.settings.BookListStyle;

/**
 * Ordinal lookup table used when switching over BookListStyle.
 */
public abstract class BookListStyleMapping {
   public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$settings$BookListStyle;

   static {
      // The table is sized to the current constant count, so any constant not listed keeps 0.
      int[] table = new int[BookListStyle.values().length];
      // A NoSuchFieldError for a constant missing at run time is caught, which leaves that entry 0
      // instead of failing class initialization.
      try {
         table[BookListStyle.LINEAR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         table[BookListStyle.GRID_3.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         table[BookListStyle.GRID_4.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$valdelor$panda$shared$domain$settings$BookListStyle = table;
   }
}
