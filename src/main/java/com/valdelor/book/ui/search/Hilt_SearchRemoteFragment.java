/*
 * Base fragment that wires Hilt into BaseAppFragment. Either onAttach overload first builds a
 * wrapped context once and then, on the first attach only, asks the lazily created
 * FragmentComponentManager for the component and fills SearchRemoteFragment's emptyHolder from it.
 * getContext and onGetLayoutInflater hand out Hilt-wrapped contexts, and the default ViewModel
 * factory is routed through Hilt.
 */
package com.valdelor.book.ui.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.valdelor.book.pkg.base.BaseAppFragment;

public abstract class Hilt_SearchRemoteFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseAppFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManagerHolder;
    public boolean disableGetContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // The injected flag makes injection run only once, even though both onAttach overloads can
        // fire for the same attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        SearchActionScope searchActionScope = (SearchActionScope) generatedComponent();
        // This cast assumes that the concrete subclass is SearchRemoteFragment; any other subclass
        // fails here with ClassCastException.
        SearchRemoteFragment searchRemoteFragment = (SearchRemoteFragment) this;
        searchRemoteFragment.emptyHolder = ((rd.e_2) searchActionScope).a.a();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentManagerHolder;
        // Rejects attaching to a different activity: if a wrapper already exists, it must belong
        // to this activity, or checkState throws IllegalStateException with the given message.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SearchActionScope searchActionScope = (SearchActionScope) generatedComponent();
        SearchRemoteFragment searchRemoteFragment = (SearchRemoteFragment) this;
        searchRemoteFragment.emptyHolder = ((rd.e_2) searchActionScope).a.a();
    }

    public final void injectIfNeeded() {
        // The wrapper and the disableGetContext flag are set together on the first call and kept
        // afterwards, so later calls do nothing.
        if (this.componentManagerHolder == null) {
            this.componentManagerHolder = dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = fi.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.d();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no base context and disableGetContext is false; otherwise it
        // returns the wrapper, building it first if needed.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentManagerHolder;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a context wrapped around this fragment, so views it inflates
        // receive that context rather than the plain one.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
