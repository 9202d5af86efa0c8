/*
 * Marker interface with no members of its own that extends Annotated.
 */
package types;

public interface ClassifierBase extends Annotated {
}
