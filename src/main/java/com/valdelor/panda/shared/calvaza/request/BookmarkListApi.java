/*
 * Gives "/book/bookmarklist" as its path through one shared INSTANCE; no other instance can be
 * built outside the class.
 */
package com.valdelor.panda.shared.calvaza.request;

public final class BookmarkListApi extends ApiEndpoint
{
   public static final BookmarkListApi INSTANCE = new BookmarkListApi();
   private BookmarkListApi() {
      super("/book/bookmarklist");
   }
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof BookmarkListApi)) return false;
      // Reached only for another BookmarkListApi, which is always equal; hashCode returns a
      // constant to match.
      return true;
   }
   @Override
   public final int hashCode() {
      return 162658543;
   }

   @Override
   public final String toString() {
      return "BookmarkList";
   }
}
