package com.valdelor.panda.shared.calvaza.importer;

import compare.ComparableUtils;
import java.util.Comparator;

public final class ReverseCheckedComparatorCopy implements Comparator {

   @Override
   public final int compare(Object a, Object b) {
      // Arguments are swapped, b before a, to reverse compareNullable's order; a
      // non-CalvaZaGatewayImportBook argument throws ClassCastException.
      return ComparableUtils.compareNullable(
            ((CalvaZaGatewayImportBook) b).isChecked(), 
            ((CalvaZaGatewayImportBook) a).isChecked());
   }
}
