package com.valdelor.book.pkg.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import compose.lowered.runComposable

/**
 * 带开关的设置项
 * @param title 标题
 * @param checked 开关状态
 * @param onCheckedChange 开关切换回调
 */
@Composable
fun SwitchSettingItem(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // No onClick is passed, so only the Switch reacts to taps. Tapping the row does nothing.
    SettingItem(
        title = title,
        subtitle = null,
        showArrow = false,
        trailing = {
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
    )
}

/**
 * 带开关和副标题的设置项
 * @param title 标题
 * @param checked 开关状态
 * @param onCheckedChange 开关切换回调
 * @param subtitle 副标题
 */
@Composable
fun SubtitledSwitchSettingItem(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    subtitle: String? = null
) {
    SettingItem(
        title = title,
        subtitle = subtitle,
        showArrow = false,
        trailing = {
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
    )
}

/**
 * 设置项
 * @param title 标题
 * @param subtitle 副标题
 * @param value 当前值，没有尾部内容时显示在右侧
 * @param showArrow 是否显示右侧箭头
 * @param trailing 尾部内容
 * @param padding 未使用，内边距固定为 12dp
 * @param onClick 点击回调
 */
@Composable
fun SettingItem(
    title: String,
    subtitle: String? = null,
    value: String? = null,
    showArrow: Boolean = true,
    trailing: (@Composable () -> Unit)? = null,
    padding: Dp = 12.dp,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .defaultMinSize(minHeight = 48.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .composed {
                // Wrapped in composed so remember can hold one interaction source per row. With no
                // indication there is no ripple, and when onClick is null the row takes no clicks
                // at all.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = onClick != null,
                    onClick = {
                        onClick?.invoke()
                    }
                )
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 有值时标题区域只占自身宽度，否则占满剩余空间
        val titleModifier = if (!value.isNullOrEmpty()) {
            Modifier.wrapContentWidth()
        } else {
            // When there is no value, the title takes all remaining width, which pushes the
            // trailing content and arrow to the right edge.
            Modifier.weight(1f)
        }
        // The end padding keeps at least 12dp between the title and the value, trailing content or
        // arrow. The vertical padding makes rows with a subtitle taller than the 48dp minimum.
        Column(modifier = titleModifier.padding(top = 12.dp, end = 12.dp, bottom = 12.dp)) {
            Text(
                text = title,
                fontSize = 15.sp,
                color = MaterialTheme.colorScheme.onSurface
            )
            if (!subtitle.isNullOrEmpty()) {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 3.dp),
                    fontSize = 13.sp,
                    lineHeight = 15.sp,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f)
                )
            }
        }
        // Trailing content takes priority over value, so a given value is ignored whenever
        // trailing is set.
        if (trailing != null) {
            trailing()
        } else if (!value.isNullOrEmpty()) {
            // The value is shown only when there is no trailing content. Its weight fills the
            // space after the title, and end alignment keeps the text at the right edge.
            Text(
                text = value,
                modifier = Modifier.weight(1f),
                fontSize = 13.sp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                textAlign = TextAlign.End
            )
        }
        // The arrow is independent of trailing, so callers that pass a Switch also pass showArrow
        // = false.
        if (showArrow) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForwardIos,
                contentDescription = "More",
                modifier = Modifier
                    .padding(start = 6.dp)
                    .size(20.dp),
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f)
            )
        }
    }
}

/**
 * 带标题和说明的分组容器
 * @param modifier 修饰符
 * @param title 分组标题
 * @param description 分组说明
 * @param horizontalPadding 水平内边距
 * @param content 分组内容
 */
@Composable
fun SettingSection(
    modifier: Modifier = Modifier,
    title: String = "",
    description: String = "",
    horizontalPadding: Dp = 16.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier
            .padding(horizontal = horizontalPadding)
            .padding(bottom = 16.dp)
    ) {
        // An empty title, the default, leaves out the whole header row, including the bar.
        if (title.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 标题左侧的竖条
                Box(
                    modifier = Modifier
                        .width(2.dp)
                        .height(12.dp)
                        .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(10.dp))
                ) {}
                Text(
                    text = title,
                    fontSize = 13.sp,
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f)
                )
            }
        }

        // Clip comes before background so the surface fill follows the rounded corners. Otherwise
        // the corners would be drawn square.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(MaterialTheme.colorScheme.surface)
        ) {
            content()
        }

        if (description.isNotEmpty()) {
            Text(
                text = description,
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(top = 8.dp),
                fontSize = 13.sp,
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f)
            )
        }
    }
}

/**
 * The switch row of [SubtitledSwitchSettingItem] under the name that the share, VIP and widget
 * settings call it by.
 */
@Composable
fun TitledCard(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    subtitle: String? = null
) = SubtitledSwitchSettingItem(title, checked, onCheckedChange, subtitle)

/**
 * A [SettingItem] row without arrow whose trailing content (an add button) sits at the right end;
 * the row and the content share onClick.
 */
@Composable
fun TitledCard(
    title: String,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) = SettingItem(title = title, showArrow = false, trailing = content, onClick = onClick)

/**
 * [SettingItem] under the parameter names of the sync pages: role is the title, summary the
 * subtitle, content the trailing part.
 */
