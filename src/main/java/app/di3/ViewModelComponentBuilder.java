/*
 * Concrete, empty view-model component whose types all come from ViewModelBase.
 */
package app.di3;

public final class ViewModelComponentBuilder extends ViewModelBase {
}
