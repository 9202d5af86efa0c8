/*
 * Creates three composable lambda instances once when the class loads, each under a fixed integer
 * key. Two of them are kept: headerContent from AttachContentLambda(5) and sectionContent from
 * ComposeContentLambda(4).
 */
package com.valdelor.book.pkg.ui.book;

import com.valdelor.book.pkg.ui.attach.AttachContentLambda;

/**
 * Holds composable lambda singletons for the book screens.
 */
public final class BookSectionComposables {

   /**
    * INSTANCE is built before the static block runs, because static initializers run in text
    * order. headerContent and sectionContent are therefore still null while its constructor runs.
    */
   public static final BookSectionComposables INSTANCE = new BookSectionComposables();
   public static final androidx.compose.runtime.internal.ComposableLambda headerContent;
   public static final androidx.compose.runtime.internal.ComposableLambda sectionContent;


   static {
      AttachContentLambda attachContent = new AttachContentLambda(5);
      headerContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1909962955, false, attachContent);
      ComposeContentLambda previewLambda = new ComposeContentLambda(3);
      // Built but not kept in a field.
      androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-706319696, false, previewLambda);
      ComposeContentLambda content = new ComposeContentLambda(4);
      // This key differs from the two used above, so each instance has its own key.
      sectionContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1244856346, false, content);
   }
}
