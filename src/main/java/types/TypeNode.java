/*
 * Immutable singly linked node holding a KotlinType and a reference to the following node.
 */
package types;

import typeimpl.KotlinType;

public final class TypeNode {
  public final KotlinType type;
  public final TypeNode next;

  public TypeNode(KotlinType type, TypeNode next) {
    this.type = type;
    this.next = next;
  }
}
