/*
 * Supplies the value from ComponentModule.provideCache(), turning a null result into a
 * NullPointerException so callers of get() never receive null.
 */
package app.di3;

import di.hilt.ComponentModule;

import providers.ValueProvider;

import viewmodel.ClearableOwner;

public final class ProvidedValueProvider implements ValueProvider {
    @Override
    public final Object get() {
        ClearableOwner owner = ComponentModule.provideCache();
        if (owner == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return owner;
    }
}
