/*
 * Supplies two composable bodies, chosen by branch, that each take a Composer and a change mask.
 * Branch 0 shows top bar content through AnimatedVisibility, visible only while title is
 * non-empty, and hands onBackClick to AnimatedTopBarContent. Any other branch draws a check icon
 * when the two captured ProgressType values match and draws nothing otherwise. Both branches skip
 * their body through skipToGroupEnd when shouldExecute returns false.
 */
package com.valdelor.book.app.ui.book.info;

import androidx.compose.material3.h3_2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionTracer;

import com.valdelor.panda.shared.domain.types.ProgressType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BookInfoComposable implements Function2 {
    public final int branch;

    public final Object first;
    public final Object second;

    public BookInfoComposable(int i, Object obj, Object obj2) {
        this.branch = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (branch) {
            case 0: {
                String title = (String) first;
                Function0 onBackClick = (Function0) second;
                androidx.compose.runtime.Composer $this$TopAppBar = (androidx.compose.runtime.Composer) obj;
                int $dirty = (Integer) obj2;
                androidx.compose.runtime.Composer that$iv = (androidx.compose.runtime.Composer) $this$TopAppBar;
                // shouldExecute receives true unless the two low bits of $dirty equal 2; for
                // example $dirty 2 gives 2 & 3 = 2, so false is passed, while 0 or 3 gives true.
                if (that$iv.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
                    boolean local$iv = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // Only an empty title hides the content; any non-empty string, even one made
                    // of spaces, shows it.
                    boolean visible = title.length() > 0;
                    // Fade-in and fade-out use the same spring with damping ratio 1.0 and
                    // stiffness 400, so entry and exit animate at the same pace.
                    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, null, androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null), 0.0f),
                            androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null), 0.0f), null,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1536856102, true, new AnimatedTopBarContent(onBackClick), that$iv, 54),
                            that$iv, 200064, 18);
                } else {
                    // When execution is not needed, the body is not run and the composer jumps
                    // past this group.
                    that$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The two values are compared with == below; for enum constants this is the same
                // test as equals, and two nulls also count as a match.
                ProgressType currentStatus = (ProgressType) first;
                ProgressType status = (ProgressType) second;
                androidx.compose.runtime.Composer $this$val = (androidx.compose.runtime.Composer) obj;
                int $dirty = (Integer) obj2;
                androidx.compose.runtime.Composer that$iv = (androidx.compose.runtime.Composer) $this$val;
                if (that$iv.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
                    boolean local$iv = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // Only the currently selected progress type shows a check mark
                    if (currentStatus == status) {
                        that$iv.startReplaceGroup(-368148059);
                        int iconSet = b0.c_2.b_2.a;
                        androidx.compose.ui.graphics.vector.ImageVector checkIcon = f0.e_2.a();
                        MaterialTheme.INSTANCE.getClass();
                        h3_2.b(checkIcon, "当前", null, MaterialTheme.INSTANCE.getColorScheme(that$iv, 6).a, that$iv, 48, 4);
                    } else {
                        that$iv.startReplaceGroup(-395914201);
                    }
                    // This runs on both paths and closes whichever replace group was opened above,
                    // each with its own key, so the group nesting stays balanced.
                    that$iv.endReplaceGroup();
                } else {
                    that$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
