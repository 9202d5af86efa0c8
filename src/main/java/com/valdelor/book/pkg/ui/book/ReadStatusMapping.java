/*
 * Builds an int table indexed by ReadStatus.Status ordinal when the class loads. It gives WANT,
 * READING, FINISHED, ABORTED, RESTARTED and NEXT_TIME the values 1 to 6 in that order.
 */
package com.valdelor.book.pkg.ui.book;

import com.valdelor.panda.shared.domain.status.ReadStatus;

/**
 * Ordinal lookup table used when switching over ReadStatus.Status.
 */
public abstract class ReadStatusMapping {
   public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$status$ReadStatus$Status;

   static {
      // The table is sized to the current constant count. For example, table[READING.ordinal()]
      // holds 2, while a constant not listed keeps 0.
      int[] table = new int[ReadStatus.Status.values().length];
      // Each entry is guarded separately, so a constant missing at run time leaves only its own
      // entry 0 and the others are still filled.
      try {
         table[ReadStatus.Status.WANT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         table[ReadStatus.Status.READING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         table[ReadStatus.Status.FINISHED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         table[ReadStatus.Status.ABORTED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         table[ReadStatus.Status.RESTARTED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         table[ReadStatus.Status.NEXT_TIME.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$valdelor$panda$shared$domain$status$ReadStatus$Status = table;
   }
}
