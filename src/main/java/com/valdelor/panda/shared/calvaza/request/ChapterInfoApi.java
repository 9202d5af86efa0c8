/*
 * Represents the "/book/chapterinfo" endpoint as a singleton whose path is set once by the private
 * constructor.
 */
package com.valdelor.panda.shared.calvaza.request;

public final class ChapterInfoApi extends ApiEndpoint
{
   public static final ChapterInfoApi INSTANCE = new ChapterInfoApi();
   private ChapterInfoApi() {
      super("/book/chapterinfo");
   }
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      // The type check is the whole test of equality, so every ChapterInfoApi shares one hash
      // value.
      if (!(other instanceof ChapterInfoApi)) return false;
      return true;
   }
   @Override
   public final int hashCode() {
      return 165282112;
   }

   @Override
   public final String toString() {
      return "ChapterInfo";
   }
}
