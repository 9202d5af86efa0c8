/*
 * Builds Compose UI written directly against the Composer: dropdown menus for several settings
 * enums, a note selection action bar, and a note filter sheet with its panel. Every function here
 * follows one pattern: open a restart group, fold per-parameter change flags into a dirty bitmask,
 * run the body only when some compared slot is not marked unchanged or bit 0 forces it, otherwise
 * skip to the group end, and then register a restart lambda that calls the function again with bit
 * 0 set. NoteFilterSheet owns the editable filter state and passes it, with remembered callbacks,
 * into NoteFilterPanel. NoteFilterPanel is built from AndOrFilterRow, itself two RadioOptionRow
 * entries, and from FilterItemsRow. NoteSelectActionBar lays out ActionBarButton instances, and
 * callers pick defaulted arguments through a separate defaults bitmask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmMultifileClass
@file:JvmName("d_2")

package com.patrykandpatrick.vico.views.common

import androidx.navigation.NavHostController as e1_2
import androidx.compose.ui.materialize
import android.content.Context
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Surface
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import compose.lowered.runComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.fragment.app.FragmentActivity
import io.ktor.http.HttpStatusCode
import com.blankj.utilcode.util.ActivityUtils
import app.helpers.ComposeHelpers
import com.valdelor.book.pkg.widget.config.note.RemovableRow
import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapColorScheme
import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import app.helper.launchTagSelector
import helper.launchBookSelectorWithDefaults
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.book.pkg.ui.main.memory.MemoryScreenContent
import com.valdelor.book.pkg.ui.main.note.NoteAction
import com.valdelor.justlark.core.LarkBrand
import com.valdelor.justlark.core.LarkEndpoints
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.base.app.AppTagViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.note.NoteFilter
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.domain.settings.BookShelfDefaultTab
import com.valdelor.panda.shared.domain.settings.HomeBottom
import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.valdelor.panda.shared.domain.settings.SignType
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.helper.TimeUtils
import launcher.rememberBookPickerLauncher
import launcher.rememberTagPickerLauncher
import helper.toDefaultPrecisionString
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import org.koin.compose.koinInject
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext

/**
 * Shows a dropdown of every BookListStyle entry and passes the current style to the menu content;
 * picking and dismissing go through the two callbacks. Each parameter owns a three-bit slot of
 * `changed` and of the local dirty mask, with the first slot starting at bit 1, while bit 0 forces
 * the body to run.
 */
fun BookListStyleMenu(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    currentBookListStyle: BookListStyle,
    onBookListStyleSelected: (BookListStyle) -> Unit,
    rawComposer: Composer,
    changed: Int,
) {
    val composer = rawComposer as Composer
    // Opens a restart group under a fixed key. It is balanced by endRestartGroup below on both the
    // run path and the skip path, so the slot table stays in step.
    composer.startRestartGroup(-1302435413)
    // Within a slot, 2 means the value equals the one from the last composition and 4 means it
    // differs, shifted three bits per slot: visible uses 4/2, the current style (compared by
    // ordinal) 256/128, and the selection callback 2048/1024. The dismiss callback is not compared
    // here, so its slot holds only what the caller put in `changed`.
    val dirty = changed or (if (composer.changed(visible)) 4 else 2) or
        (if (composer.changed(currentBookListStyle.ordinal)) 256 else 128) or
        (if (composer.changedInstance(onBookListStyleSelected)) 2048 else 1024)
    // The mask 0x493 keeps bit 0 plus the 'same' bit of each of the four slots, and the body is
    // skipped only when all four read 'same' (1170) and no force is set. Example: visible flips,
    // so slot 0 gets 4 instead of 2, bit 1 is clear, the masked value is no longer 1170, and the
    // menu recomposes.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // The options are rebuilt each time the body runs, and their order follows
        // BookListStyle.entries.
        val bookListStyles = BookListStyle.entries.toTypedArray()
        runComposable(composer) {
            // The menu body is a MemoryScreenContent built from the options, the selection
            // callback, the dismiss callback, the current value and an integer.
            // rememberComposableLambda keeps that body under its own key with tracking on, and the
            // result is cast to the ColumnScope content type that DropdownMenu takes.
            DropdownMenu(
                visible,
                onDismissRequest,
                androidx.compose.ui.Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape),
                content = rememberComposableLambda(
                    1754744742,
                    true,
                    MemoryScreenContent(bookListStyles, onBookListStyleSelected, onDismissRequest, currentBookListStyle, 10),
                ) as @Composable ColumnScope.() -> Unit,
            )
        }
    } else {
        // With nothing changed and no force, the content composed last time is kept as it is.
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing read in this group can invalidate it, and in that
    // case no restart is registered.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // On invalidation the function calls itself with the same arguments and `changed or 1`.
        // The force bit makes the body run even though the slots still read unchanged.
        scope.updateScope { nextComposer: Composer, _: Int ->
            BookListStyleMenu(visible, onDismissRequest, currentBookListStyle, onBookListStyleSelected, nextComposer, changed or 1)
        }
    }
}

