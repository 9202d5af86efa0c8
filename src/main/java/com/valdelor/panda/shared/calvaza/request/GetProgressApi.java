/*
 * Singleton endpoint for "/book/getprogress"; the path field is final and set when INSTANCE is
 * created.
 */
package com.valdelor.panda.shared.calvaza.request;

public final class GetProgressApi extends ApiEndpoint
{
   public static final GetProgressApi INSTANCE = new GetProgressApi();
   private GetProgressApi() {
      super("/book/getprogress");
   }
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      // Equal to any GetProgressApi regardless of identity, and hashCode stays constant so hashed
      // collections agree.
      if (!(other instanceof GetProgressApi)) return false;
      return true;
   }
   @Override
   public final int hashCode() {
      return 742038088;
   }

   @Override
   public final String toString() {
      return "GetProgress";
   }
}
