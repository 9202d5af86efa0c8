package com.valdelor.book.pkg.ui.attach;

import androidx.compose.runtime.Composer;

import com.valdelor.panda.shared.base.app.BaseBookTagViewModel;
import com.valdelor.panda.shared.viewmodel.attach.AttachBookListViewModel;
import com.valdelor.panda.shared.viewmodel.attach.AttachBookViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The five-argument constructor and variants 0 and 1 of AttachContentComposable, moved here
 * unchanged: no file constructs them (AttachTagContent builds the top bar, variant 2), and the
 * pages they call (AttachBookListPageKt.AttachBookListPage, AttachBookPageKt.AttachBookPage taking
 * the callback, the list and the view model) stand nowhere in the tree; another version's pages,
 * out of the build.
 */
final class AttachContentComposableOtherCases implements Function2 {
    public final int variant;
    public final Object IzucenaBoard;
    public final Function0 error;
    public final Object isLoading;

    /**
     * Argument i is ignored. Only 0 and 1 fit this constructor. Any other value reaches the
     * default branch, which casts the List to TagType and throws.
     */
    public AttachContentComposableOtherCases(Function0 onDone, List list, BaseBookTagViewModel viewModel, int i, int i2) {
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
                return Unit.INSTANCE;
        }
    }
}
