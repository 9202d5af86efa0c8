package com.valdelor.book.pkg.ui.export

import androidx.compose.material3.m0_2
import androidx.compose.runtime.State
import androidx.compose.ui.node.`ComposeUiNode$Companion`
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
 * Body of the "连接" section, built by ExportLarkBaseDemoContent_1. It shows the App ID, App Secret
 * and Scope fields, the authorized user, an authorize row, the current Base, a search/create row
 * and the list of found Bases.
 */
class ExportLarkBaseDemoContent(
    val config: LarkBaseExportConfig,
    val viewModel: ExportLarkBaseViewModel,
    val uiState: State<ExportLarkBaseUiState>,
    val platformHelper: u2_2,
) : (s.u_2, androidx.compose.runtime.o_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: s.u_2,
        composer: androidx.compose.runtime.o_2,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.t_2
        // The second argument is false only when bits 0x11 of changed read exactly 0x10. For
        // example, changed 0x10 gives false and 0x11 gives true. When S returns false, V runs and
        // nothing below is emitted.
        if (!composerImpl.S(changed and 1, (changed and 0x11) != 0x10)) {
            composerImpl.V()
            return
        }

        // A new ConfigFieldUpdater is built and stored only when viewModel or config changed, or
        // the stored value is the n_2.b marker. Otherwise the stored one is reused. The third
        // argument tells the fields apart: 0 is App ID, 1 is App Secret, 2 is Scope.
        val appIdInvalid = composerImpl.i(viewModel) or composerImpl.i(config)
        var onAppIdChange = composerImpl.P()
        if (appIdInvalid || onAppIdChange === androidx.compose.runtime.n_2.b) {
            onAppIdChange = ConfigFieldUpdater(viewModel, config, 0)
            composerImpl.n0(onAppIdChange)
        }
        ExportOptionChip(384, 8, composerImpl, config.appId, "App ID", onAppIdChange as (String) -> Unit, false)

        val appSecretInvalid = composerImpl.i(viewModel) or composerImpl.i(config)
        var onAppSecretChange = composerImpl.P()
        if (appSecretInvalid || onAppSecretChange === androidx.compose.runtime.n_2.b) {
            onAppSecretChange = ConfigFieldUpdater(viewModel, config, 1)
            composerImpl.n0(onAppSecretChange)
        }
        // Only the App Secret field passes true as the last argument. The other two fields pass
        // false.
        ExportOptionChip(3456, 0, composerImpl, config.appSecret, "App Secret", onAppSecretChange as (String) -> Unit, true)

        val scopeInvalid = composerImpl.i(viewModel) or composerImpl.i(config)
        var onScopeChange = composerImpl.P()
        if (scopeInvalid || onScopeChange === androidx.compose.runtime.n_2.b) {
            onScopeChange = ConfigFieldUpdater(viewModel, config, 2)
            composerImpl.n0(onScopeChange)
        }
        ExportOptionChip(384, 8, composerImpl, config.scope, "授权 Scope", onScopeChange as (String) -> Unit, false)

        // Falls back in order. userName is used if it is not blank, then userOpenId, then "未授权"
        // when both are blank.
        KeyValueRow(
            "授权用户",
            config.userName.ifBlank { config.userOpenId }.ifBlank { "未授权" },
            composerImpl,
            6,
        )

        // Row holding the authorization button
        val modifierCompanion = androidx.compose.ui.t_2.b
        val rowModifier = s.h_2.w(e2_2.c(modifierCompanion, 1.0f), 16f, 10f)
        val rowVerticalAlignment = androidx.compose.ui.c_2.k
        val rowMeasurePolicy = z1_2.a(s.c_2.g(12f), rowVerticalAlignment, composerImpl, 6)
        val rowKeyHash = composerImpl.U.hashCode()
        val rowLocalMap = composerImpl.m()
        val rowMaterialized = androidx.compose.ui.n_2.c(composerImpl, rowModifier)
        val nodeFactory = `ComposeUiNode$Companion`.b
        // Opens the row node. It is created from nodeFactory only when T is set; otherwise q0
        // runs. The setters below are called in the same order for every row and the column.
        composerImpl.g0()
        if (composerImpl.T) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.q0()
        }
        val setMeasurePolicy = `ComposeUiNode$Companion`.f
        androidx.compose.runtime.u_2.G(composerImpl, rowMeasurePolicy, setMeasurePolicy)
        val setLocalMap = `ComposeUiNode$Companion`.e
        androidx.compose.runtime.u_2.G(composerImpl, rowLocalMap, setLocalMap)
        val setKeyHash = `ComposeUiNode$Companion`.g
        androidx.compose.runtime.u_2.q(composerImpl, rowKeyHash, setKeyHash)
        val nodeCheck = `ComposeUiNode$Companion`.h
        androidx.compose.runtime.u_2.B(composerImpl, nodeCheck)
        val setModifier = `ComposeUiNode$Companion`.d
        androidx.compose.runtime.u_2.G(composerImpl, rowMaterialized, setModifier)
        val rowScope = c2_2.a

        val authorizeInvalid = composerImpl.i(viewModel)
        var onAuthorize = composerImpl.P()
        if (authorizeInvalid || onAuthorize === androidx.compose.runtime.n_2.b) {
            onAuthorize = viewModel::startAuthorization
            composerImpl.n0(onAuthorize)
        }
        // The authorize button is enabled only while no authorization is in progress, so a second
        // request cannot start from this button.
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
        // Closes the row opened at g0, above.
        composerImpl.r(true)

        val h2 = uiState.value.authorization
        // Each branch opens a group with its own key. Both branches end at the shared r(false)
        // below, so the calls stay balanced whether or not authorization is null.
        if (h2 == null) {
            composerImpl.c0(-818040769)
        } else {
            composerImpl.c0(-818040768)
            KeyValueRow(
                "授权码",
                h2.userCode.ifBlank { "已包含在链接中" },
                composerImpl,
                6,
            )
            // The action is keyed on both platformHelper and h2. A new authorization object
            // therefore builds a fresh ExportClickAction instead of reusing one tied to the old
            // object.
            val openLinkInvalid = composerImpl.i(platformHelper) or composerImpl.i(h2)
            var onOpenLink = composerImpl.P()
            if (openLinkInvalid || onOpenLink === androidx.compose.runtime.n_2.b) {
                onOpenLink = ExportClickAction(1, platformHelper, h2)
                composerImpl.n0(onOpenLink)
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
        composerImpl.r(false)

        // The same fallback applies: baseName, then baseToken, then "未选择" when both are blank.
        KeyValueRow("当前 Base", config.baseName.ifBlank { config.baseToken }.ifBlank { "未选择" }, composerImpl, 6)

        // Row holding the search and create buttons
        val actionRowModifier = s.h_2.w(e2_2.c(modifierCompanion, 1.0f), 16f, 10f)
        val actionRowMeasurePolicy = z1_2.a(s.c_2.g(12f), rowVerticalAlignment, composerImpl, 6)
        val actionRowKeyHash = composerImpl.U.hashCode()
        val actionRowLocalMap = composerImpl.m()
        val actionRowMaterialized = androidx.compose.ui.n_2.c(composerImpl, actionRowModifier)
        composerImpl.g0()
        if (composerImpl.T) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.q0()
        }
        androidx.compose.runtime.u_2.G(composerImpl, actionRowMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.u_2.G(composerImpl, actionRowLocalMap, setLocalMap)
        androidx.compose.runtime.u_2.q(composerImpl, actionRowKeyHash, setKeyHash)
        androidx.compose.runtime.u_2.B(composerImpl, nodeCheck)
        androidx.compose.runtime.u_2.G(composerImpl, actionRowMaterialized, setModifier)

        val searchInvalid = composerImpl.i(viewModel)
        var onSearchBases = composerImpl.P()
        if (searchInvalid || onSearchBases === androidx.compose.runtime.n_2.b) {
            onSearchBases = viewModel::searchBases
            composerImpl.n0(onSearchBases)
        }
        // Searching and creating need a non-blank userOpenId, so both stay disabled until a user
        // is authorized. Each button is also disabled while its own request is running.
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

        val createInvalid = composerImpl.i(viewModel)
        var onCreateBase = composerImpl.P()
        if (createInvalid || onCreateBase === androidx.compose.runtime.n_2.b) {
            onCreateBase = viewModel::createBaseFromPreview
            composerImpl.n0(onCreateBase)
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
        // Closes the search/create row.
        composerImpl.r(true)

        // The list is emitted only when there are Bases to show. An empty list takes the other
        // branch with its own group key.
        if (uiState.value.bases.isNotEmpty()) {
            composerImpl.c0(-816419034)
            val bases = uiState.value.bases
            val selectedToken = config.baseToken
            val selectInvalid = composerImpl.i(viewModel)
            var onBaseSelected = composerImpl.P()
            if (selectInvalid || onBaseSelected === androidx.compose.runtime.n_2.b) {
                onBaseSelected = viewModel::selectBase
                composerImpl.n0(onBaseSelected)
            }
            SearchResultList(bases, selectedToken, onBaseSelected as (String) -> Unit, composerImpl, 0)
        } else {
            composerImpl.c0(-823088746)
        }
        composerImpl.r(false)
    }
}

/**
 * Screen body that receives padding as t1_2. It lays out the sections in a scrolling column in
 * this order: connection, local data, sync result if present, dashboard, error if present.
 */
class ExportLarkBaseDemoContent_1(
    val config: LarkBaseExportConfig,
    val viewModel: ExportLarkBaseViewModel,
    val uiState: State<ExportLarkBaseUiState>,
    val platformHelper: u2_2,
) : (t1_2, androidx.compose.runtime.o_2, Int) -> Unit {
    override fun invoke(
        padding: t1_2,
        composer: androidx.compose.runtime.o_2,
        changed: Int,
    ) {
        var dirty = changed
        // When bits 6 are clear, the result of g(padding) is recorded: 4 if it returned true, 2
        // otherwise.
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as androidx.compose.runtime.t_2).g(padding)) 4 else 2
        }
        val composerImpl = composer as androidx.compose.runtime.t_2
        // The second argument is false only when bits 0x13 of dirty read exactly 0x12. For
        // example, 0x12 gives false and 0x16 gives true.
        if (!composerImpl.S(dirty and 1, (dirty and 0x13) != 0x12)) {
            composerImpl.V()
            return
        }

        // Scrollable column holding all sections
        val modifierCompanion = androidx.compose.ui.t_2.b
        val columnModifier = androidx.compose.foundation.j_2.s(
            s.h_2.u(modifierCompanion, padding).i(e2_2.c),
            androidx.compose.foundation.j_2.r(composerImpl),
            true,
        )
        val columnMeasurePolicy = s.s_2.a(s.c_2.d, androidx.compose.ui.c_2.n, composerImpl, 0)
        val columnKeyHash = composerImpl.U.hashCode()
        val columnLocalMap = composerImpl.m()
        val columnMaterialized = androidx.compose.ui.n_2.c(composerImpl, columnModifier)
        val nodeFactory = `ComposeUiNode$Companion`.b
        composerImpl.g0()
        if (composerImpl.T) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.q0()
        }
        androidx.compose.runtime.u_2.G(composerImpl, columnMeasurePolicy, `ComposeUiNode$Companion`.f)
        androidx.compose.runtime.u_2.G(composerImpl, columnLocalMap, `ComposeUiNode$Companion`.e)
        androidx.compose.runtime.u_2.q(composerImpl, columnKeyHash, `ComposeUiNode$Companion`.g)
        androidx.compose.runtime.u_2.B(composerImpl, `ComposeUiNode$Companion`.h)
        androidx.compose.runtime.u_2.G(composerImpl, columnMaterialized, `ComposeUiNode$Companion`.d)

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
        val result = uiState.value.result
        // With a null result, no "同步结果" section is emitted.
        if (result == null) {
            composerImpl.c0(143887433)
        } else {
            composerImpl.c0(143887434)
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
        composerImpl.r(false)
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
        val error = uiState.value.error
        // With a null error, no "错误" section is emitted. The error section always comes after the
        // dashboard.
        if (error == null) {
            composerImpl.c0(144977920)
        } else {
            composerImpl.c0(144977921)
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
        composerImpl.r(false)
        // Emitted after every section, as the last child before the column closes at r(true).
        s.h_2.e(composerImpl, e2_2.d(modifierCompanion, 24f))
        composerImpl.r(true)
    }
}
