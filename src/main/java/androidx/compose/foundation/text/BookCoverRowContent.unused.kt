/*
 * Emits one of three composable bodies picked by id: a codex detail column for an item, an import
 * button, or a usage-record row with a switch and two lines of text. Each body checks
 * shouldExecute first and skips the whole group when it is false. Layout nodes are emitted by
 * hand: each reads the key hash, the current locals and a materialized modifier, starts a reusable
 * node, creates or reuses it, then applies policy, locals, hash and modifier. Every node must
 * later be closed by endNode in reverse order. Id 0 and ids above 3 return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text

import androidx.compose.ui.materialize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.elnerel.backend.BackendHelpers
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.account.AccountButtonContent
import com.valdelor.book.pkg.ui.main.panda.codex.BambooCodexComposablesKt
import com.valdelor.book.pkg.ui.main.panda.codex.CodexColors
import com.valdelor.panda.shared.domain.codex.BambooCodexItem
import com.valdelor.panda.shared.domain.codex.BambooCodexKind
import com.valdelor.panda.shared.domain.codex.BambooCodexStats
import com.valdelor.panda.shared.domain.read.ReadAppUsageRecord
import com.valdelor.panda.shared.viewmodel.import_.calvaza.CalvaZaImportUiState
import androidx.compose.material3.Text

// Ids 1 to 3 of BookCoverRowContent and the constructor that builds id 3, moved here unchanged: no file of the tree
// constructs them (the tree builds BookCoverRowContent only with id 4, the book row of app/chart/summary/BookCells), and their
// bodies are lowered composables on scrambled library names and codex composables that stand nowhere.
// Out of the build (left-out.txt).
class BookCoverRowContentUnused(
    val receiver: Any?,
    val id: Int,
    val fn3: Any?,
    val flag: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds id 3 and reorders its arguments: onToggle goes to receiver, record to fn3 and flag to
     * flag, which is where id 3 reads them back.
     */
    constructor(flag: Boolean, onToggle: () -> Unit, record: ReadAppUsageRecord) : this(onToggle, 3, record, flag)

    /**
     * Field types must match the branch picked by id, or the casts throw ClassCastException; scope
     * is never read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? = when (id) {
        1 -> {
            val item = receiver as BambooCodexItem
            val stats = fn3 as BambooCodexStats
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val modifier = Modifier
                // The whole detail column scrolls, using the state that j_2.r returns for this
                // composer.
                val scrollModifier = androidx.compose.foundation.j_2.s(
                    modifier,
                    androidx.compose.foundation.j_2.r(composer),
                    true,
                )
                val horizontalPadding = 22f
                val paddedModifier = s.h_2.z(scrollModifier, horizontalPadding, 0.0f, horizontalPadding, 32f, 2)
                val iconCorner = 18f
                // The same 18 feeds both the column's spacing and the icon's corner shape.
                val columnArrangement = s.c_2.g(iconCorner)
                val start = androidx.compose.ui.Alignment.Start
                val columnPolicy = s.s_2.a(columnArrangement, start, composer, 6)
                // These three values are captured before the node starts and are applied to it
                // once it has been created or reused.
                val columnHash = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(paddedModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                // While inserting, a fresh node is created from the factory; on recomposition the
                // existing node is reused instead.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The update lambdas captured here are reused by every later node in this branch.
                val measurePolicyUpdate = ComposeUiNode.SetMeasurePolicy
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, measurePolicyUpdate)
                val localsUpdate = ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, localsUpdate)
                val keyHashUpdate = ComposeUiNode.SetCompositeKeyHash
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, keyHashUpdate)
                val nodeCheck = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                // The first node applies its hash with set followed by reconcile; the nested nodes
                // pass the same hash, update and check to BackendHelpers.applyCompositeKeyHash
                // instead.
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(nodeCheck)
                val modifierUpdate = ComposeUiNode.SetModifier
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnModifier, modifierUpdate)

                // The header fills the width and centres its children with 14 of spacing.
                val headerModifier = s.e2_2.c(modifier, 1.0f)
                val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                val mediumGap = 14f
                val headerPolicy = s.s_2.a(s.c_2.g(mediumGap), centerHorizontally, composer, 54)
                val headerHash = composer.compositeKeyHashCode.hashCode()
                val headerLocals = composer.currentCompositionLocalMap
                val headerMaterialized = composer.materialize(headerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(headerPolicy, measurePolicyUpdate)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(headerLocals, localsUpdate)
                BackendHelpers.applyCompositeKeyHash(headerHash, composer, keyHashUpdate, composer, nodeCheck)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(headerMaterialized, modifierUpdate)
                // The icon is drawn inside the header with the 18-corner shape.
                BambooCodexComposablesKt.BambooCodexIcon(item, true, 166, null, v.h_2.b(iconCorner), composer, 432)

                val smallGap = 8f
                val titlePolicy = s.s_2.a(s.c_2.g(smallGap), centerHorizontally, composer, 54)
                val titleHash = composer.compositeKeyHashCode.hashCode()
                val titleLocals = composer.currentCompositionLocalMap
                val titleMaterialized = composer.materialize(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(titlePolicy, measurePolicyUpdate)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(titleLocals, localsUpdate)
                BackendHelpers.applyCompositeKeyHash(titleHash, composer, keyHashUpdate, composer, nodeCheck)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(titleMaterialized, modifierUpdate)
                val name = item.name
                val textColor = CodexColors.textColor
                val titleSize = h1.s_2.u(27)
                TextKt.Text(
                    name, null, textColor, titleSize, null, k1.r_2.h, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1597824, 0, 262058,
                )

                // The tags row places the badge and the unlock state side by side, top-aligned,
                // with 8 of spacing.
                val tagsPolicy = s.z1_2.a(s.c_2.g(smallGap), androidx.compose.ui.Alignment.Top, composer, 6)
                val tagsHash = composer.compositeKeyHashCode.hashCode()
                val tagsLocals = composer.currentCompositionLocalMap
                val tagsMaterialized = composer.materialize(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(tagsPolicy, measurePolicyUpdate)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(tagsLocals, localsUpdate)
                BackendHelpers.applyCompositeKeyHash(tagsHash, composer, keyHashUpdate, composer, nodeCheck)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(tagsMaterialized, modifierUpdate)
                BambooCodexComposablesKt.CodexBadge(item.badge, composer, 0)
                BambooCodexComposablesKt.CodexUnlockState(flag, composer, 0)
                // Five nodes are opened in this branch. These three endNode calls close the tags
                // row, the title column and the header, in that order, and the last two calls
                // close the progress card and the outer column. A missing or extra endNode would
                // misnest every node after it.
                composer.endNode()
                composer.endNode()
                composer.endNode()

                // The first section's title depends on whether the item kind is ANIMAL; its body
                // is item.trait.
                BambooCodexComposablesKt.CodexInfoSection(
                    if (item.kind == BambooCodexKind.ANIMAL) "代表阅读人格" else "代表能力",
                    item.trait,
                    composer,
                    0,
                )
                // The description and the message follow as two more sections with fixed titles.
                BambooCodexComposablesKt.CodexInfoSection("图鉴描述", item.description, composer, 6)
                BambooCodexComposablesKt.CodexInfoSection("想对你说", item.message, composer, 6)

                // The progress card fills the width and draws the card background at 0.88 alpha
                // inside a 14-corner shape.
                val progressModifier = s.h_2.v(
                    androidx.compose.foundation.j_2.f(
                        s.e2_2.c(modifier, 1.0f),
                        (CodexColors.cardBackground).copy(alpha = 0.88f),
                        v.h_2.b(mediumGap),
                    ),
                    15,
                )
                val progressPolicy = s.s_2.a(s.c_2.g(12f), start, composer, 6)
                val progressHash = composer.compositeKeyHashCode.hashCode()
                val progressLocals = composer.currentCompositionLocalMap
                val progressMaterialized = composer.materialize(progressModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(progressPolicy, measurePolicyUpdate)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(progressLocals, localsUpdate)
                BackendHelpers.applyCompositeKeyHash(progressHash, composer, keyHashUpdate, composer, nodeCheck)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(progressMaterialized, modifierUpdate)
                // The heading switches on flag between two fixed labels.
                TextKt.Text(
                    if (flag) "已解锁" else "解锁进度", null, textColor, h1.s_2.u(18), null, k1.r_2.g, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058,
                )
                // The unlock progress receives both the item and the stats taken from fn3.
                BambooCodexComposablesKt.CodexUnlockProgress(item, stats, composer, 384)
                composer.endNode()
                composer.endNode()
            } else {
                // On a skip the composer jumps past every node this branch would emit.
                composer.skipToGroupEnd()
            }
            Unit
        }

        2 -> {
            val onAction = receiver as Function1<*, *>
            val uiState = fn3 as CalvaZaImportUiState
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The non-short-circuit or runs both changed calls on every pass, so the composer
                // reads the same slots each time.
                val inputsChanged = composer.changed(onAction) or composer.changed(flag)
                var onClick = composer.rememberedValue()
                // The click handler is rebuilt when onAction or flag changes, so it never holds an
                // outdated flag.
                if (inputsChanged || onClick === Composer.Empty) {
                    onClick = androidx.compose.material3.z0_2(onAction, flag, 7)
                    composer.updateRememberedValue(onClick)
                }
                // The button is enabled only when the state isn't loading and holds at least one
                // book; loading false with an empty book list still disables it.
                androidx.compose.material3.m0_2.r(
                    onClick as () -> Unit,
                    null,
                    !uiState.isLoading && !uiState.books.isEmpty(),
                    null,
                    null,
                    null,
                    n0.d_2.e(50503539, AccountButtonContent(7, flag), composer),
                    composer,
                    805306368,
                    506,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        3 -> {
            val onToggle = receiver as () -> Unit
            val record = fn3 as ReadAppUsageRecord
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val modifier = Modifier
                // The row is padded by 12 and 10 and centres its children vertically.
                val rowModifier = s.h_2.w(modifier, 12f, 10f)
                val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                val rowPolicy = s.z1_2.a(s.c_2.b, centerVertically, composer, 48)
                val rowHash = composer.compositeKeyHashCode.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materialize(rowModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val measurePolicyUpdate = ComposeUiNode.SetMeasurePolicy
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, measurePolicyUpdate)
                val localsUpdate = ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, localsUpdate)
                val keyHashUpdate = ComposeUiNode.SetCompositeKeyHash
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowHash, keyHashUpdate)
                val nodeCheck = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(nodeCheck)
                val modifierUpdate = ComposeUiNode.SetModifier
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, modifierUpdate)
                val rowScope = s.c2_2.a
                val toggleChanged = composer.changed(onToggle)
                // The checked-change handler wraps onToggle and is rebuilt only when onToggle
                // changes; flag is the checked value shown.
                var onCheckedChange = composer.rememberedValue()
                if (toggleChanged || onCheckedChange === Composer.Empty) {
                    onCheckedChange = androidx.compose.material3.u_2(10, onToggle)
                    composer.updateRememberedValue(onCheckedChange)
                }
                androidx.compose.material3.c1_2.a(
                    flag, onCheckedChange as Function1<*, *>, null, false, null, composer, 0, 60,
                )

                // The text column takes its modifier from the row scope, so its sizing within the
                // row is decided there.
                val textsModifier = rowScope.a(modifier)
                val textsPolicy = s.s_2.a(s.c_2.d, androidx.compose.ui.Alignment.Start, composer, 0)
                val textsHash = composer.compositeKeyHashCode.hashCode()
                val textsLocals = composer.currentCompositionLocalMap
                val textsMaterialized = composer.materialize(textsModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textsPolicy, measurePolicyUpdate)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textsLocals, localsUpdate)
                BackendHelpers.applyCompositeKeyHash(textsHash, composer, keyHashUpdate, composer, nodeCheck)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textsMaterialized, modifierUpdate)
                val startTime = record.startTime
                val duration = record.durationSeconds
                // The time range is built from the formatted start clock, a spaced dash and the
                // formatted end clock.
                val timeRange = androidx.compose.ui.graphics.vector.e0_2.h(
                    TimeHelper.formatClock(startTime),
                    " - ",
                    TimeHelper.formatClock(record.endTime),
                )
                val timeStyle = MaterialTheme.c(composer).k
                TextKt.Text(
                    timeRange, null, 0L, 0L, null, null, null, 0L, null, null, 0L, q1.n0_2.d, false, 1, 0,
                    timeStyle, composer, 0, 24960, 110590,
                )
                s.h_2.e(composer, s.e2_2.d(modifier, 2f))
                // A supplemented record shows a fixed suffix after the formatted duration; any
                // other record shows the duration alone.
                val durationLabel =
                    if (record.isSupplemented) {
                        BackendHelpers.joinStrings(TimeHelper.formatChineseDuration(duration), " · 已补录")
                    } else {
                        TimeHelper.formatChineseDuration(duration)
                    }
                val durationStyle = MaterialTheme.c(composer).l
                // The duration text uses the theme color q at 55% alpha.
                TextKt.Text(
                    durationLabel, null, (MaterialTheme.a(composer).q).copy(alpha = 0.55f),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, durationStyle, composer, 0, 0, 131066,
                )
                // Two nodes were opened in this branch, the row and the text column; these calls
                // close the text column and then the row.
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> Unit
    }
}
