package app.compose.state;

import androidx.compose.runtime.r3_2;

import app.ui.factory.ObjectSupplier;

public abstract class DefaultStateFactory
{
  /**
   * Built once when the class loads and shared by every user.
   */
  public static final r3_2 DEFAULT_STATE = new r3_2(new ObjectSupplier(3));
}
