/*
 * Packs two unrelated Compose content lambdas into one class, picked by mode, which is set by
 * whichever constructor is used. The first constructor (mode 0) stores a viewModel, the
 * tab-settings state and five tab states. For it, invoke draws five SettingItem rows, one per tab,
 * each with a ClickEventSettingsContent trailing view and a remembered TagStateResetAction. The
 * second constructor (mode 1) stores a capture controller and a book's share data. For it, invoke
 * draws a ShareCard inside a capturable Box within a padded scrolling Column. Because the fields
 * are shared, each branch casts them back to the types its own constructor stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.settings.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.materialize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.CaptureController
import com.valdelor.book.pkg.compose.view.SettingItem
import com.valdelor.book.pkg.extension.book.BookColorResult
import com.valdelor.book.pkg.ui.settings.pages.ClickEventSettingsContent as ShelfTabsContent
import com.valdelor.book.pkg.ui.main.note.tag.TagStateSetter
import com.valdelor.book.pkg.ui.main.shelf.tag.TagStateResetAction
import com.valdelor.book.pkg.ui.share.book.ShareCard
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.share.BookShareConfig
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel

/**
 * Each field name lists both roles it can hold; which role is live depends only on mode, and
 * invoke's branch for that mode is the only place the field is cast back.
 */
