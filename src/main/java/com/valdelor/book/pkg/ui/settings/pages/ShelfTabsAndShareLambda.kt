@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.settings.pages

import androidx.compose.runtime.Composer
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.materialize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.node.ComposeUiNode
import com.elnerel.backend.ComposeNodeUpdates
import com.valdelor.book.pkg.compose.view.CardComponents
import com.valdelor.book.pkg.extension.book.BookColorResult
import com.valdelor.book.pkg.ui.main.note.tag.TagStateSetter
import com.valdelor.book.pkg.ui.main.shelf.tag.TagStateResetAction
import com.valdelor.book.pkg.ui.share.book.BookShareComposables
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.share.BookShareConfig
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel

/**
 * One class serves two unrelated bodies, and mode selects which one runs. Each combined field
 * holds the value from whichever constructor ran, and the casts in invoke match those
 * constructors. A field read in the wrong branch throws ClassCastException. Only modes 0 and 1 are
 * ever set, and any other value would take the share branch.
 */
class ShelfTabsAndShareLambda : Function3<Any, Composer, Int, Unit> {

    val mode: Int
    val bookId: Long
    val viewModelOrCaptureController: Any?
    val settingsStateOrBook: Any?
    val pandaTabStateOrColorState: MutableState<*>
    val shelfTabStateOrList: Any?
    val noteTabStateOrStatus: Any?
    val statisticsTabStateOrShareConfig: Any?
    val mineTabStateOrText: Any?

    /**
     * 构造函数1 - 各Tab的设置项
     */
    constructor(
        bookId: Long,
        viewModel: AppConfigViewModel,
        tabSettingsState: State<*>,
        pandaTabState: MutableState<*>,
        shelfTabState: MutableState<*>,
        noteTabState: MutableState<*>,
        statisticsTabState: MutableState<*>,
        mineTabState: MutableState<*>,
    ) {
        // Mode 0 keeps bookId and all tab states, so no field is left null.
        this.mode = 0
        this.bookId = bookId
        this.viewModelOrCaptureController = viewModel
        this.settingsStateOrBook = tabSettingsState
        this.pandaTabStateOrColorState = pandaTabState
        this.shelfTabStateOrList = shelfTabState
        this.noteTabStateOrStatus = noteTabState
        this.statisticsTabStateOrShareConfig = statisticsTabState
        this.mineTabStateOrText = mineTabState
    }

    /**
     * 构造函数2 - 书籍分享内容
     */
    constructor(
        captureController: pi.b_2,
        book: Book,
        list: List<*>,
        status: ReadStatus.Status,
        bookId: Long,
        config: BookShareConfig,
        text: String,
        colorState: MutableState<*>,
    ) {
        // Mode 1 has no view model. colorState fills the field that pandaTabState uses in mode 0.
        this.mode = 1
        this.viewModelOrCaptureController = captureController
        this.settingsStateOrBook = book
        this.shelfTabStateOrList = list
        this.noteTabStateOrStatus = status
        this.bookId = bookId
        this.statisticsTabStateOrShareConfig = config
        this.mineTabStateOrText = text
        this.pandaTabStateOrColorState = colorState
    }

