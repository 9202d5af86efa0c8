package app.di3;

import androidx.lifecycle.o0_2;

import builders.ViewModelComponent;

import dagger.BindsInstance;

import viewmodel.ClearableScope;

public interface ActivityComponentBuilder extends ViewModelComponent {
    @Override
    ViewModelComponent bindViewModelStoreOwner(@BindsInstance o0_2 owner);

    @Override
    ViewModelComponent bindLifecycleState(@BindsInstance ClearableScope scope);
}
