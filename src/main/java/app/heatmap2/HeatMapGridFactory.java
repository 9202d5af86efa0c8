/*
 * Maps a heat-map type, an index, a year and a month to a LocalDate2 within that month.
 */
package app.heatmap2;

import app.heatmap.LocalDate2;

import com.valdelor.book.pkg.ui.widget.heatmap.day.HeatMapType;

import kotlin.NoWhenBranchMatchedException;

public final class HeatMapGridFactory {

  private HeatMapGridFactory() {
  }
  public static final HeatMapGridFactory INSTANCE = new HeatMapGridFactory();

  /**
   * WEEK and YEAR always use day 1. MONTH splits on index parity: index 3 gives day 16, index 4
   * gives day 1, and index -1 also gives 16 because -1 % 2 is -1. A null type throws
   * NullPointerException.
   */
  public static LocalDate2 createGrid(HeatMapType type, int index, int y, int m) {
    switch (type) {
      case WEEK:
        return new LocalDate2(y, m, 1);
      case MONTH:
        // 奇数索引从 16 日开始，否则从 1 日开始
        return new LocalDate2(y, m, index % 2 != 0 ? 16 : 1);
      case YEAR:
        return new LocalDate2(y, m, 1);
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}
