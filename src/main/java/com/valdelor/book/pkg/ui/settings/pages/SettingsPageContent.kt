@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.settings.pages

import androidx.compose.material3.b6_2
import androidx.compose.ui.materialize
import androidx.compose.material3.h3_2
import androidx.compose.material3.m0_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.o9_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.l2_2
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import com.elnerel.backend.UiHelpers
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.view.CardComponents
import com.valdelor.book.pkg.ui.main.memory.MemoryMiscAction
import com.valdelor.book.pkg.ui.sync.SyncLambdaHolderB
import com.valdelor.book.pkg.ui.webview.WebViewComposablesA
import com.valdelor.book.pkg.ui.webview.WebViewComposablesB
import app.helper.d0
import s.e2_2
import s.t1_2

// Composable and helper lambdas from several screens, dispatched by index.
class SettingsPageContent(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The meaning of p1, p2 and p3 depends on the index. Each branch casts them to the types
        // it expects, so a caller that passes the wrong kind of value gets a ClassCastException,
        // not a skipped branch. Most branches return Unit, but 18, 19 and 23 return values.
        return when (index) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val title = UiHelpers.stringResource(composer, R.string.vip)
                    // A new MemoryMiscAction is built only when P() returns the n_2.b sentinel.
                    // Otherwise the value returned is used as the click handler, and the cast
                    // below fails if that value is not a () -> Unit.
                    var onClick = composer.rememberedValue()
                    if (onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = MemoryMiscAction(10)
                        composer.updateRememberedValue(onClick)
                    }
                    // This call passes onClick, which leaves mask 62. Index 2 passes no handler
                    // and uses 126, which is 64 more.
                    CardComponents.SettingItem(0.0f, 1572864, 62, composer, title, null, null, onClick as () -> Unit,
                            null, false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    o9_2.b("还原", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    CardComponents.SettingItem(0.0f, 6, 126, composer, "授权", null, null, null, null, false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val paddingValues = p1 as t1_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                // The 6 bits are filled in here only when the caller left them clear. They become
                // 4 when composer.g returns true for paddingValues, and 2 otherwise. For example,
                // if changed is 0 and g is false, changed becomes 2, and 2 and 0x13 is not 18, so
                // the first branch runs.
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.changed(paddingValues)) 2 else 4
                }
                // This uses 0x13 and 18 rather than 0x11 and 16, because the bits set above for
                // paddingValues take part in the check.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = s.h_2.u(androidx.compose.ui.Modifier, paddingValues).i(e2_2.c)
                    val arrangement = s.c_2.d
                    val measurePolicy = s.s_2.a(arrangement, androidx.compose.ui.Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // g0 is called before the branch on T, and r(true) closes this after the
                    // children are emitted. Index 7 uses the same opening, setup calls and
                    // closing, so the two must be kept in step.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The last mask, 15, goes together with the four leading arguments passed as
                    // null or 0.0f. The 24576 goes together with passing
                    // SyncLambdaHolderB.sectionContent.
                    CardComponents.AppSection(null, null, null, 0.0f, SyncLambdaHolderB.sectionContent, composer,
                            24576, 15)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    o9_2.b("分享日志", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    o9_2.b("保存配置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This is the only plain o9_2.b text call that sets the third argument. It
                    // takes that value from n3_2.a(composer).o, so it is read again on every pass
                    // that reaches this branch.
                    o9_2.b("使用默认", null, MaterialTheme.a(composer).o, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = androidx.compose.ui.Modifier
                    val fullWidth = e2_2.c(modifier, 1.0f)
                    val padded = s.h_2.v(fullWidth, 16)
                    val measurePolicy = s.m_2.d(androidx.compose.ui.Alignment.Center, false)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(padded)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val indicatorModifier = e2_2.l(modifier, 24)
                    // Only the modifier and the colour are passed, which matches mask 60. The
                    // leading 6 matches the other single-argument calls in this file.
                    b6_2.a(indicatorModifier, MaterialTheme.a(composer).a, 0.0f, 0L, 0, 0.0f, composer, 6, 60)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // 1572870 is 6 plus 1572864, and it appears in every branch that passes a
                    // weight. Branches that also pass a font size (14 and 15) add 24576, giving
                    // 1597446.
                    o9_2.b("完成", null, 0L, 0L, null, k1.r_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 1572870, 0, 262078)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Indexes 8 and 9 produce the same output. The same is true of 11 and 12, so
                    // changing one of a pair does not change the other.
                    o9_2.b("完成", null, 0L, 0L, null, k1.r_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 1572870, 0, 262078)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This follows the same rule as index 0, with action 22. Index 13 does the
                    // same with action 23. The trailing 805306758 and 506 are the same in both
                    // branches.
                    var onClick = composer.rememberedValue()
                    if (onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = MemoryMiscAction(22)
                        composer.updateRememberedValue(onClick)
                    }
                    m0_2.r(onClick as () -> Unit, null, false, null, null, null, WebViewComposablesA.iconContent,
                            composer, 805306758, 506)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    o9_2.b("下一步", null, 0L, 0L, null, k1.r_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 1572870, 0, 262078)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    o9_2.b("下一步", null, 0L, 0L, null, k1.r_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 1572870, 0, 262078)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = MemoryMiscAction(23)
                        composer.updateRememberedValue(onClick)
                    }
                    m0_2.r(onClick as () -> Unit, null, false, null, null, null, WebViewComposablesB.iconContent,
                            composer, 805306758, 506)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fontSize = h1.s_2.u(16)
                    val fontWeight = k1.r_2.f
                    // The last mask is 262142 minus a bit for each optional argument given here: 4
                    // for the colour, 16 for the size and 64 for the weight. For example, 262142 -
                    // 4 - 16 - 64 = 262058. Index 15 leaves out the colour, giving 262062. Index 6
                    // passes only the colour, giving 262138. If the argument list changes, this
                    // mask has to change with it.
                    o9_2.b("保存配置", null, MaterialTheme.a(composer).b, fontSize, null, fontWeight, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Icon is built on first use and cached afterwards
                    var icon = e0.e_2.a
                    // The icon is built only while e0.e_2.a is null. After it is stored, changes
                    // to the path below do not show until that field is null again.
                    if (icon == null) {
                        val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.Download", 24.0f, 24.0f, 24.0f,
                                24.0f, 0L, 0, false, 96)
                        val fill = SolidColor(Color.Black)
                        val strokeJoin = l2_2.c
                        val path = androidx.compose.ui.graphics.vector.PathBuilder()
                        path.moveTo(5.0f, 20.0f)
                        path.horizontalLineToRelative(14.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineTo(5.0f)
                        path.verticalLineTo(20.0f)
                        path.close()
                        path.moveTo(19.0f, 9.0f)
                        path.horizontalLineToRelative(-4.0f)
                        path.verticalLineTo(3.0f)
                        path.horizontalLineTo(9.0f)
                        path.verticalLineToRelative(6.0f)
                        path.horizontalLineTo(5.0f)
                        path.lineToRelative(7.0f, 7.0f)
                        path.lineTo(19.0f, 9.0f)
                        path.close()
                        androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.nodes, fill, strokeJoin)
                        icon = builder.build()
                        e0.e_2.a = icon
                    }
                    val modifier = androidx.compose.ui.Modifier
                    // The 432 and 8 passed with the "保存截图" description and the 16 size go together
                    // with the arguments given. Adding or dropping an argument needs the masks
                    // updated.
                    h3_2.b(icon, "保存截图", e2_2.l(modifier, 16), 0L, composer, 432, 8)
                    s.h_2.e(composer, e2_2.l(modifier, 4))
                    val fontSize = h1.s_2.u(12)
                    o9_2.b("保存", null, 0L, fontSize, null, k1.r_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 1597446, 0, 262062)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                // This is the only branch that casts p2 to o_2 instead of t_2. It also never reads
                // p3, and it renders unconditionally, with no else path.
                val composer = p2 as androidx.compose.runtime.Composer
                val fontSize = h1.s_2.u(12)
                val fontWeight = androidx.glance.text.e_2.e
                val color = Color.d
                androidx.glance.text.g_2.a("请先添加至正在阅读", null,
                        androidx.glance.text.h_2(r3.e_2(color), w1.w_2(fontSize), null,
                                androidx.glance.text.e_2(fontWeight), 108), 2, composer, 3078, 2)
                Unit
            }
            17 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // When the check passes, this index adds nothing to the composition. Only the else
                // path calls V().
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // This returns the constant 1.0f and ignores all three arguments.
            18 -> 1.0f
            19 -> {
                val position = p1 as Int
                val state = p2 as ai.b_2
                val props = p3 as com.spartapps.swipeablecards.ui.g_2
                // This depends on how far position is from state.a(). For example, with props.f =
                // 10 and position equal to state.a(), distance is 10. One position past it gives
                // 0, and two past gives -10. d0.i receives the distance and its negation, and the
                // result of s0.e_2 is this branch's return value.
                val distance = props.f * (1 - (position - state.a()))
                val packedOffset = d0.i(distance, -distance)
                s0.e_2(packedOffset)
            }
            20 -> {
                val colors = p1 as q.e_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                // This is the same rule as index 3: bits 2 or 4 are set from composer.g(colors),
                // but only when the caller passed none.
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.changed(colors)) 2 else 4
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = androidx.compose.ui.Modifier
                    s.m_2.a(androidx.compose.foundation.j_2.f(e2_2.d(e2_2.c(s.h_2.x(modifier, 0.0f, q.j_2.m, 1), 1.0f),
                            q.j_2.l), colors.c, RectangleShape), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    o9_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    o9_2.b("添加", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // This returns p2 unchanged. Because the cast is to a nullable type, null passes
            // through, but a non-null value of another type throws.
            23 -> p2 as r1.l_2?
            24 -> Unit
            // Index 25 and every index outside 0 to 25, including negative ones, run identical
            // code. Giving index 25 its own behaviour means splitting it from the else branch.
            25 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    o5.f_2.h(null, null, null, false, composer, 0, 15)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    o5.f_2.h(null, null, null, false, composer, 0, 15)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