/**
 * Uses the same structure as BookListStyleMenu, listing every BookShelfDefaultTab entry in
 * declaration order, with the current tab compared by ordinal.
 */
fun BookShelfDefaultTabMenu(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    currentTab: BookShelfDefaultTab,
    onTabSelected: (BookShelfDefaultTab) -> Unit,
    rawComposer: Composer,
    changed: Int,
) {
    val composer = rawComposer as Composer
    composer.startRestartGroup(1258777594)
    val dirty = changed or (if (composer.changed(visible)) 4 else 2) or
        (if (composer.changed(currentTab.ordinal)) 256 else 128) or
        (if (composer.changedInstance(onTabSelected)) 2048 else 1024)
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val shelfDefaultTabs = BookShelfDefaultTab.entries.toTypedArray()
        runComposable(composer) {
            DropdownMenu(
                visible,
                onDismissRequest,
                androidx.compose.ui.Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape),
                content = rememberComposableLambda(
                    -2094984481,
                    true,
                    MemoryScreenContent(shelfDefaultTabs, onTabSelected, onDismissRequest, currentTab, 9),
                ) as @Composable ColumnScope.() -> Unit,
            )
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            BookShelfDefaultTabMenu(visible, onDismissRequest, currentTab, onTabSelected, nextComposer, changed or 1)
        }
    }
}

/**
 * Draws a rounded surface in the secondary container colors with small body text. Because
 * clickable comes before padding in the modifier chain, the tap area includes the 12 by 6 dp
 * padding around the text.
 */
fun ActionChip(text: String, onClick: () -> Unit, rawComposer: Composer, changed: Int) {
    val composer = rawComposer as Composer
    composer.startRestartGroup(-590227432)
    // There are two slots: text at 4/2 and onClick at 32/16. Example: if both are unchanged, 2|16
    // = 18, and 18 and 0x13 stays 18, so the chip is skipped unless bit 0 is set. A new onClick
    // instance gives 2|32 = 34, which masks to 2, so the chip recomposes.
    val dirty = (if (composer.changed(text)) 4 else 2) or changed or (if (composer.changedInstance(onClick)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val shape = RoundedCornerShape(20f.dp)
        runComposable(composer) {
            Surface(
                shape = shape,
                color = MaterialTheme.colorScheme.secondaryContainer,
                contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
                content = { Text(text, Modifier.clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp), style = MaterialTheme.typography.bodySmall) },
            )
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int -> ActionChip(text, onClick, nextComposer, changed or 1) }
    }
}

/**
 * Renders a header with the title and an add button, then each item as a RemovableRow inside a
 * wrapping FlowRow. The items, the label function and the remove function are untyped, so the
 * caller must pass functions that accept the element type of `items`, or the unchecked casts below
 * fail when they are invoked.
 */
fun FilterItemsRow(
    title: String,
    items: List<*>,
    onSelect: Function1<*, *>,
    onAdd: () -> Unit,
    onRemove: Function1<*, *>,
    rawComposer: Composer,
    changed: Int,
) {
    val composer = rawComposer as Composer
    composer.startRestartGroup(699319778)
    // A slot is compared only when the caller left its bits at zero. A caller that already knows a
    // slot, such as changed = 6 for a static title, has those bits taken as they are, and no
    // comparison is made.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(items)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSelect)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAdd)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRemove)) 16384 else 8192)
    }
    // There are five slots here. The mask 0x2493 keeps bit 0 and each slot's 'same' bit, and 9362
    // is the value when all five are 'same'.
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // A single 8 dp gap is shared by the column rows and by both axes of the FlowRow.
        val spacing = 8f
        runComposable(composer) {
            Column(verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                ) {
                    Text(title, color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.bodyMedium)
                    IconButton(onAdd) { Icon(Icons.Filled.Add, contentDescription = null) }
                }
                // An empty list leaves the FlowRow with no children, so only the header row shows.
                // Each label is onSelect(item) converted with toString, so a null result prints as
                // null. The remove lambda hands the same item to onRemove.
                FlowRow(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(spacing.dp),
                    verticalArrangement = Arrangement.spacedBy(spacing.dp),
                    content = {
                        items.forEach { item -> RemovableRow((onSelect as (Any?) -> Any?)(item).toString()) { (onRemove as (Any?) -> Any?)(item) } }
                    },
                )
            }
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            FilterItemsRow(title, items, onSelect, onAdd, onRemove, nextComposer, changed or 1)
        }
    }
}

