/*
 * Serves as the shared Function2 body for several small composables, picked by caseIndex and all
 * driven by the single boolean passwordVisible. Cases 0 to 3 take their icons from getters on the
 * e0 and f0 holders. Cases 4, 6, 7 and the default build an ImageVector from fixed path data the
 * first time and store it in a static holder field, so every later composition, in any instance,
 * reuses it. Most cases check the change flags, then either pass an icon, an optional description
 * and a tint to h3_2.b or call skipToGroupEnd, while case 5 delegates to
 * BambooCodexComposablesKt.CodexContent.
 */
package com.valdelor.book.pkg.ui.account;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.h3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.l2_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.y0_2;

import com.elnerel.backend.SharedOutlines;
import com.valdelor.book.pkg.ui.main.panda.codex.BambooCodexComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s.e2_2;

public final class PasswordIconLambda implements Function2 {
    /**
     * Picks the branch in invoke, and any value outside 0 to 7 falls to the default arrow branch.
     */
    public final int caseIndex;
    /**
     * Every branch reads this value. Besides choosing icons, it switches tint and description, and
     * case 5 passes it straight to CodexContent.
     */
    public final boolean passwordVisible;

    /**
     * Stores caseIndex as given, so callers can reach every branch, including the default.
     */
    public PasswordIconLambda(byte marker, int caseIndex, boolean passwordVisible) {
        this.caseIndex = caseIndex;
        this.passwordVisible = passwordVisible;
    }

    /**
     * Fixes caseIndex at 5, so invoke always forwards passwordVisible to CodexContent.
     */
    public PasswordIconLambda(int flags, boolean passwordVisible) {
        this.caseIndex = 5;
        this.passwordVisible = passwordVisible;
    }

