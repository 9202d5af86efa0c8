/*
 * Retained component that keeps the singleton component and exposes one ValueProvider, built by
 * passing a ProvidedValueProvider through ProviderCache.provider.
 */
package app.di3;

import providers.ProviderCache;
import providers.ValueProvider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedBase {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent = this;
    public final ValueProvider valueProvider;

    public ActivityRetainedComponentImpl(
            SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;

        // A get() on this provider ends in ComponentModule.provideCache().
        this.valueProvider = ProviderCache.provider(new ProvidedValueProvider());
    }

}
