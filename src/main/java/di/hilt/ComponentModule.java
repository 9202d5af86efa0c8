/*
 * Dagger module whose provider returns a new CloseableRegistry, typed as ClearableOwner, on each
 * call.
 */
package di.hilt;

import app.viewmodel2.CloseableRegistry;

import dagger.Provides;

import viewmodel.ClearableOwner;

public abstract class ComponentModule {

    @Provides
    public static ClearableOwner provideCache() {
        ClearableOwner view = (ClearableOwner) new CloseableRegistry();
        return view;
    }
}