    // Each case is the body of a separate composable lambda sharing this class.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        boolean visible = this.passwordVisible;
        switch (caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // With changed = 2 the low bits report no change, so shouldCompose is false.
                    // Both values go to S, and when S returns false, skipToGroupEnd keeps the
                    // earlier output.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(forceFlag, shouldCompose)) {
                        ImageVector icon;
                        // The two e0 getters are chosen by the same test as the description string
                        // below, so icon and description always switch together.
                        if (visible) {
                            icon = e0.n_2.a();
                        } else {
                            icon = e0.o_2.a();
                        }
                        String description = visible ? "\u9690\u85cf\u5bc6\u7801" : "\u663e\u793a\u5bc6\u7801";
                        // Unlike cases 2 to 7, the tint here does not read MaterialTheme and comes
                        // from y0_2.e with a constant argument.
                        long tint = y0_2.e(4291940551L);
                        Modifier.Companion modifier = Modifier.Companion;
                        h3_2.b(icon, description, e2_2.l(modifier, 22), tint, composerImpl, 3456, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same body as case 0, line for line, so indices 0 and 1 render the same thing, and a
            // change to one must be copied to the other to keep them alike.
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(forceFlag, shouldCompose)) {
                        ImageVector icon;
                        if (visible) {
                            icon = e0.n_2.a();
                        } else {
                            icon = e0.o_2.a();
                        }
                        String description = visible ? "\u9690\u85cf\u5bc6\u7801" : "\u663e\u793a\u5bc6\u7801";
                        long tint = y0_2.e(4291940551L);
                        Modifier.Companion modifier = Modifier.Companion;
                        h3_2.b(icon, description, e2_2.l(modifier, 22), tint, composerImpl, 3456, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(forceFlag, shouldCompose)) {
                        // Shows the f0.e_2 icon only while visible is true. The other branch calls
                        // c0 with its own key and emits nothing, and both branches reach r(false).
                        if (visible) {
                            composerImpl.c0(118453563);
                            ImageVector icon = f0.e_2.a();
                            long tint = MaterialTheme.a(composerImpl).q;
                            Modifier.Companion modifier = Modifier.Companion;
                            h3_2.b(icon, null, e2_2.l(modifier, 22), tint, composerImpl, 432, 0);
                        } else {
                            composerImpl.c0(113031260);
                        }
                        composerImpl.r(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(forceFlag, shouldCompose)) {
                        // Mirrors case 2: the same icon appears only when visible is false, so a
                        // pair of instances using cases 2 and 3 on one flag shows exactly one icon
                        // at a time.
                        if (!visible) {
                            composerImpl.c0(-859803388);
                            ImageVector icon = f0.e_2.a();
                            long tint = MaterialTheme.a(composerImpl).q;
                            Modifier.Companion modifier = Modifier.Companion;
                            h3_2.b(icon, null, e2_2.l(modifier, 22), tint, composerImpl, 432, 0);
                        } else {
                            composerImpl.c0(-866072859);
                        }
                        composerImpl.r(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(forceFlag, shouldCompose)) {
                        // Reads the cached vector from the static field coil3.network.j_2.b. On
                        // first use it is null, so the vector is built below and stored there, and
                        // later calls skip the build.
                        ImageVector arrowIcon = coil3.network.j_2.b;
                        if (arrowIcon == null) {
                            // Uses a 24 by 24 viewport like the other built icons, and it is the
                            // only builder in this class given true in its boolean slot, which
                            // agrees with its AutoMirrored name.
                            ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.Rounded.ArrowForwardIos",
                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                            long black = Color.c;
                            SolidColor fill = new SolidColor(black);
                            int strokeJoin = l2_2.c;
                            // The path starts from SharedOutlines.newPathAt rather than from a
                            // bare PathBuilder as in cases 6 and 7, and all coordinates are in
                            // viewport units.
                            PathBuilder path = SharedOutlines.newPathAt(7.38F, 21.01F);
                            path.c(0.49F, 0.49F, 1.28F, 0.49F, 1.77F, 0.0F);
                            path.g(8.31F, -8.31F);
                            path.c(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                            path.f(9.15F, 2.98F);
                            path.c(-0.49F, -0.49F, -1.28F, -0.49F, -1.77F, 0.0F);
                            path.j(-0.49F, 1.28F, 0.0F, 1.77F);
                            path.f(14.62F, 12.0F);
                            path.g(-7.25F, 7.25F);
                            path.c(-0.48F, 0.48F, -0.48F, 1.28F, 0.01F, 1.76F);
                            path.a();
                            ImageVector.Builder.a(builder, path.a, fill, strokeJoin);
                            arrowIcon = builder.b();
                            // The field is written only after builder.b() returns, so the cache
                            // never holds a partly built vector.
                            coil3.network.j_2.b = arrowIcon;
                        }
                        long tint;
                        // When visible, theme color o is used as is. When hidden, it is passed
                        // through Color.b with 0.05F. Each branch calls c0 under its own key and
                        // then r(false) before the icon call.
                        if (visible) {
                            composerImpl.c0(-1606159473);
                            tint = MaterialTheme.a(composerImpl).o;
                            composerImpl.r(false);
                        } else {
                            composerImpl.c0(-1606156884);
                            tint = Color.b(0.05F, MaterialTheme.a(composerImpl).o);
                            composerImpl.r(false);
                        }
                        Modifier.Companion modifier = Modifier.Companion;
                        h3_2.b(arrowIcon, null, e2_2.l(modifier, 22), tint, composerImpl, 432, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Unlike every other case there is no skip test: the flags are ignored and
                    // u_2.K(1) supplies the callee's flags.
                    BambooCodexComposablesKt.CodexContent(visible, composer, androidx.compose.runtime.u_2.K(1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(forceFlag, shouldCompose)) {
                        // The up arrow is cached in e0.i_2.a and built from the path below only
                        // when that field is still null.
                        ImageVector upIcon = e0.i_2.a;
                        if (upIcon == null) {
                            ImageVector.Builder builder = new ImageVector.Builder("Filled.KeyboardArrowUp",
                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            long black = Color.c;
                            SolidColor fill = new SolidColor(black);
                            int strokeJoin = l2_2.c;
                            // Unlike case 4, this starts from a bare PathBuilder, and the arrow's
                            // shape is fixed by these coordinates at first build.
                            PathBuilder path = new PathBuilder();
                            path.h(7.41F, 15.41F);
                            path.f(12.0F, 10.83F);
                            path.g(4.59F, 4.58F);
                            path.f(18.0F, 14.0F);
                            path.g(-6.0F, -6.0F);
                            path.g(-6.0F, 6.0F);
                            path.a();
                            ImageVector.Builder.a(builder, path.a, fill, strokeJoin);
                            upIcon = builder.b();
                            e0.i_2.a = upIcon;
                        }
                        long tint;
                        // True gives theme color q through Color.b with 0.3F, and false gives
                        // theme color a directly. Case 7 uses the same rule, so both arrows look
                        // alike for any one flag value.
                        if (visible) {
                            composerImpl.c0(-1901022566);
                            tint = Color.b(0.3F, MaterialTheme.a(composerImpl).q);
                            composerImpl.r(false);
                        } else {
                            composerImpl.c0(-1901020337);
                            tint = MaterialTheme.a(composerImpl).a;
                            composerImpl.r(false);
                        }
                        // Passes null where cases 0 to 4 pass the e2_2.l result, and gives the
                        // description "Move Up".
                        h3_2.b(upIcon, "Move Up", null, tint, composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(forceFlag, shouldCompose)) {
                        // Uses the same cache pattern with e0.h_2.a, building the down arrow once
                        // and reusing it afterwards.
                        ImageVector downIcon = e0.h_2.a;
                        if (downIcon == null) {
                            ImageVector.Builder builder = new ImageVector.Builder("Filled.KeyboardArrowDown",
                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            long black = Color.c;
                            SolidColor fill = new SolidColor(black);
                            int strokeJoin = l2_2.c;
                            PathBuilder path = new PathBuilder();
                            path.h(7.41F, 8.59F);
                            path.f(12.0F, 13.17F);
                            path.g(4.59F, -4.58F);
                            path.f(18.0F, 10.0F);
                            path.g(-6.0F, 6.0F);
                            path.g(-6.0F, -6.0F);
                            path.g(1.41F, -1.41F);
                            path.a();
                            ImageVector.Builder.a(builder, path.a, fill, strokeJoin);
                            downIcon = builder.b();
                            e0.h_2.a = downIcon;
                        }
                        long tint;
                        if (visible) {
                            composerImpl.c0(2004612657);
                            tint = Color.b(0.3F, MaterialTheme.a(composerImpl).q);
                            composerImpl.r(false);
                        } else {
                            composerImpl.c0(2004614886);
                            tint = MaterialTheme.a(composerImpl).a;
                            composerImpl.r(false);
                        }
                        // Matches case 6 apart from the icon and the "Move Down" description.
                        h3_2.b(downIcon, "Move Down", null, tint, composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Reached by every caseIndex outside 0 to 7. True picks the rounded up arrow and false
            // the rounded down arrow, and each is cached lazily in its own f0 holder.
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(forceFlag, shouldCompose)) {
                        ImageVector arrowIcon;
                        if (visible) {
                            arrowIcon = f0.m_2.a;
                            if (arrowIcon == null) {
                                ImageVector.Builder builder = new ImageVector.Builder("Rounded.KeyboardArrowUp",
                                        24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                long black = Color.c;
                                SolidColor fill = new SolidColor(black);
                                int strokeJoin = l2_2.c;
                                PathBuilder path = new PathBuilder();
                                path.h(8.12F, 14.71F);
                                path.f(12.0F, 10.83F);
                                path.g(3.88F, 3.88F);
                                path.c(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                                path.c(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                                path.f(12.7F, 8.71F);
                                path.c(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                                path.f(6.7F, 13.3F);
                                path.c(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                                path.c(0.39F, 0.38F, 1.03F, 0.39F, 1.42F, 0.0F);
                                path.a();
                                ImageVector.Builder.a(builder, path.a, fill, strokeJoin);
                                arrowIcon = builder.b();
                                f0.m_2.a = arrowIcon;
                            }
                        } else {
                            arrowIcon = f0.l_2.a;
                            if (arrowIcon == null) {
                                ImageVector.Builder builder = new ImageVector.Builder("Rounded.KeyboardArrowDown",
                                        24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                long black = Color.c;
                                SolidColor fill = new SolidColor(black);
                                int strokeJoin = l2_2.c;
                                PathBuilder path = new PathBuilder();
                                path.h(8.12F, 9.29F);
                                path.f(12.0F, 13.17F);
                                path.g(3.88F, -3.88F);
                                path.c(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                                path.c(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                                path.g(-4.59F, 4.59F);
                                path.c(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                                path.f(6.7F, 10.7F);
                                path.c(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                                path.c(0.39F, -0.38F, 1.03F, -0.39F, 1.42F, 0.0F);
                                path.a();
                                ImageVector.Builder.a(builder, path.a, fill, strokeJoin);
                                // The chained assignment stores the built vector in f0.l_2.a and
                                // in arrowIcon in one step, the same effect as the separate store
                                // in the up branch.
                                arrowIcon = f0.l_2.a = builder.b();
                            }
                        }
                        // The tint is theme color q through Color.b with 0.55F whatever the flag,
                        // so only the arrow's direction changes between states.
                        h3_2.b(arrowIcon, "More", null, Color.b(0.55F, MaterialTheme.a(composerImpl).q), composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
