/*
 * Singleton for the "/book/readreviews" path, exposed through INSTANCE and the final path field
 * from ApiEndpoint.
 */
package com.valdelor.panda.shared.calvaza.request;

public final class ReadReviewsApi extends ApiEndpoint
{
   public static final ReadReviewsApi INSTANCE = new ReadReviewsApi();
   private ReadReviewsApi() {
      super("/book/readreviews");
   }
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      // An instanceof match makes two objects equal; hashCode is therefore one constant value.
      if (!(other instanceof ReadReviewsApi)) return false;
      return true;
   }
   @Override
   public final int hashCode() {
      return 25753674;
   }

   @Override
   public final String toString() {
      return "ReadReviews";
   }
}
