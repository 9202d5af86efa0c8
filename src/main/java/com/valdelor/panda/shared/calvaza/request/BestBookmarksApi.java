/*
 * Binds the path "/book/bestbookmarks" to one shared INSTANCE; the private constructor blocks
 * other instances.
 */
package com.valdelor.panda.shared.calvaza.request;

public final class BestBookmarksApi extends ApiEndpoint
{
   public static final BestBookmarksApi INSTANCE = new BestBookmarksApi();
   private BestBookmarksApi() {
      super("/book/bestbookmarks");
   }
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      // Equality goes by type alone, so the fixed hashCode below agrees with it for every
      // instance.
      if (!(other instanceof BestBookmarksApi)) return false;
      return true;
   }
   @Override
   public final int hashCode() {
      return -206507554;
   }

   @Override
   public final String toString() {
      return "BestBookmarks";
   }
}
