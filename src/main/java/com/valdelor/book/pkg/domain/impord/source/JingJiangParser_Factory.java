/*
 * Supplies JingJiangParser instances through a javax.inject Provider without dependencies.
 * create() always yields the same factory from InstanceHolder, while get() and newInstance() each
 * allocate a new JingJiangParser rather than reusing one.
 */
package com.valdelor.book.pkg.domain.impord.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JingJiangParser_Factory implements Provider<JingJiangParser> {
  @Override
  public JingJiangParser get() {
    return newInstance();
  }

  public static JingJiangParser_Factory create() {
    return InstanceHolder.instance();
  }

  public static JingJiangParser newInstance() {
    return new JingJiangParser();
  }

  public static final class InstanceHolder {
    /**
     * Created on first use of instance(), when the JVM initializes InstanceHolder. Every create()
     * call shares this object afterwards.
     */
    private static final JingJiangParser_Factory INSTANCE = new JingJiangParser_Factory();

    private InstanceHolder() {}

    public static JingJiangParser_Factory instance() {
      return INSTANCE;
    }
  }
}