@Composable
fun AppSectionItem(
    role: String,
    summary: String? = null,
    value: String? = null,
    showArrow: Boolean = true,
    content: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null
) = SettingItem(title = role, subtitle = summary, value = value, showArrow = showArrow, trailing = content, onClick = onClick)

/**
 * The same titled group as [SettingSection], under the name that the pages, sheets and sync screens
 * call it by (modifier, title, description, horizontal padding, content).
 */
@Composable
fun AppSection(
    modifier: Modifier = Modifier,
    title: String = "",
    description: String = "",
    horizontalPadding: Dp = 16.dp,
    content: @Composable ColumnScope.() -> Unit
) = SettingSection(modifier, title, description, horizontalPadding, content)

/**
 * 按钮
 */
@Composable
fun ActionButton(
    title: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp)
    ) {
        Text(text = title)
    }
}

/**
 * A card of the stacked sync page: [SettingSection] with no title or description around [content].
 */
@Composable
fun CardComponents(content: @Composable ColumnScope.() -> Unit) = SettingSection(content = content)

/**
 * The rows and sections above under the names that the pages call them by through this object. The
 * @JvmStatic members that take a [Composer] are their compiled forms, which the lowered callers (Java
 * and Kotlin) call directly: each runs the composable under that composer and reads [defaults] the way
 * the compiled form reads its default mask (a set bit leaves that parameter at its default).
 */
object CardComponents {
    @Composable
    fun TitledCard(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, subtitle: String? = null) =
        SubtitledSwitchSettingItem(title, checked, onCheckedChange, subtitle)

    @Composable
    fun SettingsItemCard(
        title: String,
        subtitle: String? = null,
        value: String? = null,
        showArrow: Boolean = true,
        onClick: (() -> Unit)? = null,
        trailing: (@Composable () -> Unit)? = null
    ) = SettingItem(title = title, subtitle = subtitle, value = value, showArrow = showArrow, trailing = trailing, onClick = onClick)

    /** [SettingItem]: title 0, subtitle 1, value 2, showArrow 3, trailing 4, padding 5, onClick 6. */
    @JvmStatic
    fun SettingsItemCard(
        padding: Float, changed: Int, defaults: Int, composer: Composer, title: String, subtitle: String?,
        value: String?, onClick: Function0<*>?, trailing: Function2<*, *, *>?, showArrow: Boolean
    ) = runComposable(composer) {
        SettingItem(
            title = title,
            subtitle = subtitle,
            value = value,
            showArrow = if (defaults and 8 != 0) true else showArrow,
            trailing = if (trailing == null) null else ({
                @Suppress("UNCHECKED_CAST")
                (trailing as Function2<Composer, Int, Any?>)(currentComposer, 0)
            }),
            padding = if (defaults and 32 != 0) 12.dp else padding.dp,
            onClick = if (onClick == null) null else ({ onClick() })
        )
    }

    @JvmStatic
    fun settingItem(
        padding: Float, changed: Int, defaults: Int, composer: Composer, title: String, subtitle: String?,
        value: String?, onClick: Function0<*>?, trailing: Function2<*, *, *>?, showArrow: Boolean
    ) = SettingsItemCard(padding, changed, defaults, composer, title, subtitle, value, onClick, trailing, showArrow)

    /** [SettingSection]: modifier 0, title 1, description 2, horizontalPadding 3, content 4. */
    @JvmStatic
    fun AppSection(
        modifier: Modifier?, title: String?, description: String?, horizontalPadding: Float,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int
    ) = runComposable(composer) {
        SettingSection(
            modifier = modifier ?: Modifier,
            title = title ?: "",
            description = description ?: "",
            horizontalPadding = if (defaults and 8 != 0) 16.dp else horizontalPadding.dp
        ) {
            // A composableLambda is also a Function2, which a cast to Function3 would take for its arity.
            @Suppress("UNCHECKED_CAST")
            (content as? androidx.compose.runtime.internal.ComposableLambda)?.invoke(this, currentComposer, 0)
                ?: (content as Function3<ColumnScope, Composer, Int, Any?>)(this, currentComposer, 0)
        }
    }

    @JvmStatic
    fun settingCard(
        modifier: Modifier?, title: String?, description: String?, horizontalPadding: Float,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int
    ) = AppSection(modifier, title, description, horizontalPadding, content, composer, changed, defaults)

    @JvmStatic
    fun SectionWithContent(
        modifier: Modifier?, title: String?, description: String?, horizontalPadding: Float,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int
    ) = AppSection(modifier, title, description, horizontalPadding, content, composer, changed, defaults)

    /** [SubtitledSwitchSettingItem]: title 0, checked 1, onCheckedChange 2, subtitle 3. */
    @JvmStatic
    fun TitledCardWithSubtitle(
        changed: Int, defaults: Int, composer: Composer, title: String, subtitle: String?,
        onCheckedChange: Function1<in Boolean, *>, checked: Boolean
    ) = runComposable(composer) {
        SubtitledSwitchSettingItem(title, checked, { onCheckedChange(it) }, if (defaults and 8 != 0) null else subtitle)
    }

    /** [SwitchSettingItem]. */
    @JvmStatic
    fun CheckableItem(title: String, checked: Boolean, onCheckedChange: Function1<in Boolean, *>, composer: Composer, changed: Int) =
        runComposable(composer) {
            SwitchSettingItem(title, checked) { onCheckedChange(it) }
        }
}
