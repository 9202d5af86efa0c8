/*
 * Holds a Kotlin Function0 fixed at construction and a mutable long counter that starts at zero.
 */
package com.evdavex.mojito.entension;

public final class ResourceHolder {

  public final kotlin.jvm.functions.Function0 delegate;

  public long counter;

  static {
    new ConstructorAccessTag(0);
  }

  public ResourceHolder(kotlin.jvm.functions.Function0 delegate) {
    this.delegate = delegate;
  }

}
