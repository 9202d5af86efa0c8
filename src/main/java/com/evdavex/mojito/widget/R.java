package com.evdavex.mojito.widget;

public final class R {
  private R() {
  }

  public static final class drawable {

    /**
     * Static but not final, so it can be reassigned at runtime.
     */
    public static int widget_button_background = 2131231175;

    private drawable() {
    }
  }

  public static final class id {

    /**
     * Not final, yet WidgetWrapperBinding.bind reads it for every lookup.
     */
    public static int imageView = 2131296794;

    private id() {
    }
  }

  public static final class layout {

    /**
     * Not final, yet WidgetWrapperBinding.inflate reads it on every call.
     */
    public static int widget_wrapper = 2131494421;

    private layout() {
    }
  }
}
