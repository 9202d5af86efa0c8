/*
 * Joins TypedDeclaration and TypeParameterHolder without adding members.
 */
package types;

public interface GenericClassifier extends TypedDeclaration, TypeParameterHolder {
}
