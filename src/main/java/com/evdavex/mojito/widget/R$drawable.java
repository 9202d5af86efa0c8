package com.evdavex.mojito.widget;

public final class R$drawable {

  /**
   * Static but not final, so it can be reassigned at runtime.
   */
  public static int widget_button_background = 2131231175;

  private R$drawable() {
  }
}
