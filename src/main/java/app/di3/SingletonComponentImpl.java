/*
 * Application-wide component holding the AppModule and four ValueProviders, each wrapping a
 * SwitchingProvider whose id picks which binding it builds.
 */
package app.di3;

import modules.AppModule;

import providers.ProviderCache;
import providers.ValueProvider;

public final class SingletonComponentImpl extends SingletonBase {
    public final AppModule appModule;
    /**
     * Field initializers run before the constructor body, so this field already refers to this
     * when the providers below receive it.
     */
    public final SingletonComponentImpl singletonComponent = this;
    public final ValueProvider clickHandlerProvider;
    public final ValueProvider listProvider;
    public final ValueProvider configProvider;
    public final ValueProvider adapterProvider;

    public SingletonComponentImpl(AppModule appModuleParam) {
        this.appModule = appModuleParam;

        this.clickHandlerProvider = ProviderCache.provider(new SwitchingProvider(singletonComponent, 1));
        this.listProvider = ProviderCache.provider(new SwitchingProvider(singletonComponent, 2));
        // The config binding, id 0, reads clickHandlerProvider and listProvider when it is
        // fetched, so those two are assigned first.
        this.configProvider = ProviderCache.provider(new SwitchingProvider(singletonComponent, 0));
        this.adapterProvider = ProviderCache.provider(new SwitchingProvider(singletonComponent, 3));
    }


}