    /**
     * Only the share branch reads p1, which must be an s.t1_2 there.
     */
    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        when (mode) {
            0 -> {
                // === 构造函数1分支: 各Tab设置项 ===
                val viewModel = viewModelOrCaptureController as AppConfigViewModel
                val tabSettingsState = settingsStateOrBook as State<*>
                val shelfTabState = shelfTabStateOrList as MutableState<*>
                val noteTabState = noteTabStateOrStatus as MutableState<*>
                val statisticsTabState = statisticsTabStateOrShareConfig as MutableState<*>
                val mineTabState = mineTabStateOrText as MutableState<*>
                // Mask 0x11 gives false only when bit 16 is set and bit 1 is clear.
                val shouldRun = (p3 and 0x11) != 16
                val composerImpl = p2 as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, p3 and 1)) {
                    val pandaTabState = pandaTabStateOrColorState
                    // All five tabs follow this pattern, each with its own group key and a
                    // ShelfTabsContent index from 0 (panda) to 4 (mine), in the same order as the
                    // titles.
                    val pandaContent = n0.d_2.e(
                        1556689778,
                        ShelfTabsContent(bookId, viewModel, tabSettingsState, pandaTabState, 0),
                        composerImpl
                    )
                    // The action is stored only while the slot is Empty, with no change check. A
                    // later call with a different pandaTabState keeps the first action, and the
                    // same holds for the four tabs below.
                    var pandaOnClick = composerImpl.rememberedValue()
                    if (pandaOnClick === Composer.Empty) {
                        pandaOnClick = TagStateResetAction(pandaTabState, 20)
                        composerImpl.updateRememberedValue(pandaOnClick)
                    }
                    // All five cards pass the same 1600518 and 38; only the title, action and
                    // content differ.
                    CardComponents.SettingsItemCard(
                        0.0f, 1600518, 38, composerImpl, "熊猫Tab", null, null,
                        pandaOnClick as Function0<Unit>, pandaContent, false
                    )

                    val shelfContent = n0.d_2.e(
                        141888937,
                        ShelfTabsContent(bookId, viewModel, tabSettingsState, shelfTabState, 1),
                        composerImpl
                    )
                    var shelfOnClick = composerImpl.rememberedValue()
                    if (shelfOnClick === Composer.Empty) {
                        shelfOnClick = TagStateResetAction(shelfTabState, 21)
                        composerImpl.updateRememberedValue(shelfOnClick)
                    }
                    CardComponents.SettingsItemCard(
                        0.0f, 1600518, 38, composerImpl, "书架Tab", null, null,
                        shelfOnClick as Function0<Unit>, shelfContent, false
                    )

                    val noteContent = n0.d_2.e(
                        -1605128854,
                        ShelfTabsContent(bookId, viewModel, tabSettingsState, noteTabState, 2),
                        composerImpl
                    )
                    var noteOnClick = composerImpl.rememberedValue()
                    if (noteOnClick === Composer.Empty) {
                        noteOnClick = TagStateResetAction(noteTabState, 23)
                        composerImpl.updateRememberedValue(noteOnClick)
                    }
                    CardComponents.SettingsItemCard(
                        0.0f, 1600518, 38, composerImpl, "书简Tab", null, null,
                        noteOnClick as Function0<Unit>, noteContent, false
                    )

                    val statisticsContent = n0.d_2.e(
                        942820651,
                        ShelfTabsContent(bookId, viewModel, tabSettingsState, statisticsTabState, 3),
                        composerImpl
                    )
                    var statisticsOnClick = composerImpl.rememberedValue()
                    if (statisticsOnClick === Composer.Empty) {
                        statisticsOnClick = TagStateResetAction(statisticsTabState, 24)
                        composerImpl.updateRememberedValue(statisticsOnClick)
                    }
                    CardComponents.SettingsItemCard(
                        0.0f, 1600518, 38, composerImpl, "统计Tab", null, null,
                        statisticsOnClick as Function0<Unit>, statisticsContent, false
                    )

                    val mineContent = n0.d_2.e(
                        -804197140,
                        ShelfTabsContent(bookId, viewModel, tabSettingsState, mineTabState, 4),
                        composerImpl
                    )
                    var mineOnClick = composerImpl.rememberedValue()
                    if (mineOnClick === Composer.Empty) {
                        mineOnClick = TagStateResetAction(mineTabState, 25)
                        composerImpl.updateRememberedValue(mineOnClick)
                    }
                    CardComponents.SettingsItemCard(
                        0.0f, 1600518, 38, composerImpl, "我的Tab", null, null,
                        mineOnClick as Function0<Unit>, mineContent, false
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // === 构造函数2分支: 书籍分享内容 ===
                val captureController = viewModelOrCaptureController as pi.b_2
                val book = settingsStateOrBook as Book
                val list = shelfTabStateOrList as List<*>
                val status = noteTabStateOrStatus as ReadStatus.Status
                val config = statisticsTabStateOrShareConfig as BookShareConfig
                val text = mineTabStateOrText as String
                // This cast throws unless the caller passes an s.t1_2.
                val paddingValues = p1 as s.t1_2
                var flags = p3
                // Same flag rules as the tab branch, except that bits 2 and 4 come from
                // g(paddingValues) when both are clear, and 18 under mask 0x13 skips to V.
                if ((flags and 6) == 0) {
                    flags = flags or if ((p2 as androidx.compose.runtime.Composer).changed(paddingValues)) 4 else 2
                }
                val shouldRun = (flags and 0x13) != 18
                val composerImpl = p2 as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, flags and 1)) {
                    val modifierCompanion = androidx.compose.ui.Modifier
                    val fillMaxSize = s.e2_2.c
                    modifierCompanion.i(fillMaxSize)
                    val modifier = (s.h_2.u(fillMaxSize, paddingValues)).verticalScroll(androidx.compose.foundation.j_2.r(composerImpl), true)
                    // 内联展开的 Column 节点
                    val columnPolicy = s.s_2.a(s.c_2.d, androidx.compose.ui.Alignment.Start, composerImpl, 0)
                    val columnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = composerImpl.materialize(modifier)
                    val constructor = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    // The setters are held in locals so the Box below reuses the same ones.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnKeyHash, setKeyHash)
                    val applyHook = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(applyHook)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnModifier, setModifier)

                    // 内联展开的 Box 节点，内容可被截图
                    val captureModifier = dev.wonddak.capturable.a_2.a(s.e2_2.c(modifierCompanion, 1.0f), captureController)
                    val boxPolicy = s.m_2.d(androidx.compose.ui.Alignment.TopStart, false)
                    val boxKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxModifier = composerImpl.materialize(captureModifier)
                    // Opens a second node nested in the Column, using the same constructor.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
                    // Receives the same setKeyHash and applyHook that the Column passed to u_2.q
                    // and u_2.B, with composerImpl given twice.
                    ComposeNodeUpdates.setKeyHashAndApply(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyHook)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxModifier, setModifier)

                    val colorState = pandaTabStateOrColorState
                    // Read during composition, so the scaffold gets the current BookColorResult. A
                    // null value or one of another type throws.
                    val result = colorState.value as BookColorResult
                    // Created once while the slot is Empty and reused afterwards, so it stays
                    // bound to the first colorState.
                    var tagStateSetter = composerImpl.rememberedValue()
                    if (tagStateSetter === Composer.Empty) {
                        tagStateSetter = TagStateSetter(colorState, 11)
                        composerImpl.updateRememberedValue(tagStateSetter)
                    }
                    BookShareComposables.ShareBookScaffold(
                        book, list, status, bookId, config, text, result,
                        tagStateSetter as Function1<Any?, Unit>, composerImpl, 12582912
                    )
                    // These two closes match the two g0 calls, closing the Box first and then the
                    // Column.
                    composerImpl.endNode()
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
