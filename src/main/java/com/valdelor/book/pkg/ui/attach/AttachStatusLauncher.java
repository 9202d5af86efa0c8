/*
 * Runs one of two actions when invoked, reading all four untyped fields according to variant.
 * Variant 0 treats them as a coroutine scope, an AttachStatusViewModel, a BookRelViewModel and a
 * completion callback, and launches attachStatusAndBack. Any other variant treats them as an
 * activity, a result launcher, a tag type and a state that holds a list, and opens the tag
 * selector. Constructor arguments must follow the order and types of the chosen variant, because
 * the casts run only inside invoke.
 */
package com.valdelor.book.pkg.ui.attach;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.fragment.app.FragmentActivity;

import com.valdelor.panda.shared.base.app.BookRelViewModel;
import com.valdelor.panda.shared.domain.tag.TagType;
import com.valdelor.panda.shared.viewmodel.attach.AttachStatusViewModel;

import app.helper.ReviewUiKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class AttachStatusLauncher implements Function0 {
    public final int variant;
    public final Object isLoading;
    public final Object error;
    public final Object IzucenaBoard;
    public final Object onDone;

    public AttachStatusLauncher(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.isLoading = obj;
        this.error = obj2;
        this.IzucenaBoard = obj3;
        this.onDone = obj4;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) this.isLoading;
                    AttachStatusViewModel viewModel = (AttachStatusViewModel) error;
                    BookRelViewModel relViewModel = (BookRelViewModel) this.IzucenaBoard;
                    Function0 onDone = (Function0) this.onDone;
                    // invoke returns right after the launch; the coroutine later runs
                    // attachStatusAndBack with null as its third argument and onDone as its
                    // fourth.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (s, cont) -> AttachStatusPageAttachKt.attachStatusAndBack(viewModel, relViewModel, null, onDone, (Continuation) cont));
                    return Unit.INSTANCE;
                }
            default:
                {
                    FragmentActivity activity = (FragmentActivity) this.isLoading;
                    ActivityResultLauncher launcher = (ActivityResultLauncher) error;
                    TagType type = (TagType) this.IzucenaBoard;
                    State state = (MutableState) this.onDone;
                    // A null activity skips the selector, and the state value is read only when
                    // the selector is launched.
                    if (activity != null) {
                        ReviewUiKt.launchTagSelector(launcher, activity, type, (List) state.getValue());
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