/**
 * Puts the title on the left and two radio options on the right. The first option is selected when
 * checked is true and reports true; the second is selected when checked is false and reports
 * false, so exactly one is selected at any time.
 */
fun AndOrFilterRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, rawComposer: Composer, changed: Int) {
    val composer = rawComposer as Composer
    composer.startRestartGroup(-573377566)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(checked)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onCheckedChange)) 256 else 128)
    }
    // There are three slots: title at 4/2, checked at 32/16 and the callback at 256/128. The mask
    // 0x93 picks their 'same' bits plus bit 0, and 146 means all three are unchanged.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        runComposable(composer) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                Text(title, color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.bodyMedium)
                Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    // Both click lambdas are remembered with onCheckedChange as the key. They are
                    // rebuilt only when a new callback arrives, so otherwise RadioOptionRow sees
                    // an unchanged onClick and can skip.
                    val onAnd = remember(onCheckedChange) { { onCheckedChange(true) } }
                    // The leading 6 sets both low bits of RadioOptionRow's label slot, which marks
                    // the literal label as static so it is never compared.
                    RadioOptionRow(6, currentComposer, "\u4e14", onAnd, checked)
                    Spacer(Modifier.width(8.dp))
                    val unchecked = !checked
                    val onOr = remember(onCheckedChange) { { onCheckedChange(false) } }
                    RadioOptionRow(6, currentComposer, "\u6216", onOr, unchecked)
                }
            }
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int -> AndOrFilterRow(title, checked, onCheckedChange, nextComposer, changed or 1) }
    }
}

/**
 * Uses the same menu pattern for HomeBottom, with the current value compared by ordinal.
 */
fun HomeBottomMenu(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    currentHomeBottom: HomeBottom,
    onHomeBottomSelected: (HomeBottom) -> Unit,
    rawComposer: Composer,
    changed: Int,
) {
    val composer = rawComposer as Composer
    composer.startRestartGroup(-1112084321)
    val dirty = changed or (if (composer.changed(visible)) 4 else 2) or
        (if (composer.changed(currentHomeBottom.ordinal)) 256 else 128) or
        (if (composer.changedInstance(onHomeBottomSelected)) 2048 else 1024)
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // HomeBottom.NOTE is never offered. If currentHomeBottom is NOTE it is still passed as the
        // current value, but no listed option equals it.
        val homeBottomOptions = HomeBottom.entries.filter { it != HomeBottom.NOTE }.toTypedArray()
        runComposable(composer) {
            DropdownMenu(
                visible,
                onDismissRequest,
                androidx.compose.ui.Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape),
                content = rememberComposableLambda(
                    -813652262,
                    true,
                    MemoryScreenContent(homeBottomOptions, onHomeBottomSelected, onDismissRequest, currentHomeBottom, 12),
                ) as @Composable ColumnScope.() -> Unit,
            )
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            HomeBottomMenu(visible, onDismissRequest, currentHomeBottom, onHomeBottomSelected, nextComposer, changed or 1)
        }
    }
}

/**
 * Draws a centered bold 12 sp label in a clickable Box with 8 dp vertical padding. `defaults`
 * marks the arguments the caller left out: bit 8 makes enabled fall back to true, and bit 16 makes
 * the color fall back to the theme's onSurface. Without bit 16, `color` carries a packed Color
 * value.
 */
