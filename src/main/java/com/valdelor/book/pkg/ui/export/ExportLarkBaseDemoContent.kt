/*
 * Renders a screen for exporting to a base, using two function objects that write directly to the
 * Compose Composer, driven by an ExportLarkBaseViewModel, a LarkBaseExportConfig and a State of
 * ExportLarkBaseUiState. ExportLarkBaseDemoContent_1 lays out a column of AppSection blocks. For
 * the first block it builds an ExportLarkBaseDemoContent, which shows the credential entries, the
 * authorization user, code and link, the current base, the search and create actions and any list
 * of bases. Each remembered callback is rebuilt only when the instances it captures change, and
 * every conditional part sits in a replace group whose key differs by branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.export

import androidx.compose.material3.m0_2
import androidx.compose.ui.materialize
import androidx.compose.runtime.State
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.u2_2
import com.valdelor.book.pkg.compose.view.AppSection
import com.valdelor.panda.shared.larkbase.LarkBaseExportConfig
import com.valdelor.panda.shared.viewmodel.export.ExportLarkBaseUiState
import com.valdelor.panda.shared.viewmodel.export.ExportLarkBaseViewModel
import s.c2_2
import s.e2_2
import s.t1_2
import s.z1_2

/**
 * Body of the connection section, which ExportLarkBaseDemoContent_1 creates on each pass. It holds
 * the config, view model, observed UI state and u2_2 helper so invoke can compare them with
 * changedInstance and rebuild only the callbacks that capture a changed one.
 */
