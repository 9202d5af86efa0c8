/*
 * One class serves all four singleton bindings: SingletonComponentImpl creates one instance per
 * binding with ids 0 to 3, and get() builds that binding's value on demand.
 */
package app.di3;

import androidx.fragment.app.FragmentManager;

import callbacks.FragmentCallbacksModule;

import clicks.ClickConfig;
import clicks.ClickHandler;

import java.util.List;

import providers.ValueProvider;

import util.helper.SettingHelper;

public final class SwitchingProvider implements ValueProvider {
    /**
     * Gives case 0 access to the other providers of the same component.
     */
    public final SingletonComponentImpl singletonComponent;

    public final int id;

    public SwitchingProvider(SingletonComponentImpl singletonComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.id = id;
    }

    // Each id selects one binding of the singleton component.
    @Override
    public final Object get() {
        switch (id) {
            case 0:
                // Case 0 composes the others: it fetches ids 1 and 2 through the component's
                // providers, so whatever ProviderCache does for those also applies here.
                ClickConfig config = new ClickConfig();
                SingletonComponentImpl component = singletonComponent;
                config.clickHandler = (ClickHandler) component.clickHandlerProvider.get();
                config.listeners = (List) component.listProvider.get();
                return config;
            case 1:
                return new ClickHandler();
            case 2:
                List<FragmentManager.b_2> list = FragmentCallbacksModule.INSTANCE.provideCallbacks();
                if (list == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return list;
            case 3:
                return new SettingHelper();
            default:
                // Any id outside 0 to 3, such as 4, fails at once with the id as the error
                // message.
                throw new AssertionError(id);
        }
    }
}
