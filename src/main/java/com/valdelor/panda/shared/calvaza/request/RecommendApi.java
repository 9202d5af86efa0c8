/*
 * One shared object for "/book/recommend", built once during class initialization.
 */
package com.valdelor.panda.shared.calvaza.request;

public final class RecommendApi extends ApiEndpoint
{
   public static final RecommendApi INSTANCE = new RecommendApi();
   private RecommendApi() {
      super("/book/recommend");
   }
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      // All RecommendApi objects are equal, so hashCode returns the same constant for each;
      // toString gives a label, not the path.
      if (!(other instanceof RecommendApi)) return false;
      return true;
   }
   @Override
   public final int hashCode() {
      return -1174269791;
   }

   @Override
   public final String toString() {
      return "Recommend";
   }
}