fun ActionBarButton(
    text: String,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier,
    enabled: Boolean,
    color: Long,
    rawComposer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composer = rawComposer as Composer
    composer.startRestartGroup(232882510)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    // A defaulted enabled gets 0xc00, both low bits of its slot, so it counts as static and never
    // triggers a rerun on its own.
    val enabledDefault = defaults and 8
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // A defaulted color is never compared and is marked unchanged (8192).
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(color)) 16384 else 8192)
    }
    var isEnabled = enabled
    var textColor = color
    // Example: NoteSelectActionBar passes defaults 24 = 8 + 16, so enabled becomes true and the
    // text uses onSurface even though it passes false and 0L. For the delete button it passes 8,
    // so enabled still becomes true but the given error color is kept.
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        if (enabledDefault != 0) {
            isEnabled = true
        }
        val clickEnabled = isEnabled
        val colorDefault = (defaults and 0x10) != 0
        runComposable(composer) {
            // Color(color.toULong()) rebuilds the Color from its packed 64-bit value, which
            // reverses the Color.value.toLong() conversion the caller uses.
            val resolvedColor = if (colorDefault) MaterialTheme.colorScheme.onSurface else Color(color.toULong())
            // The click lambda is remembered with onClick as the key, so the clickable modifier
            // receives the same instance until the callback itself changes.
            val click = remember(onClick) { { onClick() } }
            Box(
                modifier.clickable(enabled = clickEnabled, onClick = click).padding(vertical = 8.dp),
                contentAlignment = androidx.compose.ui.Alignment.Center,
            ) {
                Text(
                    text,
                    color = resolvedColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
        }
    } else {
        composer.skipToGroupEnd()
    }
    // The restart passes the resolved enabled value together with the original defaults bits, so
    // the defaults resolve the same way on every restart.
    val finalEnabled = isEnabled
    val finalColor = textColor
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            ActionBarButton(text, onClick, modifier, finalEnabled, finalColor, nextComposer, changed or 1, defaults)
        }
    }
}

/**
 * Builds a 48 dp bar under a faint divider, with equally weighted buttons wired to onCopy, onTag,
 * onFavorite, an optional remove action and onDelete. The favorite label depends on isFavorite. In
 * `defaults`, bit 8 hides the remove button and bit 0x800 replaces onRemove with a stored no-op.
 */
