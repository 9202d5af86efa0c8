/*
 * Supplies composable content for several screens as one three-argument function object, chosen by
 * kind and fed from six untyped slots. invoke receives a receiver, a Composer and change flags.
 * Kind 0 emits progress setting rows, 1 a paged tab bar, 2 a tag page top bar, 3 a list of
 * settings rows, and any other kind a scrolling column holding two setting cards. Click handlers
 * are cached with the composer's rememberedValue and updateRememberedValue pair, which reads slots
 * in order, so each branch must call the composer in the same sequence on every recomposition.
 * Only kind 0, kind 3 and the else branch read changedFlags to decide whether to skip.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.app.ui.book.info

import android.content.Context
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.runtime.State
import androidx.compose.ui.node.ComposeUiNode.Companion as ComposeUiNodeCompanion
import com.valdelor.panda.shared.domain.progress.Progress
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.book.pkg.base.RouteActionHandler
import com.valdelor.book.pkg.compose.view.CardComponents
import com.valdelor.book.pkg.ui.account.vip.VipPageComposables
import com.valdelor.book.pkg.ui.main.memory.MemoryScreenContent
import com.valdelor.book.pkg.ui.main.note.NoteAction
import com.valdelor.book.pkg.ui.main.note.tag.NoteTagAction
import com.valdelor.book.pkg.ui.main.note.tag.TagMenuContent
import com.valdelor.book.pkg.ui.settings.pages.SettingsItemContent
import com.valdelor.book.pkg.ui.settings.pages.ToggleStateAction
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.internal.composableLambda
import androidx.navigation.NavHostController as ComposeNavController
import com.valdelor.panda.shared.domain.types.ProgressType
import notetext.displayName
import app.ui.util.ReadingTabRow
import app.ui.util.TopBarWithTitle
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import compose.lowered.runComposable

class BookInfoSectionsLambda : (Any?, Any?, Any?) -> Unit {
    /**
     * Picks the branch in invoke(): 0 to 3 have their own cases, and every other value falls to
     * the else branch.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, kind: Int) {
        // Stores the six slots with no checks. What each slot holds depends on kind, as the casts
        // in invoke show.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Builds a kind 1 instance, but the slot order differs from the parameter order: pagerState
     * goes to fifth and scope to sixth, while the three actions fill second to fourth, matching
     * the casts in branch 1.
     */
    constructor(
        list: List<*>,
        pagerState: androidx.compose.foundation.pager.PagerState,
        scope: CoroutineScope,
        primaryAction: Function0<*>,
        secondaryAction: Function0<*>,
        tertiaryAction: Function0<*>
    ) {
        kind = 1
        first = list
        fifth = pagerState
        sixth = scope
        second = primaryAction
        third = secondaryAction
        fourth = tertiaryAction
    }

    /**
     * receiver is used only by the else branch, where it must be the PaddingValues for the column.
     * Kinds 1 and 2 ignore changedFlags.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedFlags: Any?) {
        when (kind) {
            0 -> {
                val progress = first as Progress
                val onRecordTypeClick = second as Function0<*>
                val onTotalProgressClick = third as Function0<*>
                val onStartChapterClick = fourth as Function0<*>
                val onEndChapterClick = fifth as Function0<*>
                val onCurrentProgressClick = sixth as Function0<*>
                val changed = changedFlags as Int
                val composer = composerArg as androidx.compose.runtime.Composer
                // Bit 0 of changedFlags is the first argument. The second argument is true unless
                // bits 0 and 4 (mask 0x11) equal exactly 16. For example, changed = 16 gives false
                // and 17 gives true. When the call returns false, only composer.skipToGroupEnd() runs and no
                // rows are emitted.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Each row passes a label string, a value text taken from progress and its
                    // click callback. The rows are emitted in call order.
                    CardComponents.settingItem(0.0f, 3078, 50, composer, "\u8bb0\u5f55\u65b9\u5f0f", null, progress.progressType.displayName(), onRecordTypeClick, null, false)
                    CardComponents.settingItem(0.0f, 3078, 50, composer, "\u603b\u8fdb\u5ea6", null, progress.totalProgressText, onTotalProgressClick, null, false)
                    // Chapter rows are added only for progress types that usesChapters accepts.
                    // Each path passes its own constant to composer.startReplaceGroup, and both paths reach the
                    // shared composer.endReplaceGroup().
                    if (progress.progressType == ProgressType.CHAPTER || progress.progressType == ProgressType.CHAPTER_NO_TIME) {
                        // The two branches open replace groups under different keys, so switching
                        // between a chapter type and any other type replaces the group's content
                        // instead of reusing its slots.
                        composer.startReplaceGroup(1425222303)
                        val startChapter = progress.startChapterTitle
                        // An empty chapter title is swapped for a fixed placeholder string, and a
                        // non-empty title is shown as it is. The end chapter row follows the same
                        // rule.
                        CardComponents.settingItem(0.0f, 3078, 50, composer, "\u8d77\u59cb\u7ae0\u8282", null, if (startChapter.length == 0) "\u70b9\u51fb\u9009\u62e9\u7ae0\u8282" else startChapter, onStartChapterClick, null, false)
                        val endChapter = progress.endChapterTitle
                        CardComponents.settingItem(0.0f, 3078, 50, composer, "\u7ec8\u6b62\u7ae0\u8282", null, if (endChapter.length == 0) "\u70b9\u51fb\u9009\u62e9\u7ae0\u8282" else endChapter, onEndChapterClick, null, false)
                    } else {
                        composer.startReplaceGroup(1400644108)
                    }
                    composer.endReplaceGroup()
                    // This row sits after the replace group closes, so it keeps its position
                    // whether or not the chapter rows were emitted.
                    CardComponents.settingItem(0.0f, 3078, 50, composer, "\u5f53\u524d\u8fdb\u5ea6", null, progress.currentProgressText, onCurrentProgressClick, null, false)
                } else {
                    // When skipping, the rows emitted by the last run stay as they were.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val list = first as List<*>
                val pagerState = fifth as androidx.compose.foundation.pager.PagerState
                val scope = sixth as CoroutineScope
                val primaryAction = second as Function0<*>
                val secondaryAction = third as Function0<*>
                val tertiaryAction = fourth as Function0<*>
                val composer = composerArg as androidx.compose.runtime.Composer
                // The page handler is rebuilt when scope or pagerState changed, or when the stored
                // value equals Composer.Empty. Otherwise the stored NoteAction is reused.
                val changed = composer.changedInstance(scope) or composer.changed(pagerState)
                // Reads the next remembered slot. On the first composition it holds
                // Composer.Empty, which forces the handler to be built.
                var onPageSelected = composer.rememberedValue()
                if (changed || onPageSelected == androidx.compose.runtime.Composer.Empty) {
                    onPageSelected = NoteAction(0, scope, pagerState)
                    composer.updateRememberedValue(onPageSelected)
                }
                // The tab bar of the paged screen (ReadingTabRow, the compiled pagerTabs' twin).
                runComposable(composer) {
                    // The tab labels are cast to List<String> without a check, so a non-string
                    // element would fail only when it is read. The row content is wrapped by
                    // composableLambda under a fixed key and captures pagerState and the three
                    // actions.
                    ReadingTabRow(
                        list as List<String>,
                        pagerState,
                        onPageSelected as (Int) -> Unit,
                        composableLambda(composer, -1363852851, true, MemoryScreenContent(pagerState, primaryAction, secondaryAction, tertiaryAction, 1)) as @Composable RowScope.() -> Unit
                    )
                }
            }
            2 -> {
                val tag = first as Tag?
                val onBack = second as Function0<*>
                val firstState = third as androidx.compose.runtime.MutableState<*>
                val secondState = fourth as androidx.compose.runtime.MutableState<*>
                val menuState = fifth as androidx.compose.runtime.MutableState<*>
                val dialogState = sixth as androidx.compose.runtime.MutableState<*>
                val composer = composerArg as androidx.compose.runtime.Composer
                // The title is "#" followed by the tag name. For example, a tag named Poetry gives
                // "#Poetry", and a null tag or null name adds nothing after the "#".
                val name = if (tag == null) "" else tag.name ?: ""
                val title = "#".plus(name)
                // Only the tag instance is checked, so the cached title handler keeps the
                // firstState and secondState it was first built with until a different tag
                // arrives.
                val changed = composer.changedInstance(tag)
                var onTitleClick = composer.rememberedValue()
                if (changed || onTitleClick == androidx.compose.runtime.Composer.Empty) {
                    onTitleClick = NoteTagAction(tag, 2, firstState, secondState)
                    composer.updateRememberedValue(onTitleClick)
                }
                runComposable(composer) {
                    TopBarWithTitle(
                        title,
                        onBack as () -> Unit,
                        onTitleClick as () -> Unit,
                        if (tag == null) ({}) else composableLambda(composer, -459627932, true, TagMenuContent(menuState as MutableState<Boolean>, tag,
                            firstState as MutableState<Tag?>, secondState as MutableState<Tag?>, dialogState as MutableState<Tag?>)) as @Composable RowScope.() -> Unit
                    )
                }
            }
            3 -> {
                val navController = first as ComposeNavController
                val configViewModel = second as AppConfigViewModel
                val homeReadingState = third as State<*>
                val homeReadingMenu = fourth as androidx.compose.runtime.MutableState<*>
                val noteStyleState = fifth as State<*>
                val noteStyleMenu = sixth as androidx.compose.runtime.MutableState<*>
                val changed = changedFlags as Int
                val composer = composerArg as androidx.compose.runtime.Composer
                // Same skip test as kind 0. For example, changed = 16 skips the whole list, and
                // changed = 17 or 0 runs it.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Each RouteActionHandler is cached and rebuilt only when the navController
                    // instance changes. Each handler gets its own int, and the same pattern
                    // repeats for the other route rows below.
                    val homeChanged = composer.changedInstance(navController)
                    var onHomeClick = composer.rememberedValue()
                    if (homeChanged || onHomeClick == androidx.compose.runtime.Composer.Empty) {
                        onHomeClick = RouteActionHandler(navController, 23)
                        composer.updateRememberedValue(onHomeClick)
                    }
                    CardComponents.settingItem(0.0f, 6, 62, composer, "\u9996\u9875", null, null, onHomeClick as Function0<*>, null, false)
                    // This content lambda is built on every run that passes the skip test rather
                    // than cached through rememberedValue. The same holds for noteStyleContent
                    // below.
                    val homeReadingContent = composableLambda(composer, -1234312218, true, SettingsItemContent(configViewModel, homeReadingState, homeReadingMenu, 3))
                    // The menu toggles are created only when the stored value equals Composer.Empty and are
                    // never rebuilt. They keep the first homeReadingMenu and noteStyleMenu they
                    // were given.
                    var onHomeReadingClick = composer.rememberedValue()
                    // All later Empty checks in kind 3 compare against this one local.
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (onHomeReadingClick == empty) {
                        onHomeReadingClick = ToggleStateAction(homeReadingMenu, 7)
                        composer.updateRememberedValue(onHomeReadingClick)
                    }
                    // This row passes homeReadingContent as its trailing content, unlike the
                    // RouteActionHandler rows, which pass null, and it uses different flag values
                    // from them.
                    CardComponents.settingItem(0.0f, 1600518, 38, composer, "\u9996\u9875\u6b63\u5728\u9605\u8bfb\u4e0b\u5c55\u793a", null, null, onHomeReadingClick as Function0<*>, homeReadingContent, false)
                    val reviewChanged = composer.changedInstance(navController)
                    var onReviewTabClick = composer.rememberedValue()
                    if (reviewChanged || onReviewTabClick == empty) {
                        onReviewTabClick = RouteActionHandler(navController, 24)
                        composer.updateRememberedValue(onReviewTabClick)
                    }
                    CardComponents.settingItem(0.0f, 6, 62, composer, "\u56de\u987eTab\u6392\u5e8f", null, null, onReviewTabClick as Function0<*>, null, false)
                    val timerChanged = composer.changedInstance(navController)
                    var onReadingTimerClick = composer.rememberedValue()
                    if (timerChanged || onReadingTimerClick == empty) {
                        onReadingTimerClick = RouteActionHandler(navController, 25)
                        composer.updateRememberedValue(onReadingTimerClick)
                    }
                    CardComponents.settingItem(0.0f, 6, 62, composer, "\u9605\u8bfb\u8ba1\u65f6", null, null, onReadingTimerClick as Function0<*>, null, false)
                    // Same pattern as the first menu row: fresh content each run and a toggle
                    // handler created once.
                    val noteStyleContent = composableLambda(composer, 109300355, true, SettingsItemContent(configViewModel, noteStyleState, noteStyleMenu, 4))
                    var onNoteStyleClick = composer.rememberedValue()
                    if (onNoteStyleClick == empty) {
                        onNoteStyleClick = ToggleStateAction(noteStyleMenu, 9)
                        composer.updateRememberedValue(onNoteStyleClick)
                    }
                    CardComponents.settingItem(0.0f, 1600518, 38, composer, "\u4e66\u7b80\u6837\u5f0f", null, null, onNoteStyleClick as Function0<*>, noteStyleContent, false)
                    val editorChanged = composer.changedInstance(navController)
                    var onEditorClick = composer.rememberedValue()
                    if (editorChanged || onEditorClick == empty) {
                        onEditorClick = RouteActionHandler(navController, 26)
                        composer.updateRememberedValue(onEditorClick)
                    }
                    CardComponents.settingItem(0.0f, 6, 62, composer, "\u7f16\u8f91\u5668", null, null, onEditorClick as Function0<*>, null, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Handles every kind other than 0 to 3.
                val configViewModel = first as AppConfigViewModel
                val timerState = second as State<*>
                val timerMenuState = third as androidx.compose.runtime.MutableState<*>
                val context = fourth as Context
                val floatingState = fifth as androidx.compose.runtime.MutableState<*>
                val floatingMenuState = sixth as androidx.compose.runtime.MutableState<*>
                // The receiver must be a PaddingValues here, and the cast fails for anything else.
                val paddingValues = receiver as androidx.compose.foundation.layout.PaddingValues
                val composer = composerArg as androidx.compose.runtime.Composer
                var changed = changedFlags as Int
                // When bits 1 and 2 of changed are both zero, 4 is added if
                // composer.changed(paddingValues) returns true, and 2 otherwise. For example, changed =
                // 0 with changed true becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // Bit 1 means the padding was unchanged, so the column is skipped only when bit 4
                // and bit 1 are set and bit 0 is clear. For example, changed = 16 with the same
                // padding becomes 18, 18 and 0x13 is 18, and the column is skipped. With changed
                // padding it becomes 20, 20 and 0x13 is 16, and the column runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifierCompanion = androidx.compose.ui.Modifier
                    val widthModifier = androidx.compose.ui.Modifier.fillMaxSize()
                    modifierCompanion.then(widthModifier)
                    // The column fills its parent, is inset by the receiver's padding, and scrolls
                    // vertically with a remembered ScrollState, with scrolling enabled.
                    val columnModifier = (widthModifier.padding(paddingValues)).verticalScroll(rememberedScrollState(composer), true)
                    val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
                    // Children are stacked from the top and aligned to the start edge.
                    val measurePolicy = androidx.compose.foundation.layout.ColumnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Start)
                    // Long.hashCode folds composer.compositeKeyHashCode to an Int by XOR-ing its upper and lower 32
                    // bits.
                    val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(columnModifier)
                    val nodeFactory = ComposeUiNodeCompanion.Constructor
                    // These steps run in a fixed order: startReusableNode, then createNode or useNode depending on composer.inserting,
                    // then the five Updater calls, with endNode() after both cards. Keep them together
                    // and in this order.
                    composer.startReusableNode()
                    // inserting is true when this node is composed for the first time, and a new
                    // ComposeUiNode is created from the factory. Otherwise the existing node is
                    // reused, and the Updater calls below set its measure policy, locals, key hash
                    // and modifier again.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNodeCompanion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedModifier, ComposeUiNodeCompanion.SetModifier)
                    // The same 16 goes into the top and bottom padding of the modifier on
                    // the first card, and the other sides are 0.
                    val sectionPadding = 16f
                    // The first card has no title strings and shows VipPageComposables content
                    // built from the config view model and the two timer states.
                    CardComponents.settingCard(
                        modifierCompanion.padding(top = sectionPadding.dp, bottom = sectionPadding.dp),
                        null,
                        null,
                        0.0f,
                        composableLambda(composer, -481814877, true, VipPageComposables(configViewModel, 14, timerState, timerMenuState)),
                        composer,
                        24582,
                        14
                    )
                    // The second card passes two fixed strings and shows VipPageComposables
                    // content built from the context and the two floating states. Its flag values
                    // differ from the first card's.
                    CardComponents.settingCard(
                        null,
                        "\u60ac\u6d6e\u7a97\u8ba1\u65f6",
                        "Tip: \u70b9\u51fb\u60ac\u6d6e\u7a97\u4e24\u8fb9\u7684\u5c0f\u7eff\u6761\u53ef\u4ee5\u5c55\u5f00\u548c\u7f29\u5c0f\u60ac\u6d6e\u7a97",
                        0.0f,
                        composableLambda(composer, -1079860198, true, VipPageComposables(context, 15, floatingState, floatingMenuState)),
                        composer,
                        25008,
                        9
                    )
                    // Closes the node opened by startReusableNode, so both cards are composed as
                    // its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

/** rememberScrollState() under the explicit composer of the lowered invoke above. */
@Suppress("UNCHECKED_CAST")
private fun rememberedScrollState(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.ScrollState =
    (@androidx.compose.runtime.Composable { androidx.compose.foundation.rememberScrollState() } as (androidx.compose.runtime.Composer, Int) -> androidx.compose.foundation.ScrollState)(composer, 1)
