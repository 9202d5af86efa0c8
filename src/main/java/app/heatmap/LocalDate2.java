/*
 * Date stored as a signed day count, with year, month and day derived lazily. A value of -1 in
 * those fields means not yet computed, and each getter calls computeFields on first use. Equality
 * and hashing use only the day count.
 */
package app.heatmap;

/** 以 2000-01-01 为第 0 天、用天数表示的日期。 */
public final class LocalDate2 {
   public final int dayNumber;
   public int year;
   public int month;
   public int day;
   
   public LocalDate2(int dayNumber) {
      this.dayNumber = dayNumber;
      this.year = -1;
      this.month = -1;
      this.day = -1;
   }
   
   /**
    * The three ceil terms count the leap days from 2000 up to the start of inputYear. For 2005
    * they give 2 - 1 + 1 = 2 (2000 and 2004); with 365 * 5, the year starts at day 1827, before
    * the month table and inputDay - 1 are added. For 1999 all three terms are 0, so its 1 January
    * is day -365. inputMonth must be 1 to 12 to index the tables.
    */
   public LocalDate2(int inputYear, int inputMonth, int inputDay) {
      this((CalendarUtils.isLeapYear(inputYear)? CalendarUtils.DAYS_BEFORE_MONTH_LEAP[
         inputMonth - 1] : CalendarUtils.DAYS_BEFORE_MONTH[
         inputMonth - 1]) + inputDay - 1 + (int) Math.ceil((inputYear - 2000.0) / 4.0) - (int) Math.ceil(
         (inputYear - 2000.0) / 100.0) + (int) Math.ceil((inputYear - 2000.0) / 400.0)
         // 定义2000年1月1日为原点
         + 365 * (inputYear - 2000
         ));
   }
   
   /**
    * Walks forward one year at a time, starting at 2000 (day 0) or, for a negative count, at 1600,
    * whose first day is -146097, the length of one 400-year Gregorian cycle. The month is the
    * first one whose table boundary is past the offset within the year. The day is that offset
    * minus the previous month's boundary, plus 1.
    */
   public final void computeFields() {
      final int offset = this.dayNumber < 0 ? 1600 : 2000;
      final int lowerBound = this.dayNumber < 0 ? -146097 : 0;
      int lower = lowerBound;
      for (int year = offset;; year++) {
         int upper = lower + (CalendarUtils.isLeapYear(year)
            ? 366 : 365);
         if (this.dayNumber < upper) {
            this.year = year;
            Integer[] DAYS_BEFORE_MONTH = CalendarUtils.isLeapYear(this.year)
               ? CalendarUtils.DAYS_BEFORE_MONTH_LEAP : CalendarUtils.DAYS_BEFORE_MONTH;
            int month = 1;
            while (this.dayNumber >= lower + DAYS_BEFORE_MONTH[month]) month++;
            this.month = month;
            this.day = this.dayNumber - (lower + DAYS_BEFORE_MONTH[month - 1]) + 1;
            break;
         }
         lower = upper;
      }
   }
   
   public final int getDay() {
      // The -1 sentinel set by the constructor sends the first call through computeFields, which
      // fills all three fields at once.
      if (this.day < 0) this.computeFields();
      return this.day;
   }
   
   public final int getMonth() {
      if (this.month < 0) this.computeFields();
      return this.month;
   }
   
   public final int getYear() {
      if (this.year < 0) this.computeFields();
      return this.year;
   }
   
   /**
    * Returns a new object and leaves this one unchanged; the result's fields are computed again on
    * demand.
    */
   public final LocalDate2 plusDays(int days) {
      return new LocalDate2(this.dayNumber + days);
   }
   
   @Override
   public final boolean equals(Object object) {
      if (this == object) return true;
      if (!(object instanceof LocalDate2)) return false;
      LocalDate2 r = (LocalDate2) object;
      // Only dayNumber is compared, so an instance built from year, month and day equals one built
      // from the same count, whichever fields have been cached.
      return this.dayNumber == r.dayNumber;
   }
   
   @Override
   public final int hashCode() {
      return Integer.hashCode(this.dayNumber);
   }
   
   @Override
   public final String toString() {
      return "LocalDate(" + this.getYear() + '-' + this.getMonth() + '-' + this.getDay() + ')';
   }
}