fun NoteSelectActionBar(
    modifier: androidx.compose.ui.Modifier,
    showRemove: Boolean,
    isFavorite: Boolean,
    onCopy: () -> Unit,
    onTag: () -> Unit,
    onSecondaryAction: () -> Unit,
    onTertiaryAction: () -> Unit,
    onFavorite: () -> Unit,
    onRemove: () -> Unit,
    onDelete: () -> Unit,
    rawComposer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composer = rawComposer as Composer
    composer.startRestartGroup(1327443243)
    // The first three slots are filled with 0x1b6, both low bits of each, so they are treated as
    // static and never compared. When showRemove is defaulted, 0xdb6 also marks its slot as
    // static.
    var dirty = changed or 0x1b6
    val removeDefault = defaults and 8
    if (removeDefault != 0) {
        dirty = changed or 0xdb6
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(showRemove)) 2048 else 1024)
    }
    // The change bits spill into a second word. dirtyAll holds isFavorite, onCopy and onTag, with
    // the remaining slots fixed as static, and dirty1 holds onFavorite, onRemove and onDelete.
    val dirtyAll = dirty or 0x6000 or (if (composer.changed(isFavorite)) 131072 else 65536) or
        (if (composer.changedInstance(onCopy)) 1048576 else 524288) or
        (if (composer.changedInstance(onTag)) 8388608 else 4194304) or 0x36000000
    val favoriteBits = if (composer.changedInstance(onFavorite)) 4 else 2
    val onRemoveDefault = defaults and 0x800
    var removeAction = onRemove
    // A defaulted onRemove is marked static (0x30) and is not compared.
    val removeBits = if (onRemoveDefault != 0) {
        favoriteBits or 0x30
    } else {
        favoriteBits or (if (composer.changedInstance(onRemove)) 32 else 16)
    }
    val dirty1 = removeBits or (if (composer.changedInstance(onDelete)) 256 else 128)
    var remove = showRemove
    val secondaryAction: () -> Unit
    val tertiaryAction: () -> Unit
    val finalModifier: androidx.compose.ui.Modifier
    // The bar reruns when any compared slot in either word lacks its 'same' bit or bit 0 is set.
    // The first word is checked as 0x12492493 against 0x12492492, and the second as 0x93 against
    // 146.
    if (composer.shouldExecute((0x12492493 and dirtyAll) != 306783378 || (dirty1 and 0x93) != 146, dirtyAll and 1)) {
        val base = androidx.compose.ui.Modifier
        if (removeDefault != 0) {
            remove = false
        }
        val empty = androidx.compose.runtime.Composer.Empty
        // Remembered values are read from the slot table in a fixed order. The first read stores a
        // no-op lambda, and later compositions get the same instance back.
        var secondary = composer.rememberedValue()
        if (secondary === empty) {
            secondary = {}
            composer.updateRememberedValue(secondary)
        }
        secondaryAction = secondary as () -> Unit
        var tertiary = composer.rememberedValue()
        if (tertiary === empty) {
            tertiary = {}
            composer.updateRememberedValue(tertiary)
        }
        tertiaryAction = tertiary as () -> Unit
        // This third stored slot is read only when the onRemove default bit is set, and then it
        // replaces the caller's onRemove with a stored no-op.
        if (onRemoveDefault != 0) {
            var defaultRemove = composer.rememberedValue()
            if (defaultRemove === empty) {
                defaultRemove = {}
                composer.updateRememberedValue(defaultRemove)
            }
            removeAction = defaultRemove as () -> Unit
        }
        val finalRemoveClick = removeAction
        runComposable(composer) {
            Column(
                Modifier.fillMaxWidth().height(48.dp).background(MaterialTheme.colorScheme.background, RectangleShape),
                verticalArrangement = Arrangement.Top,
            ) {
                // A 1 dp divider in the background's content color at 5% alpha separates the bar
                // from the content above it.
                HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f))
                Row(
                    Modifier.fillMaxWidth().weight(1f, true),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                ) {
                    // Each button takes an equal weight of the row. defaults 24 leaves both
                    // enabled and color to ActionBarButton's fallbacks.
                    ActionBarButton("\u590d\u5236", onCopy, Modifier.weight(1f), false, 0L, currentComposer, 0, 24)
                    ActionBarButton("\u6807\u7b7e", onTag, Modifier.weight(1f), false, 0L, currentComposer, 0, 24)
                    val favoriteText = if (isFavorite) "\u53d6\u6d88\u6536\u85cf" else "\u6536\u85cf"
                    ActionBarButton(favoriteText, onFavorite, Modifier.weight(1f), false, 0L, currentComposer, 0, 24)
                    // The remove button exists only when remove is true; when it is hidden, the
                    // remaining buttons share the row width.
                    if (remove) {
                        ActionBarButton("\u79fb\u51fa", finalRemoveClick, Modifier.weight(1f), false, 0L, currentComposer, 0, 24)
                    }
                    // The error color travels as its packed value so ActionBarButton can rebuild
                    // it. defaults 8 keeps this explicit color while enabled still falls back to
                    // true.
                    val deleteColor = MaterialTheme.colorScheme.error.value.toLong()
                    val delete = remember(onDelete) { { onDelete() } }
                    ActionBarButton("\u5220\u9664", delete, Modifier.weight(1f), false, deleteColor, currentComposer, 0, 8)
                }
            }
        }
        finalModifier = base
    } else {
        // On a skip, the caller's modifier, secondary action and tertiary action are passed to the
        // restart unchanged.
        composer.skipToGroupEnd()
        finalModifier = modifier
        secondaryAction = onSecondaryAction
        tertiaryAction = onTertiaryAction
    }
    // The restart receives the resolved remove flag and remove action together with the original
    // defaults bits.
    val finalRemove = remove
    val finalRemoveAction = removeAction
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            NoteSelectActionBar(
                finalModifier,
                finalRemove,
                isFavorite,
                onCopy,
                onTag,
                secondaryAction,
                tertiaryAction,
                onFavorite,
                finalRemoveAction,
                onDelete,
                nextComposer,
                changed or 1,
                defaults,
            )
        }
    }
}

/**
 * Holds an editable copy of a NoteFilter and drives NoteFilterPanel with it. Pickers add books or
 * tags, panel callbacks toggle the and/or flags or remove entries, and confirming hands the
 * current filter to onConfirm.
 */
