/*
 * Declares an empty interface, so implementing it adds no methods to a class.
 */
package app.shapes;

public interface BookReadWidgetContentOwner {
}
