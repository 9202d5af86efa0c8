/*
 * Declaration exposing its type parameters as a raw ArrayList, so element types go unchecked.
 */
package types;

import java.util.ArrayList;

public interface TypeParameterHolder extends Declaration {
  ArrayList getTypeParameters();
}
