/*
 * Adds no members of its own to the extended vico layer type.
 */
package app.chart2;

public interface CartesianMarkerLayer extends com.patrykandpatrick.vico.compose.cartesian.layer.b_2 {
}
