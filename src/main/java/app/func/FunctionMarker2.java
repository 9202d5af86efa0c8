/*
 * Declares no members, so implementers take on only the ThirdArgHolder contract.
 */
package app.func;

public interface FunctionMarker2 extends functional.ThirdArgHolder {
    // marker
}
