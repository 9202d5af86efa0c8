package com.valdelor.book.pkg.ui.book;

/**
 * Holds composable lambda singletons for the book screens.
 */
public final class BookPreviewComposables {

   public static final BookPreviewComposables INSTANCE = new BookPreviewComposables();
   public static final androidx.compose.runtime.internal.ComposableLambda placeholderContent;


   static {
      ComposeContentLambda previewLambda = new ComposeContentLambda(1);
      // Built but not kept in a field.
      androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1786167749, false, previewLambda);
      ComposeContentLambda content = new ComposeContentLambda(2);
      // placeholderContent is assigned once here, at class load. The integer passed with each
      // lambda is its key.
      placeholderContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1014106298, false, content);
   }
}
