/*
 * Creates two composable lambda instances once when the class loads, each under a fixed key. Only
 * the one built from AttachContentLambda(4) is kept, in placeholderContent.
 */
package com.valdelor.book.pkg.ui.book;

import com.valdelor.book.pkg.ui.attach.AttachContentLambda;

/**
 * Holds composable lambda singletons for the book screens.
 */
public final class BookPlaceholderComposables {

   /**
    * INSTANCE is built before the static block runs, because static initializers run in text
    * order.
    */
   public static final BookPlaceholderComposables INSTANCE = new BookPlaceholderComposables();
   public static final androidx.compose.runtime.internal.ComposableLambda placeholderContent;


   static {
      AttachContentLambda attachContent = new AttachContentLambda(4);
      // The false argument creates the instance without tracking.
      placeholderContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(977373268, false, attachContent);
      ComposeContentLambda content = new ComposeContentLambda(0);
      // Built but not kept in a field.
      androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1576858846, false, content);
   }
}
