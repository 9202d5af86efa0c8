/*
 * Maps each TagType ordinal to a case number: BOOK to 1, NOTE to 2 and BOOK_LIST to 3. Any other
 * ordinal stays 0.
 */
package com.valdelor.panda.shared.viewmodel.attach;

import com.valdelor.panda.shared.domain.tag.TagType;

public abstract class TagTypeSwitchMap {
   public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$tag$TagType;

   static {
      int[] iArr = new int[TagType.values().length];

      // Each slot has its own catch, so a constant missing at run time only leaves its slot at 0.
      try {
         iArr[TagType.BOOK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         iArr[TagType.NOTE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         iArr[TagType.BOOK_LIST.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$com$valdelor$panda$shared$domain$tag$TagType = iArr;
   }
}
