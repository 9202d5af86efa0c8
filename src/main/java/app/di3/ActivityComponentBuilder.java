/*
 * Redeclares ViewModelComponent's two binder methods with Dagger @BindsInstance parameters, so the
 * given ViewModelStoreOwner or ClearableScope is bound into the graph as passed.
 */
package app.di3;

import androidx.lifecycle.ViewModelStoreOwner;

import builders.ViewModelComponent;

import dagger.BindsInstance;

import viewmodel.ClearableScope;

public interface ActivityComponentBuilder extends ViewModelComponent {
    @Override
    ViewModelComponent bindViewModelStoreOwner(@BindsInstance ViewModelStoreOwner owner);

    @Override
    ViewModelComponent bindLifecycleState(@BindsInstance ClearableScope scope);
}
