/*
 * Binds "/book/similar" to a single shared INSTANCE created at class initialization.
 */
package com.valdelor.panda.shared.calvaza.request;

public final class SimilarApi extends ApiEndpoint
{
   public static final SimilarApi INSTANCE = new SimilarApi();
   private SimilarApi() {
      super("/book/similar");
   }
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      // Equal by type only, so every instance returns the same constant from hashCode.
      if (!(other instanceof SimilarApi)) return false;
      return true;
   }
   @Override
   public final int hashCode() {
      return -1037071600;
   }

   @Override
   public final String toString() {
      return "Similar";
   }
}
