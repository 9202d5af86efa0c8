/*
 * Single shared endpoint whose path is "/_list"; toString returns the label "ListApis" rather than
 * the path.
 */
package com.valdelor.panda.shared.calvaza.request;

public final class ListApi extends ApiEndpoint 
{
   public static final ListApi INSTANCE = new ListApi();

   private ListApi() {
      super("/_list");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      // Instances compare equal by type only; the fixed hashCode keeps the equals contract.
      if (!(other instanceof ListApi)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -1218552110;
   }

   @Override
   public final String toString() {
      return "ListApis";
   }
}
