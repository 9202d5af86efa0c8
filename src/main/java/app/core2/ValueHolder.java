package app.core2;

import app.core.ActivityOrFragmentProvider;

public final class ValueHolder
{
  /**
   * Public and mutable, so any holder may replace it. It is null until assigned.
   */
  public ActivityOrFragmentProvider value;
}
