package com.valdelor.panda.shared.calvaza.request;

/**
 * Holds a single instance behind a private constructor, with no state or behavior.
 */
public final class CalvaZaRequests {
   public static final CalvaZaRequests INSTANCE = new CalvaZaRequests();

   private CalvaZaRequests() {

   }

}
