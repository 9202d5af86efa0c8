/*
 * Single-method strategy deciding a boolean relation between two SimpleType values.
 */
package typechecker;

import typeimpl.SimpleType;

public interface TypeEqualityChecker {

  boolean check(SimpleType t, SimpleType other);

}
