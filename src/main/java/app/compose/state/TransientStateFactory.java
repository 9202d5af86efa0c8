/*
 * Holds a static composition local whose default value is supplied by ObjectSupplier(4), in
 * parallel with DefaultStateFactory.
 */
package app.compose.state;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import app.ui.factory.ObjectSupplier;

public abstract class TransientStateFactory
{
  public static final StaticProvidableCompositionLocal TRANSIENT_STATE = new StaticProvidableCompositionLocal(new ObjectSupplier(4));
}