fun NoteFilterSheet(initialFilter: NoteFilter, onConfirm: (NoteFilter) -> Unit, rawComposer: Composer, changed: Int) {
    val composer = rawComposer as Composer
    composer.startRestartGroup(2122010007)
    // There are two slots: initialFilter at 4/2, compared by instance, and onConfirm at 32/16.
    val dirty = (if (composer.changedInstance(initialFilter)) 4 else 2) or changed or (if (composer.changedInstance(onConfirm)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        runComposable(rawComposer) {
        val composer = currentComposer
        val empty = androidx.compose.runtime.Composer.Empty
        // The state is rebuilt whenever initialFilter compares unequal to the previous one, so
        // edits made in the sheet are dropped in favour of the new filter. An equal filter keeps
        // both the state and its edits.
        val filterChanged = composer.changed(initialFilter)
        var stateValue = composer.rememberedValue()
        if (filterChanged || stateValue === empty) {
            stateValue = androidx.compose.runtime.mutableStateOf(initialFilter)
            composer.updateRememberedValue(stateValue)
        }
        val filterState = stateValue as MutableState<Any?>
        // Both view models come from Koin and are fed to the picker result callbacks.
        val viewModel = koinInject<AppBookViewModel>()
        val tagViewModel = koinInject<AppTagViewModel>()
        // The FragmentActivity comes from LocalActivity, or else from
        // ActivityUtils.getTopActivity(). If that result is null or not a FragmentActivity, the
        // hard cast throws.
        val activity = LocalActivity.current as? FragmentActivity
            ?: ActivityUtils.getTopActivity() as FragmentActivity
        // Every callback below is remembered and rebuilt when one of its inputs changes.
        // filterState changes only when the state object is replaced above, so all callbacks
        // follow a new initialFilter.
        val bookCallbackChanged = composer.changed(filterState) or composer.changedInstance(viewModel)
        var bookCallback = composer.rememberedValue()
        if (bookCallbackChanged || bookCallback === empty) {
            // The picker result callbacks are NoteAction instances built with 1 and the book view
            // model, and with 2 and the tag view model, each sharing the state. The launchers take
            // them as their result handlers.
            bookCallback = NoteAction(1, viewModel, filterState)
            composer.updateRememberedValue(bookCallback)
        }
        val bookLauncher = rememberBookPickerLauncher(bookCallback as (Any?) -> Unit)
        val tagCallbackChanged = composer.changed(filterState) or composer.changedInstance(tagViewModel)
        var tagCallback = composer.rememberedValue()
        if (tagCallbackChanged || tagCallback === empty) {
            tagCallback = NoteAction(2, tagViewModel, filterState)
            composer.updateRememberedValue(tagCallback)
        }
        val tagLauncher = rememberTagPickerLauncher(tagCallback as (Any?) -> Unit)
        val filter = filterState.value as NoteFilter
        val bookAndChanged = composer.changed(filterState)
        var onBookAnd = composer.rememberedValue()
        if (bookAndChanged || onBookAnd === empty) {
            // The two and/or toggles and the two removals are StateSetterLambda instances over the
            // same state. They are built with 25, 26, 27 and 28, in the order book flag, tag flag,
            // book removal, tag removal.
            onBookAnd = androidx.compose.foundation.text.StateSetterLambda(filterState, 25)
            composer.updateRememberedValue(onBookAnd)
        }
        val tagAndChanged = composer.changed(filterState)
        var onTagAnd = composer.rememberedValue()
        if (tagAndChanged || onTagAnd === empty) {
            onTagAnd = androidx.compose.foundation.text.StateSetterLambda(filterState, 26)
            composer.updateRememberedValue(onTagAnd)
        }
        val addBooksChanged = composer.changedInstance(bookLauncher) or composer.changedInstance(activity) or composer.changed(filterState)
        var onAddBooks = composer.rememberedValue()
        if (addBooksChanged || onAddBooks === empty) {
            // The add lambdas read filterState.value when clicked, not when remembered. The picker
            // is therefore seeded with the selection at that moment: the current book ids, or the
            // current tags with TagType.NOTE.
            onAddBooks = { launchBookSelectorWithDefaults(bookLauncher, activity, true, (filterState.value as NoteFilter).books.map { it.id }) }
            composer.updateRememberedValue(onAddBooks)
        }
        val addTagsChanged = composer.changedInstance(tagLauncher) or composer.changedInstance(activity) or composer.changed(filterState)
        var onAddTags = composer.rememberedValue()
        if (addTagsChanged || onAddTags === empty) {
            onAddTags = { launchTagSelector(tagLauncher, activity, TagType.NOTE, (filterState.value as NoteFilter).tags) }
            composer.updateRememberedValue(onAddTags)
        }
        val removeBookChanged = composer.changed(filterState)
        var onRemoveBook = composer.rememberedValue()
        if (removeBookChanged || onRemoveBook === empty) {
            onRemoveBook = androidx.compose.foundation.text.StateSetterLambda(filterState, 27)
            composer.updateRememberedValue(onRemoveBook)
        }
        val removeTagChanged = composer.changed(filterState)
        var onRemoveTag = composer.rememberedValue()
        if (removeTagChanged || onRemoveTag === empty) {
            onRemoveTag = androidx.compose.foundation.text.StateSetterLambda(filterState, 28)
            composer.updateRememberedValue(onRemoveTag)
        }
        // (dirty and 0x70) == 32 holds only when the onConfirm slot was found different, so a new
        // onConfirm rebuilds the confirm lambda. That lambda also reads the state at click time.
        val confirmChanged = ((dirty and 0x70) == 32) or composer.changed(filterState)
        var confirm = composer.rememberedValue()
        if (confirmChanged || confirm === empty) {
            confirm = { onConfirm(filterState.value as NoteFilter) }
            composer.updateRememberedValue(confirm)
        }
        // The casts restore the callback types the panel expects. null is passed as the modifier
        // and 0 as changed, so every compared panel slot is checked.
        NoteFilterPanel(
            filter,
            onBookAnd as (Boolean) -> Unit,
            onTagAnd as (Boolean) -> Unit,
            onAddBooks as () -> Unit,
            onAddTags as () -> Unit,
            onRemoveBook as (Book) -> Unit,
            onRemoveTag as (Tag) -> Unit,
            confirm as () -> Unit,
            null,
            composer,
            0,
        )
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int -> NoteFilterSheet(initialFilter, onConfirm, nextComposer, changed or 1) }
    }
}

/**
 * Builds a scrolling column with 20 dp side padding and 28 dp bottom padding: a heading,
 * AndOrFilterRow entries for isBookAnd and isTagAnd, FilterItemsRow lists for books and tags, and
 * a full-width 48 dp confirm button. It holds no state of its own, and every change leaves through
 * the callbacks.
 */
fun NoteFilterPanel(
    filter: NoteFilter,
    onBookAndChanged: (Boolean) -> Unit,
    onTagAndChanged: (Boolean) -> Unit,
    onAddBooksClick: () -> Unit,
    onAddTagsClick: () -> Unit,
    onRemoveBook: (Book) -> Unit,
    onRemoveTag: (Tag) -> Unit,
    onConfirm: () -> Unit,
    modifier: androidx.compose.ui.Modifier?,
    rawComposer: Composer,
    changed: Int,
) {
    val composer = rawComposer as Composer
    composer.startRestartGroup(1088904947)
    var dirty = (if (composer.changedInstance(filter)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBookAndChanged)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTagAndChanged)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAddBooksClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAddTagsClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRemoveBook)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRemoveTag)) 1048576 else 524288)
    }
    // There are eight compared slots; the modifier slot is fixed at 0x6000000, both low bits, and
    // is never compared. The body reruns when 0x2492493 and dirtyAll differs from 38347922, that
    // is, when a compared slot is not 'same' or bit 0 is set.
    val dirtyAll = (
        if ((0xc00000 and changed) == 0) {
            dirty or (if (composer.changedInstance(onConfirm)) 8388608 else 4194304)
        } else {
            dirty
        }
        ) or 0x6000000
    val finalModifier: androidx.compose.ui.Modifier?
    if (composer.shouldExecute((0x2492493 and dirtyAll) != 38347922, dirtyAll and 1)) {
        val base = androidx.compose.ui.Modifier
        val padding = 20f
        val books = filter.books
        val empty = androidx.compose.runtime.Composer.Empty
        // The name lambdas are stored once and reused, so FilterItemsRow sees the same onSelect
        // instance on every pass.
        var bookLabel = composer.rememberedValue()
        if (bookLabel === empty) {
            bookLabel = { book: Book -> book.name }
            composer.updateRememberedValue(bookLabel)
        }
        val tags = filter.tags
        var tagLabel = composer.rememberedValue()
        if (tagLabel === empty) {
            tagLabel = { tag: Tag -> tag.name }
            composer.updateRememberedValue(tagLabel)
        }
        runComposable(composer) {
            Column(
                Modifier.fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = padding.dp)
                    .padding(bottom = 28.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text("过滤", color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.titleMedium)
                // changed = 6 sets both low bits of the title slot and marks the literal title as
                // static. AndOrFilterRow's (changed and 6) == 0 test therefore fails, and the
                // title is not compared.
                AndOrFilterRow("书籍与标签", filter.isBookAnd, onBookAndChanged, currentComposer, 6)
                AndOrFilterRow("标签与标签", filter.isTagAnd, onTagAndChanged, currentComposer, 6)
                // Each Book or Tag is labelled by its name, and the matching remove callback
                // receives the same element back.
                FilterItemsRow("过滤书籍", books, bookLabel as Function1<*, *>, onAddBooksClick, onRemoveBook, currentComposer, 6)
                FilterItemsRow("过滤标签", tags, tagLabel as Function1<*, *>, onAddTagsClick, onRemoveTag, currentComposer, 6)
                Spacer(Modifier.height(4.dp))
                // The button's corner radius reuses the 20 dp padding value.
                Button(
                    onConfirm,
                    Modifier.fillMaxWidth().height(48.dp),
                    shape = RoundedCornerShape(padding.dp),
                    content = { Text("确定") },
                )
            }
        }
        finalModifier = base
    } else {
        composer.skipToGroupEnd()
        finalModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            NoteFilterPanel(
                filter,
                onBookAndChanged,
                onTagAndChanged,
                onAddBooksClick,
                onAddTagsClick,
                onRemoveBook,
                onRemoveTag,
                onConfirm,
                finalModifier,
                nextComposer,
                changed or 1,
            )
        }
    }
}

