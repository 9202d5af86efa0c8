/*
 * Renders a top bar whose title depends on a tag type, with a back callback and a slot built from
 * a content callback. It is a composable Function2 that takes a Composer and a changed-flags int.
 * It picks the title, wraps content in an AttachSlotContent with index 2 through
 * rememberComposableLambda, and passes the title, error and that slot to TopBarWithTitle.
 */
package com.valdelor.book.pkg.ui.attach;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionTracer;

import com.valdelor.panda.shared.domain.tag.TagType;

import app.ui.util.AppUtilsKt;


import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AttachContentComposable implements Function2 {
    public final int variant;
    public final Object IzucenaBoard;
    public final Function0 error;
    public final Object isLoading;

    public AttachContentComposable(TagType tagType, Function0 onBack, Function0 content) {
        // This is the only constructor and it always sets variant to 2, so invoke always takes the
        // default branch.
        this.variant = 2;
        this.IzucenaBoard = tagType;
        this.error = onBack;
        this.isLoading = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Function0 callback = this.error;
        Object second = this.isLoading;
        Object first = this.IzucenaBoard;
        switch (variant) {
            default:
                {
                    TagType type = (TagType) first;
                    Function0 content = (Function0) second;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // When the low two bits of changed equal 2 (for example changed = 2 or 6),
                    // shouldCompose is false and, if shouldExecute agrees, the body is skipped
                    // through skipToGroupEnd; changed = 0 or 1 gives true.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        String title;
                        // BOOK, NOTE and BOOK_LIST each get their own fixed title. Any other type
                        // throws NoWhenBranchMatchedException, and a null type throws
                        // NullPointerException from the enum switch.
                        switch (type) {
                            case BOOK:
                                title = "\u5173\u8054\u4e66\u7c4d\u6807\u7b7e";
                                break;
                            case NOTE:
                                title = "\u5173\u8054\u4e66\u7b80\u6807\u7b7e";
                                break;
                            case BOOK_LIST:
                                title = "\u5173\u8054\u4e66\u5355\u6807\u7b7e";
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        androidx.compose.runtime.internal.ComposableLambda slotContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1991168941, true, new AttachSlotContent(content, 2), composerImpl, 54);
                        AppUtilsKt.TopBarWithTitle(title, this.error, null, (kotlin.jvm.functions.Function3) slotContent, composerImpl, 3072, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
