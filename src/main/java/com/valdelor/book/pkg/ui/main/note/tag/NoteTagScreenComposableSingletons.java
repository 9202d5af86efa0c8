package com.valdelor.book.pkg.ui.main.note.tag;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;
import com.valdelor.book.pkg.ui.main.home.HomeContentLambda;

/**
 * Fixed composable content for the tag screen: titles, icons, dialog texts and the empty and
 * loading states.
 */
public final class NoteTagScreenComposableSingletons {
    public static final NoteTagScreenComposableSingletons INSTANCE = new NoteTagScreenComposableSingletons();

    public static final androidx.compose.runtime.internal.ComposableLambda titleContent;

    public static final androidx.compose.runtime.internal.ComposableLambda navigationIcon;

    public static final androidx.compose.runtime.internal.ComposableLambda actionIcon;

    public static final androidx.compose.runtime.internal.ComposableLambda confirmText;

    public static final androidx.compose.runtime.internal.ComposableLambda dismissText;

    public static final androidx.compose.runtime.internal.ComposableLambda emptyContent;

    public static final androidx.compose.runtime.internal.ComposableLambda loadingContent;

    public static final androidx.compose.runtime.internal.ComposableLambda renameTitle;

    public static final androidx.compose.runtime.internal.ComposableLambda renameLabel;

    public static final androidx.compose.runtime.internal.ComposableLambda editIcon;

    public static final androidx.compose.runtime.internal.ComposableLambda deleteIcon;

    public static final androidx.compose.runtime.internal.ComposableLambda deleteTitle;

    public static final androidx.compose.runtime.internal.ComposableLambda deleteMessage;

    public static final androidx.compose.runtime.internal.ComposableLambda addIcon;

    public static final androidx.compose.runtime.internal.ComposableLambda moreIcon;

    static {
        titleContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1382386814, false, new HomeContentLambda(27));

        // The lambda kinds are shared across classes, so a kind number here must match the branch
        // in NoteTagScreenLambda, ComposeContentLambda or HomeContentLambda that draws the
        // intended content.
        navigationIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1074827975, false, new NoteTagScreenLambda(4));

        actionIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1861952930, false, new NoteTagScreenLambda(5));

        confirmText = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-35848721, false, new ComposeContentLambda(22));

        dismissText = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-979843539, false, new ComposeContentLambda(23));

        emptyContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1034313288, false, new HomeContentLambda(28));

        loadingContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2084106765, false, new HomeContentLambda(29));

        renameTitle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1417523878, false, new ComposeContentLambda(18));

        renameLabel = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(476603236, false, new ComposeContentLambda(19));

        editIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-948936513, false, new NoteTagScreenLambda(0));

        deleteIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(728086814, false, new NoteTagScreenLambda(1));

        deleteTitle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-738603545, false, new ComposeContentLambda(20));

        deleteMessage = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1679524187, false, new ComposeContentLambda(21));

        addIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1189903360, false, new NoteTagScreenLambda(2));

        moreIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1428040609, false, new NoteTagScreenLambda(3));
    }
}
