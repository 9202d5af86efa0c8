/*
 * Builds fifteen shared objects once, when the class loads, so screens reuse the same titles,
 * icons, dialog texts and empty and loading content instead of creating them on each composition.
 * Each field wraps a body from ComposeContentLambda, HomeContentLambda or NoteTagScreenLambda,
 * built with an int, together with a fixed key and false. A number only means something within its
 * own body class, so ComposeContentLambda 22 and HomeContentLambda 27 are unrelated. The sibling
 * singleton files use ComposeContentLambda 15 to 17, which differs from every number used here.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;
import com.valdelor.book.pkg.ui.main.home.HomeContentLambda;

public final class NoteTagScreenComposableSingletons {
    public static final NoteTagScreenComposableSingletons INSTANCE = new NoteTagScreenComposableSingletons();

    public static final androidx.compose.runtime.internal.a_2 titleContent;

    public static final androidx.compose.runtime.internal.a_2 navigationIcon;

    public static final androidx.compose.runtime.internal.a_2 actionIcon;

    public static final androidx.compose.runtime.internal.a_2 confirmText;

    public static final androidx.compose.runtime.internal.a_2 dismissText;

    public static final androidx.compose.runtime.internal.a_2 emptyContent;

    public static final androidx.compose.runtime.internal.a_2 loadingContent;

    public static final androidx.compose.runtime.internal.a_2 renameTitle;

    public static final androidx.compose.runtime.internal.a_2 renameLabel;

    public static final androidx.compose.runtime.internal.a_2 editIcon;

    public static final androidx.compose.runtime.internal.a_2 deleteIcon;

    public static final androidx.compose.runtime.internal.a_2 deleteTitle;

    public static final androidx.compose.runtime.internal.a_2 deleteMessage;

    public static final androidx.compose.runtime.internal.a_2 addIcon;

    public static final androidx.compose.runtime.internal.a_2 moreIcon;

    static {
        // All fields are final and assigned exactly once in this block, in declaration order.
        titleContent = new androidx.compose.runtime.internal.a_2(new HomeContentLambda(27), -1382386814, false);

        navigationIcon = new androidx.compose.runtime.internal.a_2(new NoteTagScreenLambda(4), -1074827975, false);

        actionIcon = new androidx.compose.runtime.internal.a_2(new NoteTagScreenLambda(5), 1861952930, false);

        // confirmText is the object that NoteTagDialogLambda passes alongside its remembered
        // confirm action.
        confirmText = new androidx.compose.runtime.internal.a_2(new ComposeContentLambda(22), -35848721, false);

        dismissText = new androidx.compose.runtime.internal.a_2(new ComposeContentLambda(23), -979843539, false);

        emptyContent = new androidx.compose.runtime.internal.a_2(new HomeContentLambda(28), 1034313288, false);

        loadingContent = new androidx.compose.runtime.internal.a_2(new HomeContentLambda(29), 2084106765, false);

        // ComposeContentLambda 18 to 23 each appear once in this block: two for rename, two for
        // delete, and the confirm and dismiss texts.
        renameTitle = new androidx.compose.runtime.internal.a_2(new ComposeContentLambda(18), 1417523878, false);

        renameLabel = new androidx.compose.runtime.internal.a_2(new ComposeContentLambda(19), 476603236, false);

        // NoteTagScreenLambda 0 to 5 each appear once: the edit, delete, add and more icons take 0
        // to 3, and the navigation and action icons take 4 and 5.
        editIcon = new androidx.compose.runtime.internal.a_2(new NoteTagScreenLambda(0), -948936513, false);

        deleteIcon = new androidx.compose.runtime.internal.a_2(new NoteTagScreenLambda(1), 728086814, false);

        deleteTitle = new androidx.compose.runtime.internal.a_2(new ComposeContentLambda(20), -738603545, false);

        deleteMessage = new androidx.compose.runtime.internal.a_2(new ComposeContentLambda(21), -1679524187, false);

        addIcon = new androidx.compose.runtime.internal.a_2(new NoteTagScreenLambda(2), 1189903360, false);

        moreIcon = new androidx.compose.runtime.internal.a_2(new NoteTagScreenLambda(3), -1428040609, false);
    }
}
