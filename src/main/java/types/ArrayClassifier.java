/*
 * Marker interface with no members of its own that joins TypedDeclaration.
 */
package types;

public interface ArrayClassifier extends TypedDeclaration {
}
