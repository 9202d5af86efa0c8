/*
 * Replays a composable call when Compose restarts a group: the Composer and changed-flags Integer
 * arrive as arguments, field a picks the branch, and the branch recasts the captured objects and
 * calls its composable again. The four object captures sit in fields c, d, e and f, with g as a
 * fifth object field, so which field feeds which parameter differs per branch. Each branch returns
 * Unit, and a kind with no branch also returns Unit without calling anything.
 */
package androidx.compose.animation.core;

import androidx.compose.material3.b5_2;
import androidx.compose.material3.ha_2;
import androidx.compose.material3.p3_2;
import androidx.compose.material3.u6_2;
import androidx.compose.material3.z9_2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Kinds 0, 1, 2 and 9 of x1_2, moved here unchanged with the constructor that builds kind 9: no file of the tree
 * constructs them, and their bodies are the restart lambdas of library composables (animation-core's transition
 * animation, material3's surface and dialog internals, ComposableLambdaImpl). Dead library code, left out of the
 * build (left-out.txt).
 */
final class x1_2Library implements Function2 {
    /**
     * Branch selector read once per invoke; the only constructor shown sets it to 9, so other
     * kinds need fields written some other way.
     */
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final int b;
    public final Object g;

    /**
     * Stores the arguments out of field order: first goes to e, second to f, third to d and fourth
     * to g, which case 9 reads back as e, f, d, g to restore the constructor order.
     */
    public x1_2Library(androidx.compose.runtime.internal.ComposableLambda lambda, Object first, Object second, Object third,
            Object fourth, int changed) {
        a = 9;
        c = lambda;
        this.e = first;
        f = second;
        this.d = third;
        this.g = fourth;
        this.b = changed;
    }


    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Copies every field to a local before the switch, so each branch reads one consistent set
        // of captures.
        int kind = a;
        Object f = this.f;
        Object e = this.e;
        Object g = this.g;
        Object d = this.d;
        int b = this.b;
        Object c = this.c;
        switch (kind) {
            case 0:
                {
                    v1_2 transition = (v1_2) c;
                    s1_2 animationData = (s1_2) d;
                    c0 spec = (c0) g;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    // ORs bit 0 into the stored mask before remapping it, the bit Compose uses to
                    // force the restarted call to run instead of skipping.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1);
                    // Passes e and f between the two typed captures and g, so the callee's
                    // parameter order is c, d, e, f, g.
                    z1_2.a(transition, animationData, this.e, f, spec, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.material3.m1_2 surfaceScope = (androidx.compose.material3.m1_2) c;
                    b5_2 surfaceColors = (b5_2) d;
                    u6_2 surfaceBorder = (u6_2) e;
                    ha_2 surfaceElevation = (ha_2) f;
                    Function2 content = (Function2) g;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    p3_2.a(surfaceScope, surfaceColors, surfaceBorder, surfaceElevation, content, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.ui.window.t_2 dialogProperties = (androidx.compose.ui.window.t_2) c;
                    androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) d;
                    z9_2 dialogColors = (z9_2) e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) f;
                    androidx.compose.runtime.internal.ComposableLambda contentLambda = (androidx.compose.runtime.internal.ComposableLambda) g;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // The two ComposableLambda captures come from d and g; swapping them would
                    // hand content to the wrong slot.
                    androidx.compose.material3.internal.h_2.a(dialogProperties, composableLambda, dialogColors, modifier,
                            contentLambda, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    androidx.compose.runtime.internal.ComposableLambda lambda = (androidx.compose.runtime.internal.ComposableLambda) c;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    // Unlike the other kinds, remaps the mask first and ORs bit 0 in afterwards.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b) | 1;
                    lambda.h(this.e, f, this.d, this.g, composer, flags);
                    return Unit.INSTANCE;
                }
        }
        // Reached only for a kind without a case, since each case returns on its own.
        return Unit.INSTANCE;
    }
}
