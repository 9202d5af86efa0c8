package app.compose.callbacks;

public final class ComposableSingletons {

  public static final ComposableSingletons INSTANCE = new ComposableSingletons();
  /**
   * Built once when the class loads, so every use shares this same lambda instance.
   */
  public static final androidx.compose.runtime.internal.a_2 contentLambda = new androidx.compose.runtime.internal.a_2(new ComposeLambda(0), 103735266, false);

}
