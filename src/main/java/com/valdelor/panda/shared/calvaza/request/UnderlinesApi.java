/*
 * Gives the path "/book/underlines" through one INSTANCE, the only object the private constructor
 * allows.
 */
package com.valdelor.panda.shared.calvaza.request;

public final class UnderlinesApi extends ApiEndpoint
{
   public static final UnderlinesApi INSTANCE = new UnderlinesApi();
   private UnderlinesApi() {
      super("/book/underlines");
   }
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      // Type alone decides equality; hashCode returns one constant to stay consistent.
      if (!(other instanceof UnderlinesApi)) return false;
      return true;
   }
   @Override
   public final int hashCode() {
      return -119336990;
   }

   @Override
   public final String toString() {
      return "Underlines";
   }
}
