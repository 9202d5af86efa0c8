@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("d_2")

package com.patrykandpatrick.vico.views.common

import app.setup.e1_2
import androidx.compose.ui.materialize
import android.content.Context
import androidx.compose.material3.d6_2
import androidx.compose.material3.e6_2
import androidx.compose.material3.e8_2
import androidx.compose.material3.m0_2
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Surface
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.o9_2
import androidx.compose.material3.q6_2
import androidx.compose.material3.t6_2
import androidx.compose.material3.u4_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import compose.lowered.runComposable
import androidx.compose.runtime.u_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.FragmentActivity
import bj.c1_2
import com.blankj.utilcode.util.ActivityUtils
import app.helpers.ComposeHelpers
import com.valdelor.book.pkg.compose.reading.TopBarContent
import com.valdelor.book.pkg.ui.account.vip.ItemChipsContent
import com.valdelor.book.pkg.ui.archived.StateSheetContent
import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapColorScheme
import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapColors
import com.valdelor.book.pkg.ui.chart.widget.chart.LabelSelector
import com.valdelor.book.pkg.ui.main.memory.LaunchPickerAction
import com.valdelor.book.pkg.ui.main.memory.MemoryScreenContent
import com.valdelor.book.pkg.ui.main.note.NoteComposableSingletons
import com.valdelor.book.pkg.ui.main.note.NoteComposeLambda
import com.valdelor.book.pkg.ui.main.note.NoteFilterResultCallback
import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent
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
import com.valdelor.panda.shared.viewmodel.single.SettingsViewModel
import app.helper.d0

fun A(l: Long): Long {
    val normalValue = Float.fromBits((l shr 32).toInt())
    val swappedValue = Float.fromBits((l and 0xffffffffL).toInt())
    val high = normalValue.toBits().toLong()
    return (swappedValue.toBits().toLong() and 0xffffffffL) or (high shl 32)
}

fun F(book: Book): CharSequence {
    val builder = StringBuilder()
    if (book.author.isNotEmpty()) {
        builder.append(book.author)
    }
    if (book.publisher.isNotEmpty()) {
        builder.append(" / ${book.publisher}")
    }
    if (book.pubDate > 0L) {
        builder.append(" / ${TimeUtils.formatYearMonth(book.pubDate)} 出版")
    }
    if (book.translator.isNotEmpty()) {
        builder.append(" / ${book.translator} 译")
    }
    return if (builder.startsWith(" / ")) builder.substring(3) else builder
}

fun H(scheme: HeatMapColorScheme, baseColor: Long): LinkedHashMap<Any?, Color> {
    val levels = HeatMapColors.colorsFor(scheme, Color(baseColor.toULong()).toArgb())
    val colors = LinkedHashMap<Any?, Color>(levels.size)
    for ((key, value) in levels) {
        colors[key] = androidx.compose.ui.graphics.Color((value as Number).toInt())
    }
    return colors
}

fun I(): Long {
    return Thread.currentThread().id
}

fun J(): Long {
    return kotlinx.datetime.Clock.System.now().toEpochMilliseconds()
}

fun M(progress: Int, rawProgress: String?): String {
    return if (progress == 0) rawProgress ?: "" else h1.n_2.y(progress / 100.0f, 2)
}

fun O(book: Book): Float {
    val progress = when (book.progressType) {
        ProgressType.NONE -> 0f
        ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> {
            if (book.endChapter - book.startChapter > 0) {
                if (book.currentProgress != book.endChapter) {
                    minOf(
                        (book.currentProgress - book.startChapter + 1).toFloat() / (book.endChapter - book.startChapter),
                        1f,
                    )
                } else {
                    1f
                }
            } else if (book.totalProgress <= 0) {
                0f
            } else if (book.currentProgress != book.totalProgress) {
                book.currentProgress.toFloat() / book.totalProgress
            } else {
                1f
            }
        }
        ProgressType.PAGE, ProgressType.PAGE_NO_TIME -> {
            book.currentProgress.toFloat() / book.totalProgress
        }
        ProgressType.PERCENT, ProgressType.PERCENT_NO_TIME -> {
            book.currentProgress / 100f
        }
    }
    return minOf(progress, 1f)
}