class ShelfTabsAndShareLambda : Function3<Any, Composer, Int, Unit> {

    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any non-zero value as
     * the share branch.
     */
    val mode: Int
    /**
     * In mode 0 it comes from the caller's pageIndex and is passed to every ShelfTabsContent; in
     * mode 1 it goes to ShareCard.
     */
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
        // pandaTabState goes into the only field typed MutableState, which mode 1 reuses for the
        // color state, so that tab is read later without a cast.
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
        captureController: CaptureController,
        book: Book,
        list: List<*>,
        status: ReadStatus.Status,
        bookId: Long,
        config: BookShareConfig,
        text: String,
        colorState: MutableState<*>,
    ) {
        // The assignments come in a different order from the first constructor, but each val is
        // still set exactly once, as Kotlin requires of every constructor here.
        this.mode = 1
        this.viewModelOrCaptureController = captureController
        this.settingsStateOrBook = book
        this.shelfTabStateOrList = list
        this.noteTabStateOrStatus = status
        this.bookId = bookId
        this.statisticsTabStateOrShareConfig = config
        this.mineTabStateOrText = text
        // colorState fills the MutableState slot, so in mode 1 invoke reads it as the ShareCard's
        // color source and also hands it to the remembered setter.
        this.pandaTabStateOrColorState = colorState
    }

    /**
     * Only the share branch reads p1, which must be a PaddingValues there.
     */
    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        // The casts in each branch assume the types that the matching constructor stored, so a
        // branch only works for an instance built by its own constructor.
        when (mode) {
            0 -> {
                // === 构造函数1分支: 各Tab设置项 ===
                val viewModel = viewModelOrCaptureController as AppConfigViewModel
                // These casts mirror the first constructor's parameter types, so they hold for any
                // instance built by it.
                val tabSettingsState = settingsStateOrBook as State<*>
                val shelfTabState = shelfTabStateOrList as MutableState<*>
                val noteTabState = noteTabStateOrStatus as MutableState<*>
                val statisticsTabState = statisticsTabStateOrShareConfig as MutableState<*>
                val mineTabState = mineTabStateOrText as MutableState<*>
                // p1 is not compared here, so skipping depends on p3 alone: 16 may skip, while 0
                // or 17 run.
                val shouldRun = (p3 and 0x11) != 16
                val composerImpl = p2 as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, p3 and 1)) {
                    // pandaTabState comes straight from the MutableState field, unlike the other
                    // four tab states, which needed casts above.
                    val pandaTabState = pandaTabStateOrColorState
                    composerImpl.runComposable {
                        // The last ShelfTabsContent argument gives the card's position, from 0
                        // here up to 4 for the last card; bookId, viewModel and tabSettingsState
                        // are the same for all five.
                        val pandaContent = rememberComposableLambda(1556689778, true,
                            ShelfTabsContent(bookId, viewModel, tabSettingsState, pandaTabState, 0))
                        // The action is remembered once, with no change check. A later call with a
                        // different pandaTabState keeps the first action, and the same holds for the
                        // four tabs below.
                        val pandaOnClick = remember { TagStateResetAction(pandaTabState, 20) }
                        // All five cards pass no arrow; only the title, action and content differ.
                        SettingItem(title = "熊猫Tab", showArrow = false,
                            trailing = pandaContent as @Composable () -> Unit, onClick = pandaOnClick as Function0<Unit>)
                        val shelfContent = rememberComposableLambda(141888937, true,
                            ShelfTabsContent(bookId, viewModel, tabSettingsState, shelfTabState, 1))
                        // Each tab gets its own TagStateResetAction, built from that tab's state
                        // and a second argument that differs per tab.
                        val shelfOnClick = remember { TagStateResetAction(shelfTabState, 21) }
                        SettingItem(title = "书架Tab", showArrow = false,
                            trailing = shelfContent as @Composable () -> Unit, onClick = shelfOnClick as Function0<Unit>)
                        val noteContent = rememberComposableLambda(-1605128854, true,
                            ShelfTabsContent(bookId, viewModel, tabSettingsState, noteTabState, 2))
                        val noteOnClick = remember { TagStateResetAction(noteTabState, 23) }
                        SettingItem(title = "书简Tab", showArrow = false,
                            trailing = noteContent as @Composable () -> Unit, onClick = noteOnClick as Function0<Unit>)
                        val statisticsContent = rememberComposableLambda(942820651, true,
                            ShelfTabsContent(bookId, viewModel, tabSettingsState, statisticsTabState, 3))
                        val statisticsOnClick = remember { TagStateResetAction(statisticsTabState, 24) }
                        SettingItem(title = "统计Tab", showArrow = false,
                            trailing = statisticsContent as @Composable () -> Unit, onClick = statisticsOnClick as Function0<Unit>)
                        // The five cards always appear in this fixed order, and every
                        // rememberComposableLambda key in this branch differs from the others.
                        val mineContent = rememberComposableLambda(-804197140, true,
                            ShelfTabsContent(bookId, viewModel, tabSettingsState, mineTabState, 4))
                        val mineOnClick = remember { TagStateResetAction(mineTabState, 25) }
                        SettingItem(title = "我的Tab", showArrow = false,
                            trailing = mineContent as @Composable () -> Unit, onClick = mineOnClick as Function0<Unit>)
                    }
                } else {
                    // Skipping keeps all five earlier cards and their remembered actions.
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // === 构造函数2分支: 书籍分享内容 ===
                val captureController = viewModelOrCaptureController as CaptureController
                // These casts mirror the second constructor's parameter types in the same way.
                val book = settingsStateOrBook as Book
                val list = shelfTabStateOrList as List<*>
                val status = noteTabStateOrStatus as ReadStatus.Status
                val config = statisticsTabStateOrShareConfig as BookShareConfig
                val text = mineTabStateOrText as String
                // This cast throws unless the caller passes a PaddingValues.
                val paddingValues = p1 as PaddingValues
                var flags = p3
                // This is the same padding check as the other page bodies: with no caller bits, 4
                // means the padding changed and 2 means it did not.
                if ((flags and 6) == 0) {
                    flags = flags or if ((p2 as androidx.compose.runtime.Composer).changed(paddingValues)) 4 else 2
                }
                // Only a masked value of 18 may skip, for example flags 18; flags 20 or 19 run.
                val shouldRun = (flags and 0x13) != 18
                val composerImpl = p2 as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, flags and 1)) {
                    composerImpl.runComposable {
                        // capturable is applied to the inner Box, so the controller's capture
                        // covers that Box holding the ShareCard, not the Column's padding.
                        Column(Modifier.fillMaxSize().padding(paddingValues).verticalScroll(rememberScrollState(), true)) {
                            // 内容可被截图
                            Box(Modifier.fillMaxWidth().capturable(captureController)) {
                                val colorState = pandaTabStateOrColorState
                                // colorState must hold a BookColorResult or this cast throws.
                                // Reading value during composition makes this scope recompose when
                                // colorState changes.
                                val result = colorState.value as BookColorResult
                                // Created once and reused afterwards, so it stays bound to the
                                // first colorState.
                                val tagStateSetter = remember { TagStateSetter(colorState as MutableState<Any?>, 11) }
                                // The cast of list to List<Review> is unchecked, so a wrong
                                // element type would only fail where an element is used. The
                                // remembered setter becomes ShareCard's one-argument callback.
                                ShareCard(
                                    book, list as List<Review>, status, bookId, config, text, result,
                                    tagStateSetter as Function1<Any?, Unit>
                                )
                            }
                        }
                    }
                } else {
                    // On skip, the earlier ShareCard and its capturable Box stay as composed.
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}

// Runs a composable body in the composition this lambda was invoked with.
@Suppress("UNCHECKED_CAST")
private fun Composer.runComposable(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 0)
}
