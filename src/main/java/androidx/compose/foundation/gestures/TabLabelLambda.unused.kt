/*
 * Renders one of several Compose UI pieces, chosen by the integer kind, as a two-argument function
 * that a composable host calls with a Composer and an Int of changed flags. The captured values
 * first and second are cast to the types each kind expects, so an instance built with mismatched
 * values fails with a ClassCastException only when invoke runs. Some kinds forward straight to
 * another composable. The others ask the composer whether to execute, then either remember
 * callbacks in the slot table and emit layout nodes, or skip their group. Every branch returns
 * Unit, and an unlisted kind does nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.gestures

import androidx.compose.foundation.text.x2_2
import androidx.compose.foundation.horizontalScroll
import androidx.compose.ui.materialize
import androidx.compose.material3.ba_2
import androidx.compose.material3.ca_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.o9_2
import androidx.compose.runtime.State
import androidx.compose.ui.node.ComposeUiNode
import bookitem.BookItems
import chapteritem.ChapterItems
import com.elnerel.backend.NodeUpdaters
import com.elnerel.backend.Selectors
import com.valdelor.book.pkg.base.BaseComposeRootActivity
import com.valdelor.book.pkg.base.NavGraphSetup
import com.valdelor.book.pkg.compose.reading.ReadingComposableLambda
import com.valdelor.book.pkg.ui.calendar.DayNumberRow
import compose.lowered.runComposable
import com.valdelor.book.pkg.ui.chart.ChartBookListType
import com.valdelor.book.pkg.ui.chart.ChartBookLists
import com.valdelor.book.pkg.ui.chart.ChartFragmentLambda
import com.valdelor.book.pkg.ui.chart.ChartStateLambda
import com.valdelor.book.pkg.ui.chart.widget.chart.ActionLambda as ChartActionLambda
import com.valdelor.book.pkg.ui.chart.widget.chart.ChartWidgets
import com.valdelor.book.pkg.ui.common.CommonComposables
import com.valdelor.book.pkg.ui.common.CommonSections
import com.valdelor.book.pkg.ui.common.TopBarComposables
import com.valdelor.book.pkg.ui.demo.BookMorandiColorDemoPage
import com.valdelor.book.pkg.ui.demo.ColorTag
import image.BookCover
import com.valdelor.book.pkg.ui.main.panda.codex.CodexStatsList
import com.valdelor.book.pkg.ui.notedetail.NoteDetailViews
import com.valdelor.book.pkg.ui.noteimport.wechat.WechatImportViews
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.data.entity.wechat.NoteInfo
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.codex.BambooAnimalCategory
import com.valdelor.panda.shared.domain.codex.BambooCodexItem
import com.valdelor.panda.shared.domain.codex.BambooCodexStats
import com.valdelor.panda.shared.domain.note.NoteImage
import com.valdelor.panda.shared.helper.BookMorandiPalette
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.base.app.SelectorViewModel
import kotlinx.datetime.LocalDate
import s.e2_2
import s.s2_2

// Kinds 8, 9 and 12 to 26 of TabLabelLambda, moved here unchanged: no file of the tree constructs them (the tree builds
// TabLabelLambda only with kinds 10, 11 and 27 to 29: AttachAdapterSetup and MemoryScreenContent), and their bodies are
// lowered composable lambdas on scrambled library names and on pages that stand nowhere under those names
// (NavHost of the root activity, chart, codex, note-detail and WeChat-import rows). Out of the build (left-out.txt).
class TabLabelLambdaUnused(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?, Any?) -> Any? {

    /**
     * Casts to generic function, list and state types cannot be checked at run time, hence the
     * suppression; a wrong element or function shape shows up later, at the point of use. p1 must
     * be the Composer and p2 the changed bitmask in every kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Hosts the navigation graph: first is the controller, second the root activity, and the
        // activity's start destination name is the initial route.
        8 -> {
            val navController = first as a4.e1_2
            val activity = second as BaseComposeRootActivity
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            // shouldExecute gets false only when the low two bits of changed equal 2. For example,
            // changed = 2 gives 2 and 3 = 2, so the composer may decline, while changed = 3 or 0
            // always runs the body.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The start destination is read on each execution and not remembered, so a
                // different result from the activity is picked up the next time this body runs.
                val startDestination = activity.startDestination().name
                // Composer.Empty is the marker rememberedValue returns for a slot never written,
                // which is how each block below detects first composition.
                val empty = androidx.compose.runtime.Composer.Empty
                // Remembered values are positional, so these four reads must happen in this fixed
                // order on every run; reordering them or making one conditional would hand each
                // later read another slot's value. With no keys, the same four transition objects
                // are passed on every recomposition.
                var rememberedEnter = composer.rememberedValue()
                if (rememberedEnter === empty) {
                    rememberedEnter = coil3.compose.f_2(16)
                    composer.updateRememberedValue(rememberedEnter)
                }
                val enterTransition = rememberedEnter as Function1<Any?, Any?>
                var rememberedExit = composer.rememberedValue()
                if (rememberedExit === empty) {
                    rememberedExit = coil3.compose.f_2(17)
                    composer.updateRememberedValue(rememberedExit)
                }
                val exitTransition = rememberedExit as Function1<Any?, Any?>
                var rememberedPopEnter = composer.rememberedValue()
                if (rememberedPopEnter === empty) {
                    rememberedPopEnter = coil3.compose.f_2(18)
                    composer.updateRememberedValue(rememberedPopEnter)
                }
                val popEnterTransition = rememberedPopEnter as Function1<Any?, Any?>
                var rememberedPopExit = composer.rememberedValue()
                if (rememberedPopExit === empty) {
                    rememberedPopExit = coil3.compose.f_2(19)
                    composer.updateRememberedValue(rememberedPopExit)
                }
                val popExitTransition = rememberedPopExit as Function1<Any?, Any?>
                // The non-short-circuit or makes both changedInstance calls run every time; each
                // consumes a slot, so with || a true first result would skip the second and shift
                // every later slot. Either instance differing by identity, for example a new
                // activity object, yields a new NavGraphSetup.
                val changedArgs = composer.changedInstance(activity) or composer.changedInstance(navController)
                var builder = composer.rememberedValue()
                if (changedArgs || builder === empty) {
                    builder = NavGraphSetup(activity, navController)
                    composer.updateRememberedValue(builder)
                }
                androidx.navigation.compose.x_2.b(navController, startDestination, null, null, enterTransition, exitTransition,
                        popEnterTransition, popExitTransition, builder as Function1<Any?, Any?>, composer, 115015680)
            } else {
                // When the body is not executed, skipToGroupEnd keeps this group's existing nodes
                // and slots and moves the composer past them, so the following groups still line
                // up.
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Emits one row-like node around the caller's content, with a modifier chain built from
        // the captured padding value and fixed numbers.
        9 -> {
            val padding = first as s2_2
            val content = second as androidx.compose.runtime.internal.ComposableLambda
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val paddedModifier = s.h_2.F(e2_2.c(androidx.compose.ui.Modifier, 1.0f), padding)
                val rowModifier = androidx.compose.ui.semantics.u_2.a(e2_2.d(paddedModifier, 56f), false,
                        rc.c_2(22))
                val arrangement = s.c_2.g(8f)
                val measurePolicy = s.z1_2.a(arrangement, androidx.compose.ui.Alignment.CenterVertically, composer, 54)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                val factory = ComposeUiNode.Constructor
                // Node protocol: startReusableNode begins the node, inserting is true on first
                // composition so a node is created from ComposeUiNode.Constructor, otherwise the
                // existing node is reused. Its properties are then set through Updater, and each
                // start needs exactly one endNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // Content runs after the node's properties are set and before endNode, so whatever
                // it emits becomes children of this node.
                content.invoke(s.c2_2.a, composer, 6)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Passes the date and the list, treated as List<Int>, to DayNumberRow through
        // runComposable; that element cast is unchecked, so a non-Int element fails only where it
        // is read.
        12 -> {
            val date = first as LocalDate
            val list = second as List<*>
            val composer = p1 as androidx.compose.runtime.Composer
            // The cast checks that p2 is an Int, but its value is not forwarded; runComposable
            // receives only the composer.
            p2 as Int
            runComposable(composer) { DayNumberRow(date, list as List<Int>) }
            Unit
        }
        13 -> {
            val type = first as ChartBookListType
            val onClick = second as Function0<Any?>
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            // updateChangedFlags(1) passes a word with only the lowest bit set, so no
            // per-parameter bits claim that type or onClick are unchanged, and chartBookList must
            // compare them itself.
            ChartBookLists.chartBookList(type, onClick, composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }
        // Reading listState.value during composition subscribes this scope, so a new list value
        // recomposes this body.
        14 -> {
            val listState = first as State<Any?>
            val selection = second as androidx.compose.runtime.MutableState<Any?>
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val value = listState.value as List<*>
                // With no keys this handler is built once, on first composition, from the
                // selection state captured then; it keeps that state object for as long as this
                // slot lives.
                var onSelect = composer.rememberedValue()
                if (onSelect === androidx.compose.runtime.Composer.Empty) {
                    onSelect = ChartStateLambda(selection, 2)
                    composer.updateRememberedValue(onSelect)
                }
                // The list is only checked to be a List; its element types are left to
                // itemSelector.
                Selectors.itemSelector(384, composer, null, value, onSelect as Function1<Any?, Any?>)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        15 -> {
            // Emits a box node holding the chart, with the click handler built from the fragment
            // manager.
            val fragmentManager = first as androidx.fragment.app.FragmentManager
            val entries = second as State<Any?>
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val boxModifier = e2_2.r(e2_2.c(androidx.compose.ui.Modifier, 1.0f))
                val measurePolicy = s.m_2.d(androidx.compose.ui.Alignment.TopStart, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(boxModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // The entries state is read inside the box node, so a new list value recomposes
                // this scope and the chart is redrawn with it.
                val value = entries.value as List<*>
                // changedInstance compares by identity: a different FragmentManager object
                // rebuilds the handler, while the same one keeps the remembered handler.
                val changedManager = composer.changedInstance(fragmentManager)
                var onClick = composer.rememberedValue()
                if (changedManager || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = ChartFragmentLambda(fragmentManager, 2)
                    composer.updateRememberedValue(onClick)
                }
                ChartWidgets.chart(value, onClick as Function1<Any?, Any?>, null, null, composer, 0)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Shows an icon button only while the query text is non-empty; the query value is cast to
        // String, so a null or non-String value throws here.
        16 -> {
            val viewModel = first as SelectorViewModel
            val query: State<Any?> = second as androidx.compose.runtime.MutableState<Any?>
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // For example, "" has length 0 and takes the else branch with an empty group,
                // while "ab" emits the button.
                if ((query.value as String).length > 0) {
                    // The two branches open replace groups with different keys, so switching
                    // between empty and non-empty text replaces the group's content instead of
                    // matching the button's slots against nothing. The single endReplaceGroup
                    // below closes whichever group was opened.
                    composer.startReplaceGroup(1438537334)
                    val changedViewModel = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (changedViewModel || onClick === androidx.compose.runtime.Composer.Empty) {
                        // Only the view model's identity is a key. The handler receives the query
                        // state object itself, not its current text, so it does not need
                        // rebuilding when the text changes.
                        onClick = ChartActionLambda(3, viewModel, query)
                        composer.updateRememberedValue(onClick)
                    }
                    androidx.compose.material3.m0_2.i(onClick as Function0<Any?>, null, false, null, null,
                            CommonComposables.iconButtonContent, composer, 1572864, 62)
                } else {
                    composer.startReplaceGroup(1434776538)
                }
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Forwards the chapter and its click handler to chapterItem with the same lowest-bit flag
        // word as the other forwarding kinds.
        17 -> {
            val chapter = first as Chapter
            val onClick = second as Function0<Any?>
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            ChapterItems.chapterItem(chapter, onClick, composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }
        // Builds a top bar from the shared title content, one lambda wrapping onBack and one
        // wrapping the view model, and a colors value computed on each execution.
        18 -> {
            val onBack = first as Function0<Any?>
            val viewModel = second as BookDetailViewModel
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val colors = ba_2.b(ca_2.c(composer), 0L, 0L, 0L, 0L, 0L, 63)
                androidx.compose.material3.w_2.a(TopBarComposables.titleContent, null,
                        n0.d_2.e(-1880674570, ReadingComposableLambda(5, onBack), composer),
                        n0.d_2.e(93106733, x2_2(viewModel, 5), composer), 0.0f, null, colors, composer, 3462, 178)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Forwards the list and the view model to bookDetailSection.
        19 -> {
            val list = first as List<*>
            val viewModel = second as BookDetailViewModel
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            CommonSections.bookDetailSection(list, viewModel, composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }
        // Opens the color demo page through runComposable; first must be a no-argument function
        // and second the app view model.
        20 -> {
            val onBack = first as () -> Unit
            val app = second as AppBookViewModel
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            runComposable(composer) { BookMorandiColorDemoPage(onBack, app) }
            Unit
        }
        // Draws a card column from the palette and the book: cover, spacer, name, author line,
        // divider, then a nested column of three color tags. The two nodes nest, so the two
        // endNode calls at the end close the inner column first and then the outer one.
        21 -> {
            val palette = first as BookMorandiPalette
            val book = second as Book
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val modifier = androidx.compose.ui.Modifier
                val cardModifier = e2_2.c(modifier, 0.86f)
                val clippedModifier = androidx.compose.ui.draw.f_2.b(cardModifier, v.h_2.b(22f))
                val backgroundColor = palette.backgroundColor
                val textColor = palette.primaryTextColor
                val columnModifier = s.h_2.w(androidx.compose.foundation.j_2.f(clippedModifier,
                        androidx.compose.ui.graphics.Color(backgroundColor), androidx.compose.ui.graphics.RectangleShape), 24f, 26f)
                val alignment = androidx.compose.ui.Alignment.CenterHorizontally
                val columnPolicy = s.s_2.a(s.c_2.d, alignment, composer, 48)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The setter references are kept in locals so the nested column below reuses the
                // same ones.
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, setLocalMap)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(keyHash, setKeyHash)
                val setReusable = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(setReusable)
                val setModifier = ComposeUiNode.SetModifier
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, setModifier)
                runComposable(composer) { BookCover(book.cover, e2_2.p(modifier, 126f)) }
                // The same spacing value is used for the spacer after the cover and for the
                // divider's padding call.
                val spacing = 20f
                s.h_2.e(composer, e2_2.d(modifier, spacing))
                val name = book.name
                val nameColor = androidx.compose.ui.graphics.Color(textColor)
                val nameSize = h1.s_2.u(22)
                val nameWeight = k1.r_2.g
                val nameLineHeight = h1.s_2.u(28)
                val textAlign = q1.x_2.e
                o9_2.b(name, null, nameColor, nameSize, null, nameWeight, null, 0L, null, q1.x_2(textAlign), nameLineHeight, 0,
                        false, 0, 0, null, composer, 1597440, 48, 258986)
                // The author line is derived from the book and turned into a String; when it is
                // empty, the fixed fallback literal is shown instead.
                val author = com.patrykandpatrick.vico.views.common.bookInfoLine(book).toString()
                val authorText = if (author.length == 0) "\u4f5c\u8005\u4fe1\u606f\u6682\u65e0" else author
                s.h_2.e(composer, e2_2.d(modifier, 8f))
                val authorColor = androidx.compose.ui.graphics.Color(palette.secondaryTextColor)
                val authorStyle = MaterialTheme.c(composer).k
                val authorLineHeight = h1.s_2.u(21)
                o9_2.b(authorText, null, authorColor, 0L, null, null, null, 0L, null, q1.x_2(textAlign), authorLineHeight, 0,
                        false, 0, 0, authorStyle, composer, 0, 48, 127994)
                androidx.compose.material3.m0_2.h(s.h_2.x(modifier, 0.0f, spacing, 1), 0.0f,
                        androidx.compose.ui.graphics.Color(palette.dividerColor), composer, 6, 2)
                // The nested column reuses the constructor factory and setter locals from the
                // outer column but has its own policy, key hash, locals and modifier.
                val colorsPolicy = s.s_2.a(s.c_2.g(10f), androidx.compose.ui.Alignment.Start, composer, 6)
                val colorsKeyHash = composer.compositeKeyHashCode.hashCode()
                val colorsLocalMap = composer.currentCompositionLocalMap
                val colorsModifier = composer.materialize(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(colorsPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(colorsLocalMap, setLocalMap)
                // Here the key hash and the deactivation assertion are handed to
                // NodeUpdaters.setCompositeKeyHash in one call, where the outer column used
                // separate Updater calls.
                NodeUpdaters.setCompositeKeyHash(colorsKeyHash, composer, setKeyHash, composer, setReusable)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(colorsModifier, setModifier)
                // The three tags are emitted in a fixed order; the third uses textColor, read
                // earlier from palette.primaryTextColor.
                runComposable(composer) { ColorTag("\u539f\u59cb\u8272", palette.sourceColor, palette) }
                runComposable(composer) { ColorTag("\u80cc\u666f\u8272", palette.backgroundColor, palette) }
                runComposable(composer) { ColorTag("\u6587\u5b57\u8272", textColor, palette) }
                // This endNode closes the nested tag column; the next one closes the outer card
                // column, and dropping either would leave the node tree unbalanced.
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Passes the codex entry and its stats to CodexStatsList through runComposable.
        22 -> {
            val entry = first as BambooCodexItem
            val progress = second as BambooCodexStats
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            runComposable(composer) { CodexStatsList(entry, progress) }
            Unit
        }
        // Emits a horizontally scrolling row with one chip per animal category, marking the
        // captured category as selected.
        23 -> {
            val selected = first as BambooAnimalCategory
            val onSelect = second as Function1<Any?, Any?>
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val scrollModifier = androidx.compose.ui.Modifier.horizontalScroll(androidx.compose.foundation.j_2.r(composer))
                val rowModifier = s.h_2.x(scrollModifier, 22f, 0.0f, 2)
                val arrangement = s.c_2.g(8f)
                val measurePolicy = s.z1_2.a(arrangement, androidx.compose.ui.Alignment.Top, composer, 6)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // The replace group wraps the whole loop, so the slots of all chips live in one
                // group that is opened and closed once per run.
                composer.startReplaceGroup(-1478487330)
                // Entries come in declaration order with one chip each; for example, with three
                // categories and the second one selected, the chips get false, true, false.
                for (category in BambooAnimalCategory.entries) {
                    val title = category.title
                    val isSelected = selected == category
                    // Both changed calls run on every iteration because or does not short-circuit,
                    // and each consumes a slot. Since the entry order is fixed, the ordinal at a
                    // given position never changes, so in practice only a new onSelect rebuilds
                    // the handlers.
                    val changedArgs = composer.changed(onSelect) or composer.changed(category.ordinal)
                    var onClick = composer.rememberedValue()
                    if (changedArgs || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = ChartActionLambda(7, onSelect, category)
                        composer.updateRememberedValue(onClick)
                    }
                    // Each chip gets its category title, its remembered handler and whether it
                    // equals the captured selection.
                    o5.f_2.g(0, composer, title, onClick as Function0<Any?>, isSelected)
                }
                composer.endReplaceGroup()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Forwards the note image and the modifier; its flag word comes from
        // updateChangedFlags(49) instead of the 1 the other forwarding kinds use.
        24 -> {
            val image = first as NoteImage
            val modifier = second as androidx.compose.ui.Modifier
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            NoteDetailViews.noteImage(image, modifier, composer, androidx.compose.runtime.updateChangedFlags(49))
            Unit
        }
        // Forwards the note info and its click handler to noteInfoItem.
        25 -> {
            val info = first as NoteInfo
            val onClick = second as Function1<Any?, Any?>
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            WechatImportViews.noteInfoItem(info, onClick, composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }
        // Forwards the book and its click handler to bookItem; like the other forwarding kinds it
        // ignores p2's value after the type check.
        26 -> {
            val book = first as Book
            val onClick = second as Function0<Any?>
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            BookItems.bookItem(book, onClick, composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }
        else -> Unit
    }
}
