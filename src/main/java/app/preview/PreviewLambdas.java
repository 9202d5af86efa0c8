/*
 * Holds a singleton and a static composable lambda built from BooleanStateSetter((byte) 0, 28)
 * with a fixed integer.
 */
package app.preview;

import androidx.compose.runtime.internal.a_2;

import app.textmodel.BooleanStateSetter;

public final class PreviewLambdas
{
  public static final PreviewLambdas INSTANCE = new PreviewLambdas();
  public static final a_2 PREVIEW_CONTENT = new a_2(new BooleanStateSetter((byte) 0, 28), 2086912010, false);
}
