/*
 * Stateless singleton created eagerly at class load; the private constructor leaves instance as
 * the only object.
 */
package com.evdavex.mojito.widget;

public final class SharedInstanceHolder {

  public static final SharedInstanceHolder instance = new SharedInstanceHolder();

  private SharedInstanceHolder() {
  }

}
