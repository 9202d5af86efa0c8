/*
 * Combines Annotated and Declaration without adding members.
 */
package types;

public interface TypedDeclaration extends Annotated, Declaration {
}
