/*
 * Subtype of Placement that adds no members. StartPosition and EndPosition implement it.
 */
package app.chart3;

public interface EdgePosition extends Placement {
}
