package app.compose.state;

import androidx.compose.runtime.r3_2;

import app.ui.factory.ObjectSupplier;

public abstract class TransientStateFactory
{
  /**
   * Built the same way as DEFAULT_STATE, except for the supplier argument.
   */
  public static final r3_2 TRANSIENT_STATE = new r3_2(new ObjectSupplier(4));
}
