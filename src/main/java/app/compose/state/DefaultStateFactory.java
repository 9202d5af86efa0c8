/*
 * Holds a static composition local whose default value is supplied by ObjectSupplier(3).
 */
package app.compose.state;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import app.ui.factory.ObjectSupplier;

public abstract class DefaultStateFactory
{
  public static final StaticProvidableCompositionLocal DEFAULT_STATE = new StaticProvidableCompositionLocal(new ObjectSupplier(3));
}