class ExportLarkBaseDemoContent(
    val config: LarkBaseExportConfig,
    val viewModel: ExportLarkBaseViewModel,
    val uiState: State<ExportLarkBaseUiState>,
    val platformHelper: u2_2,
) : (s.u_2, androidx.compose.runtime.Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: s.u_2,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        // shouldExecute receives whether the changed mask leaves room for a skip and the force bit
        // (changed and 1). When it returns false, skipToGroupEnd keeps what this call emitted last
        // time. Example: changed = 0x10 masks to 0x10, so the first argument is false and the body
        // may be skipped.
        if (!composerImpl.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
            composerImpl.skipToGroupEnd()
            return
        }

        // Remembered values are read back in slot order, so these three blocks must keep their
        // order and run on every pass. A new viewModel or config instance, or the Composer.Empty
        // sentinel on first composition, rebuilds the updater; otherwise the stored lambda is
        // reused and ExportOptionChip receives the same instance.
        val appIdInvalid = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(config)
        var onAppIdChange = composerImpl.rememberedValue()
        if (appIdInvalid || onAppIdChange === androidx.compose.runtime.Composer.Empty) {
            // Only the trailing index differs among the three updaters (0 here, 1 and 2 below),
            // each passed to the chip showing the matching config field.
            onAppIdChange = ConfigFieldUpdater(viewModel, config, 0)
            composerImpl.updateRememberedValue(onAppIdChange)
        }
        ExportOptionChip(384, 8, composerImpl, config.appId, "App ID", onAppIdChange as (String) -> Unit, false)

        val appSecretInvalid = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(config)
        var onAppSecretChange = composerImpl.rememberedValue()
        if (appSecretInvalid || onAppSecretChange === androidx.compose.runtime.Composer.Empty) {
            onAppSecretChange = ConfigFieldUpdater(viewModel, config, 1)
            composerImpl.updateRememberedValue(onAppSecretChange)
        }
        // The trailing flag is true only for the App Secret entry. This call also passes different
        // leading ints (3456, 0) from the App ID and Scope calls (384, 8).
        ExportOptionChip(3456, 0, composerImpl, config.appSecret, "App Secret", onAppSecretChange as (String) -> Unit, true)

        val scopeInvalid = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(config)
        var onScopeChange = composerImpl.rememberedValue()
        if (scopeInvalid || onScopeChange === androidx.compose.runtime.Composer.Empty) {
            onScopeChange = ConfigFieldUpdater(viewModel, config, 2)
            composerImpl.updateRememberedValue(onScopeChange)
        }
        ExportOptionChip(384, 8, composerImpl, config.scope, "授权 Scope", onScopeChange as (String) -> Unit, false)

        // Falls back from userName to userOpenId, then to the fixed placeholder when both are
        // blank. Example: userName "" and userOpenId "ou_1" shows "ou_1".
        KeyValueRow(
            "授权用户",
            config.userName.ifBlank { config.userOpenId }.ifBlank { "未授权" },
            composerImpl,
            6,
        )

        // Row holding the authorization button
        val modifierCompanion = androidx.compose.ui.Modifier
        val rowModifier = s.h_2.w(e2_2.c(modifierCompanion, 1.0f), 16f, 10f)
        val rowVerticalAlignment = androidx.compose.ui.Alignment.Top
        val rowMeasurePolicy = z1_2.a(s.c_2.g(12f), rowVerticalAlignment, composerImpl, 6)
        val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val rowLocalMap = composerImpl.currentCompositionLocalMap
        val rowMaterialized = composerImpl.materialize(rowModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // On first composition (inserting) a node is created from ComposeUiNode.Constructor; on
        // recomposition the existing node is reused. The Updater calls then apply to whichever
        // node is current, and set only writes when inserting or when the value differs from the
        // stored one.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowMeasurePolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowLocalMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowKeyHash, setKeyHash)
        val nodeCheck = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        // Unlike set, reconcile runs its block on every pass, not only when a value changes.
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(nodeCheck)
        val setModifier = ComposeUiNode.SetModifier
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)
        // Kept for the second row, where rowScope.a wraps the modifier of both action calls.
        val rowScope = c2_2.a

        // Keyed only on viewModel, since the bound startAuthorization reference captures nothing
        // else.
        val authorizeInvalid = composerImpl.changedInstance(viewModel)
        var onAuthorize = composerImpl.rememberedValue()
        if (authorizeInvalid || onAuthorize === androidx.compose.runtime.Composer.Empty) {
            onAuthorize = viewModel::startAuthorization
            composerImpl.updateRememberedValue(onAuthorize)
        }
        // The third argument is !isAuthorizing, so it flips while an authorization is running. The
        // content lambda gets config and uiState through ExportLarkBaseSectionContent.
        m0_2.b(
            onAuthorize as () -> Unit,
            e2_2.c(modifierCompanion, 1.0f),
            !uiState.value.isAuthorizing,
            null,
            null,
            null,
            null,
            null,
            n0.d_2.e(1706520536, ExportLarkBaseSectionContent(config, uiState), composerImpl),
            composerImpl,
            805306416,
            504,
        )
        // Closes the first row; the authorization call is its only child.
        composerImpl.endNode()

        // A null authorization still opens a replace group, so the start/end pair stays balanced
        // at endReplaceGroup. The two keys differ by one, so switching branch discards the other
        // branch's slots rather than misreading them.
        val h2 = uiState.value.authorization
        if (h2 == null) {
            composerImpl.startReplaceGroup(-818040769)
        } else {
            composerImpl.startReplaceGroup(-818040768)
            // Shows userCode, or the fixed placeholder when it is blank.
            KeyValueRow(
                "授权码",
                h2.userCode.ifBlank { "已包含在链接中" },
                composerImpl,
                6,
            )
            // Rebuilt when either the helper or the authorization object changes, so a new
            // authorization gets an action capturing it rather than the previous one.
            val openLinkInvalid = composerImpl.changedInstance(platformHelper) or composerImpl.changedInstance(h2)
            var onOpenLink = composerImpl.rememberedValue()
            if (openLinkInvalid || onOpenLink === androidx.compose.runtime.Composer.Empty) {
                onOpenLink = ExportClickAction(1, platformHelper, h2)
                composerImpl.updateRememberedValue(onOpenLink)
            }
            m0_2.r(
                onOpenLink as () -> Unit,
                s.h_2.x(modifierCompanion, 16f, 0.0f, 2),
                false,
                null,
                null,
                null,
                ExportLarkBaseDemoSingletons.openLinkLabel,
                composerImpl,
                805306416,
                508,
            )
        }
        composerImpl.endReplaceGroup()

        // Same fallback chain as the user row: baseName, then baseToken, then the placeholder when
        // both are blank.
        KeyValueRow("当前 Base", config.baseName.ifBlank { config.baseToken }.ifBlank { "未选择" }, composerImpl, 6)

        // Row holding the search and create buttons
        val actionRowModifier = s.h_2.w(e2_2.c(modifierCompanion, 1.0f), 16f, 10f)
        // The second row reuses nodeFactory, the setter objects and rowVerticalAlignment from the
        // first row. Only the modifier, measure policy, key hash and locals are computed again,
        // since they depend on the current position.
        val actionRowMeasurePolicy = z1_2.a(s.c_2.g(12f), rowVerticalAlignment, composerImpl, 6)
        val actionRowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val actionRowLocalMap = composerImpl.currentCompositionLocalMap
        val actionRowMaterialized = composerImpl.materialize(actionRowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(actionRowMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(actionRowLocalMap, setLocalMap)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(actionRowKeyHash, setKeyHash)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(nodeCheck)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(actionRowMaterialized, setModifier)

        val searchInvalid = composerImpl.changedInstance(viewModel)
        var onSearchBases = composerImpl.rememberedValue()
        if (searchInvalid || onSearchBases === androidx.compose.runtime.Composer.Empty) {
            onSearchBases = viewModel::searchBases
            composerImpl.updateRememberedValue(onSearchBases)
        }
        // Both action calls need a non-blank userOpenId. Each also checks only its own busy flag
        // (isSearchingBases here, isCreatingBase below), so a running search does not block
        // creation, and vice versa.
        m0_2.r(
            onSearchBases as () -> Unit,
            rowScope.a(modifierCompanion),
            config.userOpenId.isNotBlank() && !uiState.value.isSearchingBases,
            null,
            null,
            null,
            n0.d_2.e(347945684, ExportButtonLabel(uiState, 1), composerImpl),
            composerImpl,
            805306368,
            504,
        )

        val createInvalid = composerImpl.changedInstance(viewModel)
        var onCreateBase = composerImpl.rememberedValue()
        if (createInvalid || onCreateBase === androidx.compose.runtime.Composer.Empty) {
            onCreateBase = viewModel::createBaseFromPreview
            composerImpl.updateRememberedValue(onCreateBase)
        }
        m0_2.b(
            onCreateBase as () -> Unit,
            rowScope.a(modifierCompanion),
            config.userOpenId.isNotBlank() && !uiState.value.isCreatingBase,
            null,
            null,
            null,
            null,
            null,
            n0.d_2.e(32737089, ExportButtonLabel(uiState, 2), composerImpl),
            composerImpl,
            805306368,
            504,
        )
        // Closes the action row after its two children.
        composerImpl.endNode()

        // The list is emitted only for a non-empty bases. An empty list takes the other replace
        // group, so the list's slots are dropped once the results clear.
        if (uiState.value.bases.isNotEmpty()) {
            composerImpl.startReplaceGroup(-816419034)
            val bases = uiState.value.bases
            val selectedToken = config.baseToken
            val selectInvalid = composerImpl.changedInstance(viewModel)
            var onBaseSelected = composerImpl.rememberedValue()
            if (selectInvalid || onBaseSelected === androidx.compose.runtime.Composer.Empty) {
                onBaseSelected = viewModel::selectBase
                composerImpl.updateRememberedValue(onBaseSelected)
            }
            // selectedToken is the config's current baseToken. The remembered selectBase reference
            // is passed as the String callback and is rebuilt only when viewModel changes.
            SearchResultList(bases, selectedToken, onBaseSelected as (String) -> Unit, composerImpl, 0)
        } else {
            composerImpl.startReplaceGroup(-823088746)
        }
        composerImpl.endReplaceGroup()
    }
}

/**
 * Screen body that receives a t1_2 value and builds a column of sections. It creates
 * ExportLarkBaseDemoContent and the other section bodies from the same config, view model, UI
 * state and helper.
 */
class ExportLarkBaseDemoContent_1(
    val config: LarkBaseExportConfig,
    val viewModel: ExportLarkBaseViewModel,
    val uiState: State<ExportLarkBaseUiState>,
    val platformHelper: u2_2,
) : (t1_2, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        padding: t1_2,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        var dirty = changed
        // When the caller left padding's change bits unset (dirty and 6 == 0), the padding is
        // compared here: 4 marks it changed, 2 unchanged.
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as androidx.compose.runtime.Composer).changed(padding)) 4 else 2
        }
        val composerImpl = composer as androidx.compose.runtime.Composer
        // Example: padding unchanged with bit 0x10 set gives dirty 0x12, masked to 0x12, so the
        // body may be skipped. A changed padding gives 0x14, masked to 0x10, which forces the body
        // to run.
        if (!composerImpl.shouldExecute((dirty and 0x13) != 0x12, dirty and 1)) {
            composerImpl.skipToGroupEnd()
            return
        }

        // Scrollable column holding all sections
        val modifierCompanion = androidx.compose.ui.Modifier
        val columnModifier = androidx.compose.foundation.j_2.s(
            s.h_2.u(modifierCompanion, padding).i(e2_2.c),
            androidx.compose.foundation.j_2.r(composerImpl),
            true,
        )
        val columnMeasurePolicy = s.s_2.a(s.c_2.d, androidx.compose.ui.Alignment.Start, composerImpl, 0)
        val columnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val columnLocalMap = composerImpl.currentCompositionLocalMap
        val columnMaterialized = composerImpl.materialize(columnModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // Same node sequence as the rows in ExportLarkBaseDemoContent. Every AppSection call below
        // becomes a child of this column until endNode.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnMaterialized, ComposeUiNode.SetModifier)

        // The connection body is a new ExportLarkBaseDemoContent on every pass. Its remembered
        // callbacks still survive, because they are keyed on the instances it carries, not on the
        // wrapper.
        AppSection(
            null,
            "连接",
            null,
            0.0f,
            n0.d_2.e(-1280545108, ExportLarkBaseDemoContent(config, viewModel, uiState, platformHelper), composerImpl),
            composerImpl,
            24624,
            13,
        )
        // ExportLarkBaseSectionContent is built here with (0, uiState, viewModel), unlike the
        // (config, uiState) form used for the authorization content.
        AppSection(
            null,
            "本地数据",
            null,
            0.0f,
            n0.d_2.e(1836391765, ExportLarkBaseSectionContent(0, uiState, viewModel), composerImpl),
            composerImpl,
            24624,
            13,
        )
        // The result section appears only when result is non-null. The branch keys differ by one,
        // and both branches reach the endReplaceGroup call.
        val result = uiState.value.result
        if (result == null) {
            composerImpl.startReplaceGroup(143887433)
        } else {
            composerImpl.startReplaceGroup(143887434)
            AppSection(
                null,
                "同步结果",
                null,
                0.0f,
                n0.d_2.e(778492437, ExportMessageContent(result, 1), composerImpl),
                composerImpl,
                24624,
                13,
            )
        }
        composerImpl.endReplaceGroup()
        AppSection(
            null,
            "仪表盘",
            null,
            0.0f,
            n0.d_2.e(2086493044, DashboardSectionContent(viewModel, config, uiState), composerImpl),
            composerImpl,
            24624,
            13,
        )
        // Same pattern as the result section; ExportMessageContent gets 2 here and 1 for the
        // result.
        val error = uiState.value.error
        if (error == null) {
            composerImpl.startReplaceGroup(144977920)
        } else {
            composerImpl.startReplaceGroup(144977921)
            AppSection(
                null,
                "错误",
                null,
                0.0f,
                n0.d_2.e(86976253, ExportMessageContent(error, 2), composerImpl),
                composerImpl,
                24624,
                13,
            )
        }
        composerImpl.endReplaceGroup()
        // Last child of the column, emitted after every section and before the column node closes.
        s.h_2.e(composerImpl, e2_2.d(modifierCompanion, 24f))
        composerImpl.endNode()
    }
}
