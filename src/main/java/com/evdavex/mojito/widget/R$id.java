package com.evdavex.mojito.widget;

public final class R$id {

  /**
   * Not final, yet WidgetWrapperBinding.bind reads it for every lookup.
   */
  public static int imageView = 2131296794;

  private R$id() {
  }
}
