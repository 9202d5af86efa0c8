/*
 * Maps to "/review/list/mine", one level below the "/review/list" path PublicReviewsApi uses;
 * INSTANCE is the shared object.
 */
package com.valdelor.panda.shared.calvaza.request;

public final class MineReviewsApi extends ApiEndpoint
{
   public static final MineReviewsApi INSTANCE = new MineReviewsApi();
   private MineReviewsApi() {
      super("/review/list/mine");
   }
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      // Equality needs only the type check, so hashCode can return one constant for all instances.
      if (!(other instanceof MineReviewsApi)) return false;
      return true;
   }
   @Override
   public final int hashCode() {
      return -644739347;
   }

   @Override
   public final String toString() {
      return "MineReviews";
   }
}
