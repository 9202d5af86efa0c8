/*
 * Injects a read-aloud service. On the first onCreate it obtains the component from a
 * ServiceComponentManager created on demand and assigns ttsEngine from the singleton component's
 * provider. It then continues with the base service's onCreate.
 */
package com.valdelor.book.pkg.ui.tts;

import dagger.hilt.internal.GeneratedComponent;

import di.ServiceComponentImpl;

import di.hilt.ServiceComponentManager;

public abstract class Hilt_TTSReadAloudService extends BaseReadAloudService
    implements GeneratedComponent {
  public volatile ServiceComponentManager serviceComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (serviceComponentManager == null) {
      synchronized (componentManagerLock) {
        if (serviceComponentManager == null) {
          serviceComponentManager = new ServiceComponentManager(this);
        }
      }
    }
    return serviceComponentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection happens before super.onCreate, so ttsEngine is already set when
    // BaseReadAloudService's onCreate runs.
    if (!injected) {
      injected = true;
      TTSReadAloudServiceInjector injector = (TTSReadAloudServiceInjector) generatedComponent();
      ((TTSReadAloudService) this).ttsEngine =
          (TTSEngine) ((ServiceComponentImpl) injector).singletonComponent.ttsEngineProvider.get();
    }
    super.onCreate();
  }
}
