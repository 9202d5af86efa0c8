/*
 * Marker interface with no members of its own that extends ClassifierBase.
 */
package types;

public interface SimpleClassifier extends ClassifierBase {
}