fun P(context: Context): f_2 {
    return if ((context.resources.configuration.uiMode and 48) == 32) f_2.g else f_2.f
}

fun V(book: Book): Boolean {
    return !book.isDeleted && !book.isArchived
}

fun W(response: c1_2): Boolean {
    return response.a in 200..299
}

fun Z(brand: LarkBrand): LarkEndpoints {
    return when (brand) {
        LarkBrand.Lark -> LarkEndpoints(
            open = "https://open.larksuite.com",
            accounts = "https://accounts.larksuite.com",
            mcp = "https://mcp.larksuite.com",
            appLink = "https://applink.larksuite.com",
        )
        LarkBrand.Feishu -> LarkEndpoints(
            open = "https://open.feishu.cn",
            accounts = "https://accounts.feishu.cn",
            mcp = "https://mcp.feishu.cn",
            appLink = "https://applink.feishu.cn",
        )
    }
}

fun a0(rating: Float, fallback: String): CharSequence {
    if (rating == 0f) {
        return fallback
    }
    val sb = StringBuilder()
    for (i in 0 until rating.toInt()) {
        sb.append("⭐")
    }
    if (rating > rating.toInt()) {
        sb.append("✨")
    }
    return sb
}

fun b0(review: Review): String {
    return a0(review.star, "").toString()
}

fun c(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    currentBookListStyle: BookListStyle,
    onBookListStyleSelected: (BookListStyle) -> Unit,
    rawComposer: Composer,
    changed: Int,
) {
    val composer = rawComposer as Composer
    composer.startRestartGroup(-1302435413)
    val dirty = changed or (if (composer.changed(visible)) 4 else 2) or
        (if (composer.changed(currentBookListStyle.ordinal)) 256 else 128) or
        (if (composer.changedInstance(onBookListStyleSelected)) 2048 else 1024)
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val bookListStyles = BookListStyle.entries.toTypedArray()
        runComposable(composer) {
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
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            c(visible, onDismissRequest, currentBookListStyle, onBookListStyleSelected, nextComposer, changed or 1)
        }
    }
}

fun d(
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
            d(visible, onDismissRequest, currentTab, onTabSelected, nextComposer, changed or 1)
        }
    }
}

fun f(text: String, onClick: () -> Unit, rawComposer: Composer, changed: Int) {
    val composer = rawComposer as Composer
    composer.startRestartGroup(-590227432)
    val dirty = (if (composer.changed(text)) 4 else 2) or changed or (if (composer.changedInstance(onClick)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val shape = RoundedCornerShape(20f.dp)
        runComposable(composer) {
            Surface(
                shape = shape,
                color = MaterialTheme.colorScheme.secondaryContainer,
                contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
                content = rememberComposableLambda(1797393203, true, NoteComposeLambda(text, onClick)) as @Composable () -> Unit,
            )
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int -> f(text, onClick, nextComposer, changed or 1) }
    }
}

fun g(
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
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val spacing = 8f
        val arrangement = s.c_2.g(spacing)
        val base = androidx.compose.ui.Modifier
        val columnPolicy = s.s_2.a(arrangement, androidx.compose.ui.Alignment.Start, composer, 6)
        val columnHash = composer.compositeKeyHashCode.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(base)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
        val onDeactivated = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(onDeactivated)
        val setModifier = ComposeUiNode.SetModifier
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnModifier, setModifier)
        val rowModifier = e2_2.c(base, 1f)
        val rowPolicy = s.z1_2.a(s.c_2.h, androidx.compose.ui.Alignment.CenterVertically, composer, 54)
        val rowHash = composer.compositeKeyHashCode.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val materializedRow = composer.materialize(rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
        ComposeHelpers.updateCompositeKeyHash(rowHash, composer, setHash, composer, onDeactivated)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedRow, setModifier)
        val titleStyle = MaterialTheme.c(composer).k
        o9_2.b(
            title, null, MaterialTheme.a(composer).o, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            titleStyle, composer, dirty and 0xe, 0, 131066,
        )
        m0_2.i(
            onAdd, null, false, null, null, NoteComposableSingletons.addButtonContent, composer,
            ((dirty shr 9) and 0xe) or 0x180000, 62,
        )
        composer.endNode()
        s.k0_2.a(
            e2_2.c(base, 1f),
            s.c_2.g(spacing),
            s.c_2.g(spacing),
            null,
            0,
            0,
            n0.d_2.e(-1548141507, ItemChipsContent(items, onSelect, onRemove, 5), composer),
            composer,
            1573302,
            56,
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            g(title, items, onSelect, onAdd, onRemove, nextComposer, changed or 1)
        }
    }
}

