/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.valdelor.panda.shared.calvaza.request;

public interface ApiMarker {

}
