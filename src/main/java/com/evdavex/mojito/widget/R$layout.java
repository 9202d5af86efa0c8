package com.evdavex.mojito.widget;

public final class R$layout {

  /**
   * Not final, yet WidgetWrapperBinding.inflate reads it on every call.
   */
  public static int widget_wrapper = 2131494421;

  private R$layout() {
  }
}
