/*
 * Non-instantiable holder: its private constructor blocks instances, and it declares no other
 * members.
 */
package app.chart3;

public final class DrawHelper {
  private DrawHelper() {
  }
}
