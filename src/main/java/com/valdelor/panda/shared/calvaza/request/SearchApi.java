/*
 * Holds "/store/search" as the path of its only instance, INSTANCE, which the private constructor
 * keeps unique.
 */
package com.valdelor.panda.shared.calvaza.request;

public final class SearchApi extends ApiEndpoint
{
   public static final SearchApi INSTANCE = new SearchApi();
   private SearchApi() {
      super("/store/search");
   }
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      // Equality checks type alone; the constant hashCode keeps equal objects hashing alike.
      if (!(other instanceof SearchApi)) return false;
      return true;
   }
   @Override
   public final int hashCode() {
      return 239597539;
   }

   @Override
   public final String toString() {
      return "Search";
   }
}
