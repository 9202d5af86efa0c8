/*
 * Immutable value holding a widget's pixel width and height for portrait and landscape, compared
 * and hashed by all four fields together.
 */
package com.evdavex.mojito.widget;

public final class WidgetDimensions {

  public final int portraitHeight;

  public final int landscapeHeight;

  public final int portraitWidth;

  public final int landscapeWidth;

  public WidgetDimensions(int portraitWidth, int portraitHeight, int landscapeWidth,
      int landscapeHeight) {
    this.portraitWidth = portraitWidth;
    this.portraitHeight = portraitHeight;
    this.landscapeWidth = landscapeWidth;
    this.landscapeHeight = landscapeHeight;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    // Because the class is final, instanceof admits only exact WidgetDimensions, so equals stays
    // symmetric; null also fails here.
    if (!(obj instanceof WidgetDimensions)) return false;
    WidgetDimensions widgetDimensions = (WidgetDimensions) obj;
    if (this.portraitWidth != widgetDimensions.portraitWidth) return false;
    if (this.portraitHeight != widgetDimensions.portraitHeight) return false;
    if (this.landscapeWidth != widgetDimensions.landscapeWidth) return false;
    return this.landscapeHeight == widgetDimensions.landscapeHeight;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in constructor order with multiplier 31, wrapping on overflow; for sizes 1,
    // 2, 3, 4 it gives ((1*31+2)*31+3)*31+4 = 31810, so objects that equals accepts always hash
    // alike.
    int result = Integer.hashCode(portraitWidth);
    result = result * 31 + Integer.hashCode(portraitHeight);
    result = result * 31 + Integer.hashCode(landscapeWidth);
    result = result * 31 + Integer.hashCode(landscapeHeight);
    return result;
  }

  @Override
  public final String toString() {
    return "WidgetDimensions(portraitWidth=" + portraitWidth + ", portraitHeight=" + portraitHeight + ", landscapeWidth=" + landscapeWidth + ", landscapeHeight=" + landscapeHeight + ")";
  }

}