/**
 * Uses the same menu pattern, but the options are only the two listed NoteStyle values, each
 * paired with its display label instead of the raw entries.
 */
fun NoteStyleMenu(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    currentNoteStyle: NoteStyle,
    onNoteStyleSelected: (NoteStyle) -> Unit,
    rawComposer: Composer,
    changed: Int,
) {
    val composer = rawComposer as Composer
    composer.startRestartGroup(647121089)
    val dirty = changed or (if (composer.changed(visible)) 4 else 2) or
        (if (composer.changed(currentNoteStyle.ordinal)) 256 else 128) or
        (if (composer.changedInstance(onNoteStyleSelected)) 2048 else 1024)
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val noteStyles = arrayOf(
            NoteStyle.TOP_NOTE_BOTTOM_THOUGHT to "上书简下想法",
            NoteStyle.TOP_THOUGHT_BOTTOM_NOTE to "上想法下书简",
        )
        runComposable(composer) {
            DropdownMenu(
                visible,
                onDismissRequest,
                androidx.compose.ui.Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape),
                content = rememberComposableLambda(
                    -2110107204,
                    true,
                    MemoryScreenContent(noteStyles, onNoteStyleSelected, onDismissRequest, currentNoteStyle, 8),
                ) as @Composable ColumnScope.() -> Unit,
            )
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            NoteStyleMenu(visible, onDismissRequest, currentNoteStyle, onNoteStyleSelected, nextComposer, changed or 1)
        }
    }
}

