/*
 * Empty marker interface that declares no methods or constants.
 */
package app.reflect2;

public interface Marker2 {

}
