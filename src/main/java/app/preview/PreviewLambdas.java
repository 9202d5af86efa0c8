package app.preview;

import androidx.compose.runtime.internal.ComposableLambda;

import app.textstyle.BooleanStateSetter;

public final class PreviewLambdas
{
  public static final PreviewLambdas INSTANCE = new PreviewLambdas();
  /**
   * One shared content object, created once when the class loads.
   */
  public static final ComposableLambda PREVIEW_CONTENT = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2086912010, false, new BooleanStateSetter((byte) 0, 28));
}
