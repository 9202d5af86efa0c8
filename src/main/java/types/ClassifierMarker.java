/*
 * Marker interface with no members of its own that extends Tagged.
 */
package types;

public interface ClassifierMarker extends Tagged {
}