fun h(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, rawComposer: Composer, changed: Int) {
    val composer = rawComposer as Composer
    composer.startRestartGroup(-573377566)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(checked)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onCheckedChange)) 256 else 128)
    }
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val base = androidx.compose.ui.Modifier
        val rowModifier = e2_2.c(base, 1f)
        val vertical = androidx.compose.ui.Alignment.CenterVertically
        val rowPolicy = s.z1_2.a(s.c_2.h, vertical, composer, 54)
        val rowHash = composer.compositeKeyHashCode.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val materializedRow = composer.materialize(rowModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowHash, setHash)
        val onDeactivated = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(onDeactivated)
        val setModifier = ComposeUiNode.SetModifier
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedRow, setModifier)
        val titleStyle = MaterialTheme.c(composer).k
        o9_2.b(
            title, null, MaterialTheme.a(composer).o, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            titleStyle, composer, dirty and 0xe, 0, 131066,
        )
        val optionsPolicy = s.z1_2.a(s.c_2.b, vertical, composer, 48)
        val optionsHash = composer.compositeKeyHashCode.hashCode()
        val optionsLocals = composer.currentCompositionLocalMap
        val materializedOptions = composer.materialize(base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(optionsPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(optionsLocals, setLocals)
        ComposeHelpers.updateCompositeKeyHash(optionsHash, composer, setHash, composer, onDeactivated)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedOptions, setModifier)
        val callbackChanged = (dirty and 0x380) == 256
        val empty = androidx.compose.runtime.Composer.Empty
        var onAnd = composer.rememberedValue()
        if (callbackChanged || onAnd === empty) {
            onAnd = { onCheckedChange(true) }
            composer.updateRememberedValue(onAnd)
        }
        q((dirty and 0x70) or 6, composer, "\u4e14", onAnd as () -> Unit, checked)
        s.h_2.e(composer, e2_2.p(base, 8f))
        val unchecked = !checked
        var onOr = composer.rememberedValue()
        if (callbackChanged || onOr === empty) {
            onOr = { onCheckedChange(false) }
            composer.updateRememberedValue(onOr)
        }
        q(6, composer, "\u6216", onOr as () -> Unit, unchecked)
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int -> h(title, checked, onCheckedChange, nextComposer, changed or 1) }
    }
}

fun j(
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
            j(visible, onDismissRequest, currentHomeBottom, onHomeBottomSelected, nextComposer, changed or 1)
        }
    }
}

