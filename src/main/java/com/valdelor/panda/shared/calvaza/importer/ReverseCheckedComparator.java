package com.valdelor.panda.shared.calvaza.importer;

import compare.ComparableUtils;
import java.util.Comparator;

public final class ReverseCheckedComparator implements Comparator {

   @Override
   public final int compare(Object a, Object b) {
      // b is passed before a, which reverses whatever order compareNullable gives; either argument
      // that is not a CalvaZaGatewayImportBook throws ClassCastException.
      return ComparableUtils.compareNullable(
            ((CalvaZaGatewayImportBook) b).isChecked(), 
            ((CalvaZaGatewayImportBook) a).isChecked());
   }
}
