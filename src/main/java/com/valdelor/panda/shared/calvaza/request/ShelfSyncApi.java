/*
 * Endpoint singleton for "/shelf/sync", with its path set once by the private constructor.
 */
package com.valdelor.panda.shared.calvaza.request;

public final class ShelfSyncApi extends ApiEndpoint
{
   public static final ShelfSyncApi INSTANCE = new ShelfSyncApi();
   private ShelfSyncApi() {
      super("/shelf/sync");
   }
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      // Any ShelfSyncApi equals this one, and the fixed hashCode agrees with that.
      if (!(other instanceof ShelfSyncApi)) return false;
      return true;
   }
   @Override
   public final int hashCode() {
      return -366360630;
   }

   @Override
   public final String toString() {
      return "ShelfSync";
   }
}
