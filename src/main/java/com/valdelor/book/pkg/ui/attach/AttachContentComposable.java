package com.valdelor.book.pkg.ui.attach;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionTracer;

import com.valdelor.panda.shared.base.app.BaseBookTagViewModel;
import com.valdelor.panda.shared.domain.tag.TagType;
import com.valdelor.panda.shared.viewmodel.attach.AttachBookListViewModel;
import com.valdelor.panda.shared.viewmodel.attach.AttachBookViewModel;

import app.ui.util.AppUtilsKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AttachContentComposable implements Function2 {
    public final int variant;
    public final Object IzucenaBoard;
    public final Function0 error;
    public final Object isLoading;

    /**
     * Always variant 2: IzucenaBoard holds the TagType, error the back callback and isLoading the
     * content callback.
     */
    public AttachContentComposable(TagType tagType, Function0 onBack, Function0 content) {
        this.variant = 2;
        this.IzucenaBoard = tagType;
        this.error = onBack;
        this.isLoading = content;
    }

    /**
     * Argument i is ignored. Only 0 and 1 fit this constructor. Any other value reaches the
     * default branch, which casts the List to TagType and throws.
     */
    public AttachContentComposable(Function0 onDone, List list, BaseBookTagViewModel viewModel, int i, int i2) {
        this.variant = i2;
        this.error = onDone;
        this.IzucenaBoard = list;
        this.isLoading = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Function0 callback = this.error;
        Object second = this.isLoading;
        Object first = this.IzucenaBoard;
        switch (variant) {
            case 0:
                {
                    List list = (List) first;
                    AttachBookListViewModel viewModel = (AttachBookListViewModel) second;
                    // The incoming mask is unboxed only to reject null. The page always receives
                    // the value from u_2.K(1) instead.
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    AttachBookListPageKt.AttachBookListPage(callback, list, viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List list = (List) first;
                    AttachBookViewModel viewModel = (AttachBookViewModel) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    AttachBookPageKt.AttachBookPage(callback, list, viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    TagType type = (TagType) first;
                    Function0 content = (Function0) second;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                        String title;
                        // A null type throws NullPointerException at this switch, and a TagType
                        // outside these three throws NoWhenBranchMatchedException.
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
                        // content reaches the top bar's slot through AttachSlotContent kind 2,
                        // while error serves as the back action.
                        androidx.compose.runtime.internal.ComposableLambda slotContent = n0.d_2.e(-1991168941, new AttachSlotContent(content, 2), composerImpl);
                        AppUtilsKt.TopBarWithTitle(title, this.error, null, slotContent, composerImpl, 3072, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
