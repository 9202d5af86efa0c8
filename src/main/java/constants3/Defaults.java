/*
 * Abstract holder exposing one DefaultValues instance, created when the class initializes.
 */
package constants3;

public abstract class Defaults {
  public static final DefaultValues INSTANCE = new DefaultValues();
}
