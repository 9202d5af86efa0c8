/*
 * Starts an attach operation in a coroutine when invoked and returns at once. variant picks the
 * view model subtype and the suspending function: 0 uses AttachBookListViewModel with
 * attachBookListAndFinish, 1 uses AttachBookViewModel with attachBookAndFinish, and any other
 * value uses AttachTagViewModel with attachTagAndBack. viewModel is cast before the launch, so a
 * mismatched subtype throws ClassCastException synchronously rather than inside the coroutine.
 * onDone is handed to the attach function unchanged.
 */
package com.valdelor.book.pkg.ui.attach;

import com.valdelor.panda.shared.base.app.BaseBookTagViewModel;
import com.valdelor.panda.shared.viewmodel.attach.AttachBookListViewModel;
import com.valdelor.panda.shared.viewmodel.attach.AttachBookViewModel;
import com.valdelor.panda.shared.viewmodel.attach.AttachTagViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AttachPageLaunchEffect implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final BaseBookTagViewModel viewModel;
    public final Function0 onDone;

    public AttachPageLaunchEffect(CoroutineScope scope, BaseBookTagViewModel viewModel, Function0 onDone, int i2) {
        this.variant = i2;
        this.scope = scope;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    AttachBookListViewModel viewModel = (AttachBookListViewModel) this.viewModel;
                    // The block ignores its first argument s and passes null as the second
                    // argument to the attach function.
                    Function2<Object, Object, Object> block = (s, cont) -> AttachBookListPageAttachKt.attachBookListAndFinish(viewModel,
                            null, onDone, (Continuation) cont);
                    // The launch uses scope with an empty extra context and the default start. The
                    // returned Job is not kept, so invoke does not wait for the attach, and this
                    // coroutine can only be cancelled through the whole scope.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AttachBookViewModel viewModel = (AttachBookViewModel) this.viewModel;
                    Function2<Object, Object, Object> block = (s, cont) -> AttachBookPageAttachKt.attachBookAndFinish(viewModel, null, onDone,
                            (Continuation) cont);
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                    return Unit.INSTANCE;
                }
            default:
                {
                    AttachTagViewModel viewModel = (AttachTagViewModel) this.viewModel;
                    Function2<Object, Object, Object> block = (s, cont) -> AttachTagPageAttachKt.attachTagAndBack(viewModel, null, onDone, (Continuation) cont);
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                    return Unit.INSTANCE;
                }
        }
    }
}
