/*
 * Holds the path "/book/info" in a single INSTANCE that callers share, since the constructor is
 * private.
 */
package com.valdelor.panda.shared.calvaza.request;

public final class BookInfoApi extends ApiEndpoint
{
   public static final BookInfoApi INSTANCE = new BookInfoApi();
   private BookInfoApi() {
      super("/book/info");
   }
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      // Any BookInfoApi is equal to any other, matching the constant hashCode.
      if (!(other instanceof BookInfoApi)) return false;
      return true;
   }
   @Override
   public final int hashCode() {
      return -559323470;
   }

   @Override
   public final String toString() {
      return "BookInfo";
   }
}
