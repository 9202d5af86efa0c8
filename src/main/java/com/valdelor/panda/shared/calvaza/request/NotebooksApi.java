/*
 * Carries the path "/user/notebooks" in its only constructed object, INSTANCE, created when the
 * class initializes.
 */
package com.valdelor.panda.shared.calvaza.request;

public final class NotebooksApi extends ApiEndpoint
{
   public static final NotebooksApi INSTANCE = new NotebooksApi();
   private NotebooksApi() {
      super("/user/notebooks");
   }
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      // Every NotebooksApi equals every other; the constant hashCode is consistent with that.
      if (!(other instanceof NotebooksApi)) return false;
      return true;
   }
   @Override
   public final int hashCode() {
      return -379872803;
   }

   @Override
   public final String toString() {
      return "Notebooks";
   }
}
