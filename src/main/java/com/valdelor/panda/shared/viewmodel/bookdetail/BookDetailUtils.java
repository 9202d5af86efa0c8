package com.valdelor.panda.shared.viewmodel.bookdetail;

public final class BookDetailUtils {
   // the int parameter is unused and only selects this public overload
   public BookDetailUtils(int marker) {
      this();
   }

   /**
    * Private, so outside code can only construct through the int overload.
    */
   private BookDetailUtils() {
   }
}
