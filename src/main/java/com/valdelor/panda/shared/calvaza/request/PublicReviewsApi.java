/*
 * Endpoint singleton for "/review/list", the prefix that MineReviewsApi extends with "/mine".
 */
package com.valdelor.panda.shared.calvaza.request;

public final class PublicReviewsApi extends ApiEndpoint
{
   public static final PublicReviewsApi INSTANCE = new PublicReviewsApi();
   private PublicReviewsApi() {
      super("/review/list");
   }
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      // Any other PublicReviewsApi is equal, so a single fixed hash code serves all of them;
      // toString returns a short label rather than the path.
      if (!(other instanceof PublicReviewsApi)) return false;
      return true;
   }
   @Override
   public final int hashCode() {
      return -1534490921;
   }

   @Override
   public final String toString() {
      return "PublicReviews";
   }
}
