/*
 * Immutable value pairing an index count with an optional first day of the week, with equality,
 * hashing and text built from those fields.
 */
package app.calendar;

import java.time.DayOfWeek;

public final class CalendarInfo {
  public final int indexCount;
  public final DayOfWeek firstDayOfWeek;

  /**
   * The mask check overwrites the parameter before the fields are set, so mask 2 or 3 stores null
   * even when MONDAY is passed, while mask 0 or 1 keeps it.
   */
  public CalendarInfo(int indexCount, DayOfWeek firstDayOfWeek, int $mask) {
    // 掩码第 2 位表示 firstDayOfWeek 使用默认值 null
    if (($mask & 2) != 0) {
      firstDayOfWeek = null;
    }

    this.indexCount = indexCount;
    this.firstDayOfWeek = firstDayOfWeek;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CalendarInfo)) {
      return false;
    } else {
      CalendarInfo otherInfo = (CalendarInfo)other;
      if (this.indexCount != otherInfo.indexCount) {
        return false;
      } else if (this.firstDayOfWeek != otherInfo.firstDayOfWeek) {
        return false;
      } else {
        return true;
      }
    }
  }

  public int hashCode() {
    int indexHash = Integer.hashCode(this.indexCount);
    int dayHash = this.firstDayOfWeek == null ? 0 : this.firstDayOfWeek.hashCode();
    // For example, indexCount 2 with a null day gives (2 * 31 + 0) * 31 = 1922.
    int result = indexHash * 31 + dayHash;
    result *= 31;
    return result;
  }

  public String toString() {
    return "CalendarInfo(indexCount=" + this.indexCount + ", firstDayOfWeek=" + this.firstDayOfWeek + ", outDateStyle=" + (Object)null + ')';
  }
}
