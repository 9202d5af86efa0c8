/*
 * Fixes the path "/readdata/detail" in one INSTANCE; callers use that object, as the constructor
 * is private.
 */
package com.valdelor.panda.shared.calvaza.request;

public final class ReadDataDetailApi extends ApiEndpoint
{
   public static final ReadDataDetailApi INSTANCE = new ReadDataDetailApi();
   private ReadDataDetailApi() {
      super("/readdata/detail");
   }
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      // A type match alone decides equality, and the constant returned by hashCode matches that
      // rule.
      if (!(other instanceof ReadDataDetailApi)) return false;
      return true;
   }
   @Override
   public final int hashCode() {
      return 1157621260;
   }

   @Override
   public final String toString() {
      return "ReadDataDetail";
   }
}
