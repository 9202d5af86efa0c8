/*
 * Base for endpoint types, each carrying one fixed path string.
 */
package com.valdelor.panda.shared.calvaza.request;

public abstract class ApiEndpoint {
   public final String path;
   public ApiEndpoint(String path) {
      this.path = path;
   }
}
