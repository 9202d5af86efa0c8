/*
 * Runs one of several Compose bodies chosen by the index fixed at construction, all through the
 * single three-argument invoke. Most branches read p3 as an Int of change bits and p2 as the
 * composer, and hand the stored block on as a callback. Branch 1 instead returns a modifier, and
 * branch 2 acts as a measure function that invokes block for a size and returns a layout result.
 * Branch 13 nests a new instance with index 14, which falls to the else branch.
 */
package app.compose.callbacks

import androidx.compose.foundation.c1_2
import androidx.compose.foundation.m1_2
import androidx.compose.foundation.y0_2
import androidx.compose.material3.m0_2
import androidx.compose.material3.n3_2
import androidx.compose.material3.o9_2
import androidx.compose.ui.graphics.g0_2
import androidx.compose.ui.graphics.z1_2
import androidx.compose.ui.layout.p0_2
import androidx.compose.ui.layout.s0_2
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import buttons.TextButtons
import com.valdelor.book.pkg.compose.view.Sections
import listitems.ListItems
import s.e2_2
import s.t1_2

/**
 * Several composable lambdas of different screens, selected by [index].
 */
class ComposableLambda2(
    val index: Int,
    val block: () -> Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The meaning of p1, p2 and p3 depends on index: p1 is ignored in most branches, is the
     * measure scope in branch 2 and the padding in branch 13, so callers must pass arguments in
     * the shape the chosen branch casts to.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (index) {
            0 -> {
                val changed = p3 as Int
                val composer = p2 as androidx.compose.runtime.t_2
                // The low bit of changed is the first argument; the second is true unless bits
                // 0x01 and 0x10 together equal 16. For changed = 16 the mask gives 16 and false is
                // passed, for changed = 17 it gives 17 and true. When S returns false the branch
                // only calls V and emits nothing.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = s.h_2.z(androidx.compose.ui.t_2.b, 0.0f, 0.0f, 8.0f, 0.0f, 11)
                    m0_2.r(block, modifier, false, null, null, null, b_2.b, composer, 805306416, 508)
                } else {
                    composer.V()
                }
                return Unit
            }
            1 -> {
                val composer = p2 as androidx.compose.runtime.t_2
                composer.c0(-756081143)
                // The cast allows null, and a null result fails the is-check below, so it takes
                // the path that remembers an interaction source.
                val indication = composer.k(y0_2.a) as c1_2?
                val interactionSource: androidx.compose.foundation.interaction.l_2?
                if (indication is c1_2) {
                    // Each arm opens its own group with c0 and closes it with r(false), so the
                    // group count stays balanced whichever arm runs; the outer c0 above is closed
                    // by the r(false) after the modifier is built.
                    composer.c0(-1604682242)
                    composer.r(false)
                    interactionSource = null
                } else {
                    // Remembers its own interaction source when the indication needs one
                    composer.c0(-1604549624)
                    val remembered = composer.P()
                    // The check uses identity (===), so only the exact n_2.b object leads to
                    // building a new source through a0.a_2.g; any other stored value is reused as
                    // is.
                    interactionSource = (if (remembered === androidx.compose.runtime.n_2.b)
                        a0.a_2.g(composer) else remembered) as androidx.compose.foundation.interaction.l_2
                    composer.r(false)
                }
                val modifier = androidx.compose.foundation.j_2.j(androidx.compose.ui.t_2.b, interactionSource,
                    indication, true, null, block)
                composer.r(false)
                // Unlike the Unit-returning branches, this one returns the built modifier, and
                // block is passed to it as the last argument.
                return modifier
            }
            2 -> {
                val measureScope = p1 as s0_2
                val measurable = p2 as p0_2
                val constraints = p3 as w1.c_2
                // block is invoked on every measure pass rather than captured once, so a changed
                // result takes effect on the next measure.
                val size = (block() as w1.i_2).a
                val packedConstraints = constraints.a
                val constrained = w1.d_2.f(
                    if (!w1.i_2.b(size, w1.i_2.d)) measureScope.t0(size) else 0,
                    packedConstraints
                )
                // The incoming constraints are copied with the combined value in the fourth
                // position, and the measurable is measured against that copy.
                val placeable = measurable.G(w1.c_2.b(constraints.a, 0, 0, constrained, 0, 11))
                // The result takes its two dimensions from the placeable's a and b, and m1_2 wraps
                // the same placeable with 4.
                return s0_2.o0(measureScope, placeable.a, placeable.b, m1_2(placeable, 4))
            }
            3 -> {
                val changed = p3 as Int
                val composer = p2 as androidx.compose.runtime.t_2
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Only block and the composer reach ClickableItem, with 0 as the last
                    // argument.
                    ListItems.ClickableItem(block, composer, 0)
                } else {
                    composer.V()
                }
                return Unit
            }
            4 -> {
                val changed = p3 as Int
                val composer = p2 as androidx.compose.runtime.t_2
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The label is a fixed string literal, and block is passed third, between the
                    // label and false.
                    TextButtons.TextActionButton(null, "\u6dfb\u52a0\u4e66\u7c4d", block, false, composer, 3120, 1)
                } else {
                    composer.V()
                }
                return Unit
            }
            // Branches 5 through 11 share one shape and differ only in the content object handed
            // to m0_2.i; block goes in first, and the constants 1572864 and 62 are identical in
            // each.
            5 -> {
                val changed = p3 as Int
                val composer = p2 as androidx.compose.runtime.t_2
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val content = com.valdelor.book.pkg.ui.main.shelf.tag.a_2.b
                    m0_2.i(block, null, false, null, null, content, composer, 1572864, 62)
                } else {
                    composer.V()
                }
                return Unit
            }
            6 -> {
                val changed = p3 as Int
                val composer = p2 as androidx.compose.runtime.t_2
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val content = com.valdelor.book.pkg.ui.notedetail.b_2.g
                    m0_2.i(block, null, false, null, null, content, composer, 1572864, 62)
                } else {
                    composer.V()
                }
                return Unit
            }
            7 -> {
                val changed = p3 as Int
                val composer = p2 as androidx.compose.runtime.t_2
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val content = com.valdelor.book.pkg.ui.notedetail.b_2.c
                    m0_2.i(block, null, false, null, null, content, composer, 1572864, 62)
                } else {
                    composer.V()
                }
                return Unit
            }
            8 -> {
                val changed = p3 as Int
                val composer = p2 as androidx.compose.runtime.t_2
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val content = com.valdelor.book.pkg.ui.notedetail.b_2.d
                    m0_2.i(block, null, false, null, null, content, composer, 1572864, 62)
                } else {
                    composer.V()
                }
                return Unit
            }
            9 -> {
                val changed = p3 as Int
                val composer = p2 as androidx.compose.runtime.t_2
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val content = com.valdelor.book.pkg.ui.notedetail.b_2.e
                    m0_2.i(block, null, false, null, null, content, composer, 1572864, 62)
                } else {
                    composer.V()
                }
                return Unit
            }
            10 -> {
                val changed = p3 as Int
                val composer = p2 as androidx.compose.runtime.t_2
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val content = com.valdelor.book.pkg.ui.notedetail.b_2.f
                    m0_2.i(block, null, false, null, null, content, composer, 1572864, 62)
                } else {
                    composer.V()
                }
                return Unit
            }
            11 -> {
                val changed = p3 as Int
                val composer = p2 as androidx.compose.runtime.t_2
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val content = com.valdelor.book.pkg.ui.reading.app.a_2.e
                    m0_2.i(block, null, false, null, null, content, composer, 1572864, 62)
                } else {
                    composer.V()
                }
                return Unit
            }
            12 -> {
                val changed = p3 as Int
                val composer = p2 as androidx.compose.runtime.t_2
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = s.h_2.v(androidx.compose.ui.t_2.b, 16.0f)
                    val arrangement = s.c_2.g(8.0f)
                    val measurePolicy = s.s_2.a(arrangement, androidx.compose.ui.c_2.n, composer, 6)
                    // The hash of U and the map from m are read before g0 opens the node, so they
                    // reflect the state at that point.
                    val keyHash = composer.U.hashCode()
                    val localMap = composer.m()
                    val materialized = androidx.compose.ui.n_2.c(composer, modifier)
                    val factory = `ComposeUiNode$Companion`.b
                    composer.g0()
                    // T selects between creating the node with the factory through l and calling
                    // q0 instead; the setter calls that follow run in both cases.
                    if (composer.T) {
                        composer.l(factory)
                    } else {
                        composer.q0()
                    }
                    // These five calls pair the measure policy, the local map, the key hash and
                    // the materialized modifier with companion members in a fixed order; branch 13
                    // repeats the same sequence, so a change here should be mirrored there.
                    androidx.compose.runtime.u_2.G(composer, measurePolicy, `ComposeUiNode$Companion`.f)
                    androidx.compose.runtime.u_2.G(composer, localMap, `ComposeUiNode$Companion`.e)
                    androidx.compose.runtime.u_2.q(composer, keyHash, `ComposeUiNode$Companion`.g)
                    androidx.compose.runtime.u_2.B(composer, `ComposeUiNode$Companion`.h)
                    androidx.compose.runtime.u_2.G(composer, materialized, `ComposeUiNode$Companion`.d)
                    o9_2.b("\u9700\u8981\u5f00\u542f\u4f7f\u7528\u60c5\u51b5\u8bbf\u95ee\u6743\u9650", null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, n3_2.c(composer).h, composer, 6, 0, 131070)
                    val bodyStyle = n3_2.c(composer).k
                    // Only this second text call supplies a color, made by g0_2.b from 0.55f and
                    // the q color read from n3_2.a(composer).
                    o9_2.b("\u718a\u732b\u4e66\u7b80\u53ea\u80fd\u6839\u636e\u4f60\u9009\u62e9\u7684\u9605\u8bfb App\uff0c\u53d1\u73b0\u6700\u8fd1\u53ef\u80fd\u7684\u9605\u8bfb\u65f6\u6bb5\u3002\u8fd9\u4e2a\u7ed3\u679c\u4e0d\u80fd\u4fdd\u8bc1\u4f60\u4e00\u5b9a\u5728\u8bfb\u4e66\uff0c\u4e5f\u4e0d\u80fd\u8bc6\u522b\u5177\u4f53\u8bfb\u7684\u662f\u54ea\u672c\u4e66\uff1b\u6b63\u5f0f\u8865\u5f55\u524d\u4ecd\u9700\u8981\u4f60\u9009\u62e9\u4e66\u7c4d\u5e76\u786e\u8ba4\u3002",
                        null, g0_2.b(0.55f, n3_2.a(composer).q), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, bodyStyle, composer, 6, 0, 131066)
                    val shape = v.h_2.b(10.0f)
                    val content = com.valdelor.book.pkg.ui.reading.appusage.c_2.d
                    // block is the first argument, together with a shape that v.h_2.b builds from
                    // 10.0f and the content taken from c_2.d.
                    m0_2.b(block, null, false, shape, null, null, null, null, content, composer, 805306368, 502)
                    // r(true) closes the node opened by g0 above, and runs only on the path that
                    // opened it.
                    composer.r(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            13 -> {
                val padding = p1 as t1_2
                var changed = p3 as Int
                // When the two bits under mask 6 are both clear, the padding's state is filled in:
                // 2 if g(padding) returns false, 4 if it returns true; from changed = 0 with g
                // true the value becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!(p2 as androidx.compose.runtime.t_2).g(padding)) 2 else 4)
                }
                val composer = p2 as androidx.compose.runtime.t_2
                // Here the mask is 0x13 against 18, which covers the padding bit: changed = 18
                // gives 18 and false is passed, while changed = 20 masks to 16 and true is passed.
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    // The color from n3_2.a(composer).n and z1_2.a go to foundation j_2.f, i with
                    // e2_2.c follows, and s.h_2.u applies the incoming padding last.
                    val modifier = s.h_2.u(
                        androidx.compose.foundation.j_2.f(androidx.compose.ui.t_2.b, n3_2.a(composer).n, z1_2.a)
                            .i(e2_2.c),
                        padding
                    )
                    val arrangement = s.c_2.d
                    val measurePolicy = s.s_2.a(arrangement, androidx.compose.ui.c_2.n, composer, 0)
                    val keyHash = composer.U.hashCode()
                    val localMap = composer.m()
                    val materialized = androidx.compose.ui.n_2.c(composer, modifier)
                    val factory = `ComposeUiNode$Companion`.b
                    composer.g0()
                    if (composer.T) {
                        composer.l(factory)
                    } else {
                        composer.q0()
                    }
                    androidx.compose.runtime.u_2.G(composer, measurePolicy, `ComposeUiNode$Companion`.f)
                    androidx.compose.runtime.u_2.G(composer, localMap, `ComposeUiNode$Companion`.e)
                    androidx.compose.runtime.u_2.q(composer, keyHash, `ComposeUiNode$Companion`.g)
                    androidx.compose.runtime.u_2.B(composer, `ComposeUiNode$Companion`.h)
                    androidx.compose.runtime.u_2.G(composer, materialized, `ComposeUiNode$Companion`.d)
                    // The nested instance has index 14, which has no case of its own, so it runs
                    // the else branch with this same block; n0.d_2.e wraps it with a fixed key.
                    Sections.AppSection(null, null, null, 0.0f,
                        n0.d_2.e(-536468617, ComposableLambda2(14, block), composer), composer, 24576, 15)
                    composer.r(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                val changed = p3 as Int
                val composer = p2 as androidx.compose.runtime.t_2
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The first action is built once through vb.a_2(8) and stored with n0, so
                    // later recompositions reuse the stored value instead of rebuilding it.
                    var clipboardAction = composer.P()
                    val empty = androidx.compose.runtime.n_2.b
                    if (clipboardAction === empty) {
                        clipboardAction = vb.a_2(8)
                        composer.n0(clipboardAction)
                    }
                    // SectionItem takes its float and two ints before the composer and the label,
                    // so arguments here do not follow the order used by the other calls.
                    Sections.SectionItem(0.0f, 1572870, 62, composer,
                        "\u526a\u5207\u677f\u5bfc\u5165", null, null, clipboardAction as Function0<*>, null, false)
                    val blockChanged = composer.g(block)
                    var skillAction = composer.P()
                    // The second action captures block, so it is rebuilt and stored again whenever
                    // g reports block as changed, as well as on first use; this keeps it from
                    // holding an earlier block.
                    if (blockChanged || skillAction === empty) {
                        skillAction = vc.b_2(0, block)
                        composer.n0(skillAction)
                    }
                    Sections.SectionItem(0.0f, 6, 62, composer,
                        "\u5fae\u4fe1\u8bfb\u4e66 Skill \u5bfc\u5165", null, null, skillAction as Function0<*>, null, false)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
