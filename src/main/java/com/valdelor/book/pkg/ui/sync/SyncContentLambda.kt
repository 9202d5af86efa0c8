/*
 * Runs many small composable bodies and two plain callbacks behind one Function2. The index fixed
 * at construction decides which branch invoke takes. Composable branches read p1 as the Composer
 * and p2 as the changed bit mask, then either emit one Text, Icon or row of Tabs or skip their
 * group. Indices 9 and 17 instead turn their arguments into an image id or a layout resource.
 * Index 15 shares the top-level menuBookIcon with every instance, so the book vector is built only
 * by a run that finds that field null and is reused after that.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.sync

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.main.memory.MemoryMiscAction
import com.valdelor.book.pkg.ui.theme.ThemeMarketTab
import com.valdelor.book.pkg.ui.theme.ThemeMarketTitleContent
import com.valdelor.panda.shared.domain.note.NoteImage
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetType
import compose.lowered.runComposable

/**
 * Composable content blocks and small callbacks for several screens and widgets, selected by [index].
 */
class SyncContentLambda(@JvmField val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The meaning of p1 and p2 depends on index: composable branches expect a Composer and an Int,
     * index 9 an Int and a NoteImage, and index 17 a WidgetConfig and an Int. Each cast throws
     * ClassCastException on any other type, so an instance must be invoked only the way its index
     * expects. Composable branches return Unit, while 9 and 17 return the value they compute.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        0 -> {
            val composer = p1 as Composer
            // Worked example for the test below: changed = 2 gives changed and 3 == 2, so the
            // first argument is false, and changed and 1 is 0; changed = 3 gives true and 1.
            val changed = p2 as Int
            // The low bits of changed are passed to shouldExecute as changed and 1, and as whether changed and
            // 3 differs from 2. When it returns false, nothing new is emitted, and skipToGroupEnd
            // skips the rest of this group in the composer.
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // Emits one fixed label. Indices 1 to 5 follow the same pattern with different
                // literal strings and no styling, so they take the surrounding text defaults.
                runComposable(composer) { Text("从浏览器复制夸克网盘的 Cookie") }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                runComposable(composer) { Text("服务器地址") }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // The example address is emitted as literal text. No user value is read here.
                runComposable(composer) { Text("https://dav.example.com/dav/") }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                runComposable(composer) { Text("账号") }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                runComposable(composer) { Text("密码") }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                runComposable(composer) { Text("主题库") }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // Here Icons.Rounded.ArrowBack is read inside the block, while indices 11 and 14
                // read it before the block and add an onBackground tint.
                runComposable(composer) { Icon(Icons.Rounded.ArrowBack, "返回") }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // Emits nothing on either path. Only the skip path touches the composer. Indices 12,
            // 24 to 27 and else behave the same way.
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {} else composer.skipToGroupEnd()
            Unit
        }
        8 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // Emits one Tab for each ThemeMarketTab entry, in the entries' declaration order.
                ThemeMarketTab.entries.forEachIndexed { i, tab ->
                    // The tab click handler is created once and remembered
                    var onClick = composer.rememberedValue()
                    // Each loop pass reads the next remembered slot. On the first composition
                    // every slot is Composer.Empty, so one MemoryMiscAction(19) is created and
                    // stored per tab. Later compositions read those same instances back in loop
                    // order.
                    if (onClick == Composer.Empty) {
                        onClick = MemoryMiscAction(19)
                        composer.updateRememberedValue(onClick)
                    }
                    // The first argument is true only for the entry at position 0. Every tab gets
                    // the same MemoryMiscAction(19) handler, so a click does not change which
                    // entry gets true.
                    runComposable(composer) {
                        // The cast to () -> Unit relies on MemoryMiscAction being callable with no
                        // arguments. The tab label comes from ThemeMarketTitleContent(tab, 0),
                        // wrapped by rememberComposableLambda with the same key and tracked flag
                        // for every tab.
                        Tab(i == 0, onClick as () -> Unit, text = rememberComposableLambda(-1917966829, true, ThemeMarketTitleContent(tab, 0)) as @Composable () -> Unit)
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        9 -> {
            p1 as Int
            val image = p2 as NoteImage
            // Returns the image's id and discards the Int. For example, positions 0 and 5 paired
            // with the same NoteImage both yield that image's id.
            image.id
        }
        10 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // Same text and color as index 13. The color is read from the current
                // MaterialTheme's onBackground at composition time.
                runComposable(composer) { Text("小组件预览", color = MaterialTheme.colorScheme.onBackground) }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        11 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // ArrowBack is a plain property, so it is read before runComposable, and only the
                // Icon call goes into the block. Index 14 repeats this exactly.
                val f = Icons.Rounded.ArrowBack
                runComposable(composer) {
                    Icon(
                        f,
                        "返回",
                        tint = MaterialTheme.colorScheme.onBackground
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {} else composer.skipToGroupEnd()
            Unit
        }
        13 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                runComposable(composer) {
                    Text(
                        "小组件预览",
                        color = MaterialTheme.colorScheme.onBackground
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                val f = Icons.Rounded.ArrowBack
                runComposable(composer) {
                    Icon(
                        f,
                        "返回",
                        tint = MaterialTheme.colorScheme.onBackground
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        15 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // The "Rounded.MenuBook" vector is built on first use and cached
                var f = menuBookIcon
                // The built vector is kept in menuBookIcon, outside this instance, so the path data
                // below runs only while that field is null. After the first build, edits to the
                // path take effect only once that field is null again.
                if (f == null) {
                    // Both the default size and the viewport are 24 by 24, so one path unit maps
                    // to one dp. With autoMirror false, the drawing is not flipped in
                    // right-to-left layouts.
                    val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
                        "Rounded.MenuBook",
                        24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false
                    )
                    // Every path is filled black. The Icon call below applies a tint, so this fill
                    // color is replaced wherever the vector is drawn through that call.
                    val pathColor = androidx.compose.ui.graphics.Color.Black
                    val fill = SolidColor(pathColor)
                    // NonZero fills a point when the winding count of the subpaths around it is
                    // non-zero. So whether the second subpath of path cuts a hole depends on its
                    // direction relative to the outer outline.
                    val joinStyle = PathFillType.NonZero
                    // Traces the closed book outline. From (17.5, 4.5) the first two relative
                    // curves end at (12, 6) and then (6.5, 4.5), giving a dip at x 12 in the top
                    // edge.
                    val path = PathBuilder().moveTo(17.5f, 4.5f)
                    path.curveToRelative(-1.95f, 0.0f, -4.05f, 0.4f, -5.5f, 1.5f)
                    path.curveToRelative(-1.45f, -1.1f, -3.55f, -1.5f, -5.5f, -1.5f)
                    path.curveToRelative(-1.45f, 0.0f, -2.99f, 0.22f, -4.28f, 0.79f)
                    path.curveTo(1.49f, 5.62f, 1.0f, 6.33f, 1.0f, 7.14f)
                    // Left edge: the curve before it ends at (1, 7.14), so this vertical segment
                    // runs down to y 7.14 + 11.28 = 18.42.
                    path.lineToRelative(0.0f, 11.28f)
                    path.curveToRelative(0.0f, 1.3f, 1.22f, 2.26f, 2.48f, 1.94f)
                    path.curveTo(4.46f, 20.11f, 5.5f, 20.0f, 6.5f, 20.0f)
                    path.curveToRelative(1.56f, 0.0f, 3.22f, 0.26f, 4.56f, 0.92f)
                    path.curveToRelative(0.6f, 0.3f, 1.28f, 0.3f, 1.87f, 0.0f)
                    path.curveToRelative(1.34f, -0.67f, 3.0f, -0.92f, 4.56f, -0.92f)
                    path.curveToRelative(1.0f, 0.0f, 2.04f, 0.11f, 3.02f, 0.36f)
                    path.curveToRelative(1.26f, 0.33f, 2.48f, -0.63f, 2.48f, -1.94f)
                    // Right edge: the previous curve ends at (22.99, 18.42), and this segment
                    // rises 11.28 to (22.99, 7.14), mirroring the left edge at x 1.
                    path.lineToRelative(0.0f, -11.28f)
                    path.curveToRelative(0.0f, -0.81f, -0.49f, -1.52f, -1.22f, -1.85f)
                    path.curveTo(20.49f, 4.72f, 18.95f, 4.5f, 17.5f, 4.5f)
                    path.close()
                    // Second subpath, an inner panel bounded by x 12 and x 21. Its curves pass
                    // (19.8, 18.21) and (17.5, 18.01) and reach (12, 19.51) before the vertical
                    // line.
                    path.moveTo(21.0f, 17.23f)
                    path.curveToRelative(0.0f, 0.63f, -0.58f, 1.09f, -1.2f, 0.98f)
                    path.curveToRelative(-0.75f, -0.14f, -1.53f, -0.2f, -2.3f, -0.2f)
                    path.curveToRelative(-1.7f, 0.0f, -4.15f, 0.65f, -5.5f, 1.5f)
                    // Absolute vertical line at x 12 from y 19.51 up to y 8. The following curves
                    // return to (21, 7.76) before the line down to 17.23 closes the panel.
                    path.verticalLineTo(8.0f)
                    path.curveToRelative(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f)
                    path.curveToRelative(0.92f, 0.0f, 1.83f, 0.09f, 2.7f, 0.28f)
                    path.curveToRelative(0.46f, 0.1f, 0.8f, 0.51f, 0.8f, 0.98f)
                    path.verticalLineTo(17.23f)
                    path.close()
                    // All four addPath calls use separate but equal black SolidColor fills and the
                    // same fill type.
                    builder.addPath(path.nodes, fill = fill, pathFillType = joinStyle)
                    val fill1 = SolidColor(pathColor)
                    // First slanted stroke, drawn as a closed filled shape. From (13.98, 11.01)
                    // its relative curves pass (13.27, 10.49), (13.75, 9.55) and (19.11, 9.10),
                    // then come back to the start.
                    val path1 = PathBuilder().moveTo(13.98f, 11.01f)
                    path1.curveToRelative(-0.32f, 0.0f, -0.61f, -0.2f, -0.71f, -0.52f)
                    path1.curveToRelative(-0.13f, -0.39f, 0.09f, -0.82f, 0.48f, -0.94f)
                    path1.curveToRelative(1.54f, -0.5f, 3.53f, -0.66f, 5.36f, -0.45f)
                    path1.curveToRelative(0.41f, 0.05f, 0.71f, 0.42f, 0.66f, 0.83f)
                    path1.curveToRelative(-0.05f, 0.41f, -0.42f, 0.71f, -0.83f, 0.66f)
                    path1.curveToRelative(-1.62f, -0.19f, -3.39f, -0.04f, -4.73f, 0.39f)
                    path1.curveTo(14.13f, 10.99f, 14.05f, 11.01f, 13.98f, 11.01f)
                    path1.close()
                    builder.addPath(path1.nodes, fill = fill1, pathFillType = joinStyle)
                    val fill2 = SolidColor(pathColor)
                    // Same shape as path1 shifted down by 13.67 - 11.01 = 2.66.
                    val path2 = PathBuilder().moveTo(13.98f, 13.67f)
                    path2.curveToRelative(-0.32f, 0.0f, -0.61f, -0.2f, -0.71f, -0.52f)
                    path2.curveToRelative(-0.13f, -0.39f, 0.09f, -0.82f, 0.48f, -0.94f)
                    path2.curveToRelative(1.53f, -0.5f, 3.53f, -0.66f, 5.36f, -0.45f)
                    path2.curveToRelative(0.41f, 0.05f, 0.71f, 0.42f, 0.66f, 0.83f)
                    path2.curveToRelative(-0.05f, 0.41f, -0.42f, 0.71f, -0.83f, 0.66f)
                    path2.curveToRelative(-1.62f, -0.19f, -3.39f, -0.04f, -4.73f, 0.39f)
                    path2.curveTo(14.13f, 13.66f, 14.05f, 13.67f, 13.98f, 13.67f)
                    path2.close()
                    builder.addPath(path2.nodes, fill = fill2, pathFillType = joinStyle)
                    val fill3 = SolidColor(pathColor)
                    // Third stroke, another 2.66 lower: 13.67 + 2.66 = 16.33.
                    val path3 = PathBuilder().moveTo(13.98f, 16.33f)
                    path3.curveToRelative(-0.32f, 0.0f, -0.61f, -0.2f, -0.71f, -0.52f)
                    path3.curveToRelative(-0.13f, -0.39f, 0.09f, -0.82f, 0.48f, -0.94f)
                    path3.curveToRelative(1.53f, -0.5f, 3.53f, -0.66f, 5.36f, -0.45f)
                    path3.curveToRelative(0.41f, 0.05f, 0.71f, 0.42f, 0.66f, 0.83f)
                    path3.curveToRelative(-0.05f, 0.41f, -0.42f, 0.7f, -0.83f, 0.66f)
                    path3.curveToRelative(-1.62f, -0.19f, -3.39f, -0.04f, -4.73f, 0.39f)
                    path3.curveTo(14.13f, 16.32f, 14.05f, 16.33f, 13.98f, 16.33f)
                    path3.close()
                    builder.addPath(path3.nodes, fill = fill3, pathFillType = joinStyle)
                    // Builds the immutable ImageVector from the four added paths, in the order
                    // they were added.
                    f = builder.build()
                    // Stores the built vector at top level, so later invocations of index 15 on
                    // any instance skip the whole build.
                    menuBookIcon = f
                }
                runComposable(composer) {
                    // The onBackground tint replaces the black fill at draw time.
                    Icon(
                        f,
                        "切换书籍",
                        tint = MaterialTheme.colorScheme.onBackground
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        16 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // This icon is tinted with onPrimary, where indices 10, 11, 13, 14 and 15 use
                // onBackground.
                val f = Icons.Filled.Refresh
                runComposable(composer) {
                    Icon(
                        f,
                        "刷新数据",
                        tint = MaterialTheme.colorScheme.onPrimary
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        17 -> {
            val types = p1 as WidgetConfig
            p2 as Int
            // Only WidgetType.NOTE maps to widget_note. Every other widget type maps to
            // widget_list_book_cell. The Int argument is cast but otherwise ignored.
            if (types.widgetType == WidgetType.NOTE) {
                R.layout.widget_note
            } else {
                R.layout.widget_list_book_cell
            }
        }
        18 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                runComposable(composer) {
                    Icon(
                        Icons.Filled.Add,
                        "添加书籍"
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        19 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                runComposable(composer) {
                    Icon(
                        Icons.Filled.Add,
                        "添加标签"
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        20 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                runComposable(composer) {
                    // painterResource is composable, so it is called inside the block rather than
                    // before it. Indices 21 and 22 repeat this branch exactly, with the same
                    // drawable, description and primary tint.
                    val painter = painterResource(
                        R.drawable.ic_check
                    )
                    Icon(
                        painter,
                        "选中",
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        21 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                runComposable(composer) {
                    val painter = painterResource(
                        R.drawable.ic_check
                    )
                    Icon(
                        painter,
                        "选中",
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        22 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                runComposable(composer) {
                    val painter = painterResource(
                        R.drawable.ic_check
                    )
                    Icon(
                        painter,
                        "选中",
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        23 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                val fontSize = 14.sp
                val textColor = androidx.compose.ui.graphics.Color.LightGray
                // The Glance ColorProvider wraps the fixed LightGray, so this text color does not
                // change with the MaterialTheme.
                val colorProvider = ColorProvider(textColor)
                val align = TextAlign.Center
                runComposable(composer) {
                    // Uses Glance's Text and TextStyle, not material3's Text. The style combines
                    // the 14 sp size, the LightGray provider and centered alignment built above.
                    androidx.glance.text.Text(
                        "暂无数据",
                        style = TextStyle(colorProvider, fontSize, textAlign = align)
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        24 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {} else composer.skipToGroupEnd()
            Unit
        }
        25 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {} else composer.skipToGroupEnd()
            Unit
        }
        26 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {} else composer.skipToGroupEnd()
            Unit
        }
        27 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {} else composer.skipToGroupEnd()
            Unit
        }
        28 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // The newline in the literal splits the Glance text into two lines. No style is
            // passed, so Glance defaults apply.
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) { runComposable(composer) { androidx.glance.text.Text(
                "空空如也～\n点我刷新"
            ) } } else composer.skipToGroupEnd()
            Unit
        }
        else -> {
            // Any index without its own branch, such as 29 or a negative value, takes this path.
            // It emits nothing on either path, and only the skip path touches the composer.
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {} else composer.skipToGroupEnd()
            Unit
        }
    }
}

/** The "Rounded.MenuBook" vector of index 15, built on first use. */
private var menuBookIcon: ImageVector? = null
