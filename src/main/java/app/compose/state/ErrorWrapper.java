/*
 * An ErrorBase subclass whose constructor does not keep its argument.
 */
package app.compose.state;

public final class ErrorWrapper
  extends ErrorBase
{
  public ErrorWrapper(Object error) {}
}
