/*
 * Static defaults: a shared CardClickListener(0) context and a MAX_LEVEL of 2.
 */
package app.compose.state;

public abstract class ErrorDefaults
{
  public static final CardClickListener DEFAULT_CONTEXT = new CardClickListener(0);
  public static final int MAX_LEVEL = 2;
}