fun k(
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
    val enabledDefault = defaults and 8
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(color)) 16384 else 8192)
    }
    var isEnabled = enabled
    var textColor = color
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            if (enabledDefault != 0) {
                isEnabled = true
            }
            if ((defaults and 0x10) != 0) {
                textColor = MaterialTheme.a(composer).q
                dirty = dirty and 0xe000.inv()
            }
        }
        composer.endDefaults()
        val clickChanged = (dirty and 0x70) == 32
        var click = composer.rememberedValue()
        if (clickChanged || click === androidx.compose.runtime.Composer.Empty) {
            click = { onClick() }
            composer.updateRememberedValue(click)
        }
        val clickable = androidx.compose.foundation.j_2.l(null, isEnabled, modifier, click as () -> Unit, 14)
        val padded = s.h_2.x(clickable, 0f, 8f, 1)
        val boxPolicy = s.m_2.d(androidx.compose.ui.Alignment.Center, false)
        val boxHash = composer.compositeKeyHashCode.hashCode()
        val boxLocals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(padded)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        o9_2.b(
            text, null, textColor, h1.s_2.u(12), null, k1.r_2.h, null, 0L, null, q1.x_2(q1.x_2.e), 0L, 0, false,
            0, 0, null, composer, (dirty and 0xe) or 0x186000 or ((dirty shr 6) and 0x380), 0, 261034,
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val finalEnabled = isEnabled
    val finalColor = textColor
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            k(text, onClick, modifier, finalEnabled, finalColor, nextComposer, changed or 1, defaults)
        }
    }
}

