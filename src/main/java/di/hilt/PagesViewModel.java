/*
 * ViewModel holding a retained component and a ViewModelHolder. When d is called, it finds the
 * retained component's CloseableRegistry, runs the main-thread check, marks the registry closed
 * and then walks its closeables.
 */
package di.hilt;

import androidx.lifecycle.ViewModel;

import app.di3.ActivityRetainedComponentImpl;
import app.viewmodel2.CloseableRegistry;

import com.elnerel.backend.BackendHelpers;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;

import components.ComponentProvider;

import java.util.Iterator;

import threading.MainThreadChecks;

import viewmodel.ClearableOwner;

public final class PagesViewModel extends ViewModel {

    public final ActivityRetainedComponentImpl provider;

    public final ViewModelHolder settingsPages;

    public PagesViewModel(ActivityRetainedComponentImpl provider, ViewModelHolder settingsPages) {
        this.provider = provider;
        this.settingsPages = settingsPages;
    }

    @Override
    public final void d() {
        // Resolves the component through ComponentProvider, keyed by ActivityOrFragmentProvider,
        // and reads its valueProvider. The two casts assume that provider yields a
        // CloseableRegistry.
        CloseableRegistry registry = (CloseableRegistry) (ClearableOwner) ((ActivityRetainedComponentImpl)
                ComponentProvider.get(ActivityOrFragmentProvider.class, provider)
        ).valueProvider.get();

        registry.getClass();
        MainThreadChecks.ensureMainThread();

        // closed is set before the closeables are iterated, so it stays true even if the step
        // below throws.
        registry.closed = true;
        Iterator iterator = registry.closeables.iterator();
        if (iterator.hasNext()) {
            throw BackendHelpers.castFailure(iterator);
        }
    }
}