/**
 * Shows a radio button followed by a label in one row. The whole row and the button both call
 * onClick, so tapping the label also selects. `changed` comes first here, and its slots are label
 * 4/2, selected 32/16 and onClick 256/128.
 */
fun RadioOptionRow(changed: Int, rawComposer: Composer, label: String, onClick: () -> Unit, selected: Boolean) {
    val composer = rawComposer as Composer
    composer.startRestartGroup(1336973907)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(label)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        runComposable(composer) {
            Row(
                Modifier.clickable(onClick = onClick),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                val primary = MaterialTheme.colorScheme.primary
                // Only the selected color is set, to the theme primary; the other radio colors
                // keep their defaults.
                RadioButton(selected, onClick, colors = RadioButtonDefaults.colors(selectedColor = primary))
                Text(label, color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.bodyMedium)
            }
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart passes `changed or 1` as the first argument to match this function's
        // parameter order.
        scope.updateScope { nextComposer: Composer, _: Int -> RadioOptionRow(changed or 1, nextComposer, label, onClick, selected) }
    }
}

/**
 * Uses the same menu pattern, listing every SignType entry in declaration order and passing the
 * current one to the content.
 */
fun SignTypeMenu(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    currentSignType: SignType,
    onSignTypeSelected: (SignType) -> Unit,
    rawComposer: Composer,
    changed: Int,
) {
    val composer = rawComposer as Composer
    composer.startRestartGroup(-1994169665)
    val dirty = changed or (if (composer.changed(visible)) 4 else 2) or
        (if (composer.changed(currentSignType.ordinal)) 256 else 128) or
        (if (composer.changedInstance(onSignTypeSelected)) 2048 else 1024)
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val signTypes = SignType.entries.toTypedArray()
        runComposable(composer) {
            DropdownMenu(
                visible,
                onDismissRequest,
                androidx.compose.ui.Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape),
                content = rememberComposableLambda(
                    -1818268038,
                    true,
                    MemoryScreenContent(signTypes, onSignTypeSelected, onDismissRequest, currentSignType, 11),
                ) as @Composable ColumnScope.() -> Unit,
            )
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            SignTypeMenu(visible, onDismissRequest, currentSignType, onSignTypeSelected, nextComposer, changed or 1)
        }
    }
}
