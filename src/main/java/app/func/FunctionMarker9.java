/*
 * Declares no members, so implementers take on only the ThirdArgHolder contract.
 */
package app.func;

public interface FunctionMarker9 extends functional.ThirdArgHolder {
    // marker
}
