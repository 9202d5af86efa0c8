/*
 * Mutable holder with one public ActivityOrFragmentProvider field, which starts out null.
 */
package model;

import util.helper.ActivityOrFragmentProvider;

public final class ValueHolder
{
  public ActivityOrFragmentProvider value;
}
