/*
 * Adapts one of two screens to the two-argument function shape that a composition calls. The
 * constructor stores a callback, a list, a model object and a view model, and invoke picks the
 * screen from kind. The chosen screen gets the stored values cast to the types it needs, plus the
 * composer from the first argument. Kind 0 needs an AttachStatusViewModel model and a
 * BookRelViewModel view model. Other kinds need a TagType model and an AttachTagViewModel view
 * model.
 */
package com.valdelor.book.pkg.ui.attach;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.panda.shared.base.BaseViewModel;
import com.valdelor.panda.shared.base.app.BookRelViewModel;
import com.valdelor.panda.shared.domain.tag.TagType;
import com.valdelor.panda.shared.viewmodel.attach.AttachStatusViewModel;
import com.valdelor.panda.shared.viewmodel.attach.AttachTagViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable body: kind 0 shows the status page, any other kind the tag screen.
public final class AttachContentLambda3 implements Function2 {
    public final int kind;
    public final Function0 action;
    public final List items;
    public final Object model;
    public final BaseViewModel viewModel;

    /**
     * Only the last int becomes kind, so the caller must pass 0 there for the status page.
     */
    public AttachContentLambda3(Function0 function0, List list, Object obj, BaseViewModel baseViewModel, int i, int i2) {
        this.kind = i2;
        this.action = function0;
        this.items = list;
        this.model = obj;
        this.viewModel = baseViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The casts throw ClassCastException if model or viewModel does not match kind 0.
                // The incoming obj2 is not read, and a fixed value of 1 is passed through
                // updateChangedFlags instead.
                AttachStatusPageKt.AttachStatusPage(this.action, this.items, (AttachStatusViewModel) this.model, (BookRelViewModel) this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
        // Every kind other than 0 reaches this call. For example, kind 1 or kind -5 both build the
        // tag screen.
        AttachTagScreenKt.AttachTagScreen(this.action, this.items, (TagType) this.model, (AttachTagViewModel) this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