fun l(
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
    var dirty = changed or 0x1b6
    val removeDefault = defaults and 8
    if (removeDefault != 0) {
        dirty = changed or 0xdb6
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(showRemove)) 2048 else 1024)
    }
    val dirtyAll = dirty or 0x6000 or (if (composer.changed(isFavorite)) 131072 else 65536) or
        (if (composer.changedInstance(onCopy)) 1048576 else 524288) or
        (if (composer.changedInstance(onTag)) 8388608 else 4194304) or 0x36000000
    val favoriteBits = if (composer.changedInstance(onFavorite)) 4 else 2
    val onRemoveDefault = defaults and 0x800
    var removeAction = onRemove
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
    if (composer.shouldExecute((0x12492493 and dirtyAll) != 306783378 || (dirty1 and 0x93) != 146, dirtyAll and 1)) {
        val base = androidx.compose.ui.Modifier
        if (removeDefault != 0) {
            remove = false
        }
        val empty = androidx.compose.runtime.Composer.Empty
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
        if (onRemoveDefault != 0) {
            var defaultRemove = composer.rememberedValue()
            if (defaultRemove === empty) {
                defaultRemove = {}
                composer.updateRememberedValue(defaultRemove)
            }
            removeAction = defaultRemove as () -> Unit
        }
        val barModifier = androidx.compose.foundation.j_2.f(
            e2_2.d(e2_2.c(base, 1f), 48f),
            MaterialTheme.a(composer).n,
            RectangleShape,
        )
        val columnPolicy = s.s_2.a(s.c_2.d, androidx.compose.ui.Alignment.Start, composer, 0)
        val columnHash = composer.compositeKeyHashCode.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val materializedColumn = composer.materialize(barModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
        val onDeactivated = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(onDeactivated)
        val setModifier = ComposeUiNode.SetModifier
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedColumn, setModifier)
        val columnScope = s.v_2.a
        m0_2.h(null, 1f, (MaterialTheme.a(composer).o).copy(alpha = 0.05f), composer, 48, 1)
        val rowModifier = columnScope.b(e2_2.c(base, 1f), true)
        val rowPolicy = s.z1_2.a(s.c_2.g, androidx.compose.ui.Alignment.CenterVertically, composer, 54)
        val rowHash = composer.compositeKeyHashCode.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val materializedRow = composer.materialize(rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
        ComposeHelpers.updateCompositeKeyHash(rowHash, composer, setHash, composer, onDeactivated)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedRow, setModifier)
        val rowScope = s.c2_2.a
        k("\u590d\u5236", onCopy, rowScope.a(base), false, 0L, composer, ((dirtyAll shr 15) and 0x70) or 6, 24)
        k("\u6807\u7b7e", onTag, rowScope.a(base), false, 0L, composer, ((dirtyAll shr 18) and 0x70) or 6, 24)
        composer.startReplaceGroup(2111067389)
        composer.endReplaceGroup()
        composer.startReplaceGroup(2111067389)
        composer.endReplaceGroup()
        val favoriteText = if (isFavorite) "\u53d6\u6d88\u6536\u85cf" else "\u6536\u85cf"
        k(favoriteText, onFavorite, rowScope.a(base), false, 0L, composer, (dirty1 shl 3) and 0x70, 24)
        if (remove) {
            composer.startReplaceGroup(2114806113)
            k("\u79fb\u51fa", removeAction, rowScope.a(base), false, 0L, composer, (dirty1 and 0x70) or 6, 24)
        } else {
            composer.startReplaceGroup(2111067389)
        }
        composer.endReplaceGroup()
        val deleteColor = MaterialTheme.a(composer).w
        val deleteModifier = rowScope.a(base)
        val deleteChanged = (dirty1 and 0x380) == 256
        var delete = composer.rememberedValue()
        if (deleteChanged || delete === empty) {
            delete = { onDelete() }
            composer.updateRememberedValue(delete)
        }
        k("\u5220\u9664", delete as () -> Unit, deleteModifier, false, deleteColor, composer, 6, 8)
        composer.endNode()
        composer.endNode()
        finalModifier = base
    } else {
        composer.skipToGroupEnd()
        finalModifier = modifier
        secondaryAction = onSecondaryAction
        tertiaryAction = onTertiaryAction
    }
    val finalRemove = remove
    val finalRemoveAction = removeAction
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            l(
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

fun m(initialFilter: NoteFilter, onConfirm: (NoteFilter) -> Unit, rawComposer: Composer, changed: Int) {
    val composer = rawComposer as Composer
    composer.startRestartGroup(2122010007)
    val dirty = (if (composer.changedInstance(initialFilter)) 4 else 2) or changed or (if (composer.changedInstance(onConfirm)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val empty = androidx.compose.runtime.Composer.Empty
        val filterChanged = composer.changed(initialFilter)
        var stateValue = composer.rememberedValue()
        if (filterChanged || stateValue === empty) {
            stateValue = androidx.compose.runtime.mutableStateOf(initialFilter)
            composer.updateRememberedValue(stateValue)
        }
        val filterState = stateValue as MutableState<Any?>
        val bookScope = ComposeHelpers.currentKoinScope(composer, -1168520582, composer, -1633490746)
        val bookScopeChanged = composer.changed(null) or composer.changed(bookScope)
        var bookValue = composer.rememberedValue()
        if (bookScopeChanged || bookValue === empty) {
            bookValue = bookScope.a(AppBookViewModel::class, null, null)
            composer.updateRememberedValue(bookValue)
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        val viewModel = bookValue as AppBookViewModel
        val tagScope = ComposeHelpers.currentKoinScope(composer, -1168520582, composer, -1633490746)
        val tagScopeChanged = composer.changed(null) or composer.changed(tagScope)
        var tagValue = composer.rememberedValue()
        if (tagScopeChanged || tagValue === empty) {
            tagValue = tagScope.a(AppTagViewModel::class, null, null)
            composer.updateRememberedValue(tagValue)
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        val tagViewModel = tagValue as AppTagViewModel
        val activity = composer.consume(androidx.activity.compose.g_2.a) as? FragmentActivity
            ?: ActivityUtils.getTopActivity() as FragmentActivity
        val bookCallbackChanged = composer.changed(filterState) or composer.changedInstance(viewModel)
        var bookCallback = composer.rememberedValue()
        if (bookCallbackChanged || bookCallback === empty) {
            bookCallback = NoteFilterResultCallback(1, viewModel, filterState)
            composer.updateRememberedValue(bookCallback)
        }
        val bookLauncher = d0.I(composer, bookCallback as (Any?) -> Unit)
        val tagCallbackChanged = composer.changed(filterState) or composer.changedInstance(tagViewModel)
        var tagCallback = composer.rememberedValue()
        if (tagCallbackChanged || tagCallback === empty) {
            tagCallback = NoteFilterResultCallback(2, tagViewModel, filterState)
            composer.updateRememberedValue(tagCallback)
        }
        val tagLauncher = d0.K(composer, tagCallback as (Any?) -> Unit)
        val filter = filterState.value as NoteFilter
        val bookAndChanged = composer.changed(filterState)
        var onBookAnd = composer.rememberedValue()
        if (bookAndChanged || onBookAnd === empty) {
            onBookAnd = androidx.compose.foundation.text.o_2(filterState, 25)
            composer.updateRememberedValue(onBookAnd)
        }
        val tagAndChanged = composer.changed(filterState)
        var onTagAnd = composer.rememberedValue()
        if (tagAndChanged || onTagAnd === empty) {
            onTagAnd = androidx.compose.foundation.text.o_2(filterState, 26)
            composer.updateRememberedValue(onTagAnd)
        }
        val addBooksChanged = composer.changedInstance(bookLauncher) or composer.changedInstance(activity) or composer.changed(filterState)
        var onAddBooks = composer.rememberedValue()
        if (addBooksChanged || onAddBooks === empty) {
            onAddBooks = LaunchPickerAction(2, bookLauncher, filterState, activity)
            composer.updateRememberedValue(onAddBooks)
        }
        val addTagsChanged = composer.changedInstance(tagLauncher) or composer.changedInstance(activity) or composer.changed(filterState)
        var onAddTags = composer.rememberedValue()
        if (addTagsChanged || onAddTags === empty) {
            onAddTags = LaunchPickerAction(3, tagLauncher, filterState, activity)
            composer.updateRememberedValue(onAddTags)
        }
        val removeBookChanged = composer.changed(filterState)
        var onRemoveBook = composer.rememberedValue()
        if (removeBookChanged || onRemoveBook === empty) {
            onRemoveBook = androidx.compose.foundation.text.o_2(filterState, 27)
            composer.updateRememberedValue(onRemoveBook)
        }
        val removeTagChanged = composer.changed(filterState)
        var onRemoveTag = composer.rememberedValue()
        if (removeTagChanged || onRemoveTag === empty) {
            onRemoveTag = androidx.compose.foundation.text.o_2(filterState, 28)
            composer.updateRememberedValue(onRemoveTag)
        }
        val confirmChanged = ((dirty and 0x70) == 32) or composer.changed(filterState)
        var confirm = composer.rememberedValue()
        if (confirmChanged || confirm === empty) {
            confirm = { onConfirm(filterState.value as NoteFilter) }
            composer.updateRememberedValue(confirm)
        }
        n(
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
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int -> m(initialFilter, onConfirm, nextComposer, changed or 1) }
    }
}

fun n(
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
        val scrollModifier = androidx.compose.foundation.j_2.s(
            e2_2.c(base, 1f),
            androidx.compose.foundation.j_2.r(composer),
            true,
        )
        val padding = 20f
        val contentModifier = s.h_2.z(s.h_2.x(scrollModifier, padding, 0f, 2), 0f, 0f, 0f, 28f, 7)
        val columnPolicy = s.s_2.a(s.c_2.g(16f), androidx.compose.ui.Alignment.Start, composer, 6)
        val columnHash = composer.compositeKeyHashCode.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(contentModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        val titleStyle = MaterialTheme.c(composer).h
        o9_2.b(
            "过滤", null, MaterialTheme.a(composer).o, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            titleStyle, composer, 6, 0, 131066,
        )
        h("书籍与标签", filter.isBookAnd, onBookAndChanged, composer, ((dirtyAll shl 3) and 0x380) or 6)
        h("标签与标签", filter.isTagAnd, onTagAndChanged, composer, 6 or (dirtyAll and 0x380))
        val books = filter.books
        val empty = androidx.compose.runtime.Composer.Empty
        var bookLabel = composer.rememberedValue()
        if (bookLabel === empty) {
            bookLabel = LabelSelector(17)
            composer.updateRememberedValue(bookLabel)
        }
        val shifted = dirtyAll shr 3
        g(
            "过滤书籍", books, bookLabel as Function1<*, *>, onAddBooksClick, onRemoveBook, composer,
            (dirtyAll and 0x1c00) or 0x186 or (shifted and 0xe000),
        )
        val tags = filter.tags
        var tagLabel = composer.rememberedValue()
        if (tagLabel === empty) {
            tagLabel = LabelSelector(18)
            composer.updateRememberedValue(tagLabel)
        }
        g(
            "过滤标签", tags, tagLabel as Function1<*, *>, onAddTagsClick, onRemoveTag, composer,
            (shifted and 0x1c00) or 0x186 or ((dirtyAll shr 6) and 0xe000),
        )
        val buttonModifier = e2_2.d(ComposeHelpers.spacerThenFillMaxWidth(base, 4f, composer, base, 1f), 48f)
        val shape = v.h_2.b(padding)
        m0_2.b(
            onConfirm, buttonModifier, false, shape, null, null, null, null,
            NoteComposableSingletons.confirmButtonContent, composer,
            ((dirtyAll shr 21) and 0xe) or 0x30000030, 500,
        )
        composer.endNode()
        finalModifier = base
    } else {
        composer.skipToGroupEnd()
        finalModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            n(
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

fun o(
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
            o(visible, onDismissRequest, currentNoteStyle, onNoteStyleSelected, nextComposer, changed or 1)
        }
    }
}

fun p(
    modifier: androidx.compose.ui.Modifier,
    local: androidx.compose.runtime.z1_2,
    provider: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    content: androidx.compose.runtime.internal.ComposableLambda,
    rawComposer: Composer,
    changed: Int,
) {
    val composer = rawComposer as Composer
    composer.startRestartGroup(-714464401)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(local)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(provider)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        var stateValue = composer.rememberedValue()
        if (stateValue === androidx.compose.runtime.Composer.Empty) {
            stateValue = u_2.v(null, u_2.x())
            composer.updateRememberedValue(stateValue)
        }
        val state = stateValue as MutableState<Any?>
        val dataProvider = G(provider, composer, (dirty shr 6) and 0xe)
        u_2.a(
            local.a(dataProvider),
            n0.d_2.e(274270255, ac.h_2(modifier, state, content, dataProvider, 1), composer),
            composer,
            56,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int -> p(modifier, local, provider, content, nextComposer, changed or 1) }
    }
}

fun q(changed: Int, rawComposer: Composer, label: String, onClick: () -> Unit, selected: Boolean) {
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
        val clickable = androidx.compose.foundation.j_2.l(null, false, androidx.compose.ui.Modifier, onClick, 15)
        val rowPolicy = s.z1_2.a(s.c_2.b, androidx.compose.ui.Alignment.CenterVertically, composer, 48)
        val rowHash = composer.compositeKeyHashCode.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(clickable)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        val primary = MaterialTheme.a(composer).a
        e6_2.a(selected, onClick, null, false, d6_2.a(primary, composer), composer, (dirty shr 3) and 0x7e, 44)
        val labelStyle = MaterialTheme.c(composer).k
        o9_2.b(
            label, null, MaterialTheme.a(composer).o, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            labelStyle, composer, dirty and 0xe, 0, 131066,
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int -> q(changed or 1, nextComposer, label, onClick, selected) }
    }
}

fun r(onBackClick: () -> Unit, rawComposer: Composer, changed: Int) {
    val composer = rawComposer as Composer
    composer.startRestartGroup(-1271105154)
    val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onBackClick)) 4 else 2) or changed else changed
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val koinScope = ComposeHelpers.currentKoinScope(composer, -1168520582, composer, -1633490746)
        val scopeChanged = composer.changed(null) or composer.changed(koinScope)
        val empty = androidx.compose.runtime.Composer.Empty
        var viewModelValue = composer.rememberedValue()
        if (scopeChanged || viewModelValue === empty) {
            viewModelValue = koinScope.a(SettingsViewModel::class, null, null)
            composer.updateRememberedValue(viewModelValue)
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        val viewModel = viewModelValue as SettingsViewModel
        val uiState = u_2.f(viewModel.uiState, composer)
        val extraState = u_2.f(viewModel.extraState, composer)
        val baseState = u_2.f(viewModel.baseState, composer)
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        (MaterialTheme.a(composer).q).copy(alpha = 0.55f)
        val navigator = composer.consume(zb.a_2.a) as e1_2
        var expandedValue = composer.rememberedValue()
        if (expandedValue === empty) {
            expandedValue = androidx.compose.runtime.mutableStateOf(false)
            composer.updateRememberedValue(expandedValue)
        }
        val expandedState = expandedValue as MutableState<Any?>
        var dialogValue = composer.rememberedValue()
        if (dialogValue === empty) {
            dialogValue = androidx.compose.runtime.mutableStateOf(false)
            composer.updateRememberedValue(dialogValue)
        }
        val dialogState = dialogValue as MutableState<Any?>
        var menuValue = composer.rememberedValue()
        if (menuValue === empty) {
            menuValue = androidx.compose.runtime.mutableStateOf(false)
            composer.updateRememberedValue(menuValue)
        }
        val menuState = menuValue as MutableState<Any?>
        var pendingValue = composer.rememberedValue()
        if (pendingValue === empty) {
            pendingValue = androidx.compose.runtime.mutableStateOf(false)
            composer.updateRememberedValue(pendingValue)
        }
        val pendingState = pendingValue as MutableState<Any?>
        var unusedValue = composer.rememberedValue()
        if (unusedValue === empty) {
            unusedValue = androidx.compose.runtime.mutableStateOf(false)
            composer.updateRememberedValue(unusedValue)
        }
        var promptValue = composer.rememberedValue()
        if (promptValue === empty) {
            promptValue = androidx.compose.runtime.mutableStateOf(false)
            composer.updateRememberedValue(promptValue)
        }
        val promptState = promptValue as MutableState<Any?>
        var sheetValue = composer.rememberedValue()
        if (sheetValue === empty) {
            sheetValue = androidx.compose.runtime.mutableStateOf(false)
            composer.updateRememberedValue(sheetValue)
        }
        val showSheet = sheetValue as MutableState<Any?>
        if (showSheet.value as Boolean) {
            composer.startReplaceGroup(1234044210)
            val sheetState = u4_2.f(6, 2, composer)
            val containerColor = MaterialTheme.a(composer).n
            val contentColor = MaterialTheme.a(composer).o
            val shape = t6_2.d
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = { showSheet.value = false }
                composer.updateRememberedValue(dismiss)
            }
            u4_2.a(
                dismiss as () -> Unit, null, sheetState, 0f, false, shape, containerColor, contentColor, 0f, 0L,
                null, null, null,
                n0.d_2.e(-1878059977, StateSheetContent(showSheet, 6), composer),
                composer, 6, 3072, 7962,
            )
        } else {
            composer.startReplaceGroup(1230032004)
        }
        composer.endReplaceGroup()
        val background = MaterialTheme.a(composer).n
        q6_2.a(
            null,
            n0.d_2.e(-859120062, TopBarContent(19, onBackClick), composer),
            null,
            null,
            null,
            0,
            background,
            0L,
            null,
            n0.d_2.e(
                1290512653,
                SettingsPageContent(
                    viewModel,
                    uiState,
                    promptState,
                    menuState,
                    navigator,
                    expandedState,
                    extraState,
                    dialogState,
                    context,
                    pendingState,
                    baseState,
                    showSheet,
                ),
                composer,
            ),
            composer,
            805306416,
            445,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int -> r(onBackClick, nextComposer, changed or 1) }
    }
}

fun s(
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
            s(visible, onDismissRequest, currentSignType, onSignTypeSelected, nextComposer, changed or 1)
        }
    }
}
