/*
 * Immutable pair of year and month with value equality, so two instances with the same numbers
 * match as map keys or set elements.
 */
package com.valdelor.panda.shared.domain.chart;

public final class ChartMonth {
   public final int year;
   public final int month;

   /**
    * Accepts any int values; nothing checks the range of month.
    */
   public ChartMonth(int year, int month) {
      this.year = year;
      this.month = month;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChartMonth)) {
         return false;
      } else {
         ChartMonth that = (ChartMonth)other;
         if (this.year != that.year) {
            return false;
         } else {
            return this.month == that.month;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields as year * 31 + month, so year 10 and month 3 give 313. Very large
      // years wrap on int overflow without error.
      return Integer.hashCode(this.year) * 31 + Integer.hashCode(this.month);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ChartMonth(year=");
      builder.append(this.year);
      builder.append(", month=");
      builder.append(this.month);
      builder.append(")");
      return builder.toString();
   }
}
