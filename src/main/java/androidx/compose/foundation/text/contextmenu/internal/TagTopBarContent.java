/*
 * Composes a titled top bar for one tag, whose title joins a string resource with the tag's name.
 * It remembers a TagNameAction built from the tag and two states, and a composable lambda wrapping
 * ActionLambda over the dialog callback. The constructor stores the five captures and fixes the
 * variant. Compose then calls invoke with a Composer and changed flags, which decide whether the
 * bar is built or its group is skipped.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionTracer;

import actions.ActionLambda;
import app.ui.util.AppUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.elnerel.backend.BackendHelpers;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.main.shelf.tag.TagNameAction;
import com.valdelor.panda.shared.domain.tag.Tag;

import kotlin.Unit;


/**
 * Composable lambdas sharing one class; {@code a} selects which body runs.
 */
public final class TagTopBarContent implements Function2 {
    /**
     * Set to 6 by the constructor, the one variant invoke holds (the others stand in
     * TagTopBarContent.unused.java).
     */
    public final int a;
    /**
     * Holds onPositiveClick; c holds the tag, d and e the two states and f the dialog callback, as
     * the constructor assigns them.
     */
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int variant = this.a;
        androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
        Object capturedF = this.f;
        Object capturedE = this.e;
        Object capturedB = this.b;
        Object capturedD = this.d;
        Object capturedC = this.c;
        // Only variant 6 has a body; any other value falls through to the final return without
        // composing.
        switch (variant) {
            case 6:
                {
                    Tag tag = (Tag) capturedC;
                    Function0 onPositiveClick = (Function0) capturedB;
                    MutableState currentName = (MutableState) capturedD;
                    MutableState newTagNameMap = (MutableState) capturedE;
                    Function0 showAddTagDialogMap = (Function0) capturedF;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    int changed = (Integer) arg1;
                    // Same bit test as case 0. When the low two bits equal 2, the dialog is not
                    // built and skipToGroupEnd() runs instead.
                    boolean shouldCompose = (changed & 3) != 2;
                    // With changed = 3, shouldCompose is true and forceBit is 1; with changed = 2,
                    // shouldCompose is false and forceBit is 0, leaving shouldExecute free to
                    // skip.
                    int forceBit = 1 & changed;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
                        boolean compositionLocal = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                        String prefix = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.emoji_tag, composerImpl, 0);
                        String name;
                        // A null tag and a null name both become the empty string, so combine
                        // always gets a non-null name.
                        if (tag == null || (name = tag.getName()) == null) {
                            name = "";
                        }
                        String title = BackendHelpers.combine(prefix, name);
                        // The TagNameAction is rebuilt whenever changedInstance(tag) returns true, even if a
                        // value is stored. Otherwise it is rebuilt only while the slot holds the
                        // Composer.Companion.getEmpty() sentinel.
                        boolean tagChanged = composerImpl.changedInstance(tag);
                        Object cached = composerImpl.rememberedValue();
                        cache: {
                            if (!tagChanged) {
                                // getClass() only forces a null check on the companion; its result
                                // is discarded.
                                composerCompanion.getClass();
                                if (cached != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                    break cache;
                                }
                            }
                            // The new action is stored in the slot, so later passes with the same
                            // tag reuse this instance.
                            cached = new TagNameAction(tag, currentName, newTagNameMap, 0);
                            composerImpl.updateRememberedValue(cached);
                        }
                        // The positive click goes straight through, while the remembered action
                        // and the remembered composable lambda keep their identity across
                        // recompositions.
                        AppUtilsKt.TopBarWithTitle(title, onPositiveClick, (Function0) cached,
                                (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(137080202, true, new ActionLambda(5, showAddTagDialogMap), composerImpl, 54),
                                composerImpl, 3072, 0);
                    } else {
                        // Nothing in the group is rebuilt; the previous output stays.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }

    public TagTopBarContent(Tag tag, Function0 onPositiveClick, MutableState currentName, MutableState newTagNameMap, Function0 showAddTagDialogMap) {
        this.a = 6;
        this.c = tag;
        this.b = onPositiveClick;
        this.d = currentName;
        this.e = newTagNameMap;
        this.f = showAddTagDialogMap;
    }
}
