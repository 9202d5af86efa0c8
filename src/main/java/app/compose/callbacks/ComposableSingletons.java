/*
 * Holds one composable lambda instance, built once when the class loads from a type-0
 * ComposeLambda.
 */
package app.compose.callbacks;

public final class ComposableSingletons {

  public static final ComposableSingletons INSTANCE = new ComposableSingletons();
  public static final androidx.compose.runtime.internal.ComposableLambda contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(103735266, false, new ComposeLambda(0));

}
