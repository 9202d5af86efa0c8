/*
 * Implements the two-argument n_2 callback as a composable body whose behavior depends on classId.
 * Values 0 and 1 pass label and description to GlanceComponents.LabeledText. Any other value reads
 * the second argument as change flags and, when the composer's S allows it, hands both strings to
 * r1.a_2.c with an empty argument array. The first argument of invoke is always cast to o_2, and
 * every path returns y_2.a.
 */
package com.valdelor.book.pkg.widget.glance;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.u_2;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.tooling.PreviewActivity;

import app.func.n_2;

import wj.y_2;

public final class WidgetContentLambda implements n_2 {

    // 0 and 1 recompose the labeled text, 2 invokes a composable for preview
    public final int classId;

    public final String label;

    public final String description;

    /**
     * classId alone picks the branch in invoke; any value other than 0 or 1 falls through to the
     * default branch.
     */
    public WidgetContentLambda(int changed, String label, String description, int classId) {
        this.classId = classId;
        this.label = label;
        this.description = description;
    }

    /**
     * Fixes classId at 2, which matches neither case label and so always takes the default branch.
     */
    public WidgetContentLambda(String label, String description) {
        this.classId = 2;
        this.label = label;
        this.description = description;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        String description = this.description;
        String label = this.label;
        o_2 composer = (o_2) composerArg;
        Integer changed = (Integer) changedArg;
        switch (classId) {
            case 0:
                {
                    // Same call as case 1; the flags come from u_2.K(1), not from changedArg,
                    // which these two branches never read.
                    GlanceComponents.LabeledText(label, description, composer, u_2.K(1));
                    return y_2.a;
                }
            case 1:
                {
                    GlanceComponents.LabeledText(label, description, composer, u_2.K(1));
                    return y_2.a;
                }
            default:
                {
                    int flags = changed;
                    int previewStable = PreviewActivity.v;
                    // Tests only bits 0 and 1 of the flags. For example, flags 6 gives 6 & 3 = 2,
                    // so changedInputs is false, while flags 5 gives 1, so it is true.
                    boolean changedInputs = (flags & 3) != 2;
                    // Keeps only bit 0, so flags 7 gives 1 and flags 6 gives 0.
                    int forceRecompose = flags & 1;
                    t_2 composerImpl = (t_2) composer;
                    // When S returns false, the else branch calls V and r1.a_2.c is not reached.
                    if (composerImpl.S(forceRecompose, changedInputs)) {
                        q1_2 composerKey = v_2.a;
                        Object[] args = new Object[0];
                        // label holds the class name, description the method name
                        r1.a_2.c(label, description, composerImpl, args);
                    } else {
                        composerImpl.V();
                    }
                    return y_2.a;
                }
        }
    }
}
