package com.valdelor.book.pkg.ui.book.record;

import com.valdelor.book.pkg.ui.attach.AttachContentLambda;

public final class RecordComposables {

    public static final RecordComposables INSTANCE = new RecordComposables();

    public static final androidx.compose.runtime.internal.a_2 recordContentLambda;

    public static final androidx.compose.runtime.internal.a_2 recordPlaceholderLambda;

    static {
        // Both wrappers are built once when the class loads, so every user shares the same two
        // instances rather than new ones per use.
        AttachContentLambda contentBody = new AttachContentLambda(12);
        recordContentLambda = new androidx.compose.runtime.internal.a_2(contentBody, -1125697805, false);
        AttachContentLambda placeholderBody = new AttachContentLambda(13);
        recordPlaceholderLambda = new androidx.compose.runtime.internal.a_2(placeholderBody, 749414314, false);
    }

    public RecordComposables() {

    }
}
