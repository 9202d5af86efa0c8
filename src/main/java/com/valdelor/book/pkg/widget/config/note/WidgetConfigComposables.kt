/*
 * Renders the configuration screen for a note widget in Jetpack Compose, along with the smaller
 * pieces it is built from. WidgetConfigScreen parses the given WidgetConfig with parseNoteConfig
 * and fills each missing setting with a default. It then lays out a preview, book and tag filter
 * chips, order and style dropdowns, two color rows and a save button. Every edit leaves through a
 * callback, so the screen keeps only whether each dropdown is open, and a change appears only when
 * the caller passes in a new config. NoteWidgetPreview parses the same config separately to draw a
 * sample of the widget, choosing the top text from the note style and labeling each part through
 * noteLabel. The two selectors are dropdowns that check the current choice, and the chips report a
 * tap as a removal.
 */
@file:JvmName("WidgetConfigComposables")

package com.valdelor.book.pkg.widget.config.note

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.ColorUtils
import theme.secondaryColor
import com.elnerel.backend.getStringResource
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.note.NoteOrderType
import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import java.util.Locale
import app.helper.TextUtil.noteStyleLabel
import widgetparser.parseNoteConfig

/**
 * Shows a dropdown of the three orderings and puts a trailing check on the entry equal to type.
 * Picking an entry calls onSelect with its type and then onDismiss. Whether the menu is open is
 * owned by the caller through expanded.
 */
@Composable
fun OrderSelector(
    expanded: Boolean,
    onDismiss: () -> Unit,
    type: NoteOrderType,
    onSelect: (NoteOrderType) -> Unit
) {
    val orderOptions = listOf(
        OrderOption(
            NoteOrderType.TIME_DESC,
            getStringResource(R.string.order_now_to_past),
            getStringResource(R.string.order_now_to_past_desc)
        ),
        OrderOption(
            NoteOrderType.TIME_ASC,
            getStringResource(R.string.order_past_to_now),
            getStringResource(R.string.order_past_to_now_desc)
        ),
        OrderOption(NoteOrderType.RANDOM, getStringResource(R.string.random), null)
    )
    
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        containerColor = MaterialTheme.colorScheme.surface
    ) {
        orderOptions.forEach { option ->
            DropdownMenuItem(
                text = {
                    Column {
                        Text(option.title)
                        option.description?.let { Text(it, fontSize = 12.sp) }
                    }
                },
                onClick = {
                    onSelect(option.type)
                    onDismiss()
                },
                trailingIcon = {
                    if (option.type == type) {
                        Icon(imageVector = Icons.Default.Check, contentDescription = null)
                    }
                }
            )
        }
    }
}

/**
 * Works the same way as OrderSelector for the two note styles, but uses style-to-label pairs
 * instead of OrderOption.
 */
@Composable
fun NoteStyleSelector(
    expanded: Boolean,
    onDismiss: () -> Unit,
    style: NoteStyle,
    onSelect: (NoteStyle) -> Unit
) {
    val styleOptions = listOf(
        NoteStyle.TOP_NOTE_BOTTOM_THOUGHT to getStringResource(R.string.top_note_bottom_thought),
        NoteStyle.TOP_THOUGHT_BOTTOM_NOTE to getStringResource(R.string.top_thought_bottom_note)
    )
    
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        containerColor = MaterialTheme.colorScheme.surface
    ) {
        styleOptions.forEach { (noteStyle, label) ->
            DropdownMenuItem(
                text = { Text(label) },
                onClick = {
                    onSelect(noteStyle)
                    onDismiss()
                },
                trailingIcon = {
                    if (noteStyle == style) {
                        Icon(imageVector = Icons.Default.Check, contentDescription = null)
                    }
                }
            )
        }
    }
}

/**
 * Draws a label and its content side by side, aligned to the top. The content has weight(1f), so
 * it fills whatever width is left after the label and the 8 dp gap, wraps within it, and is cut to
 * `lines` lines.
 */
@Composable
fun LabeledText(
    label: String,
    content: String,
    textColor: Color,
    lines: Int,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        Text(
            text = label,
            fontSize = 14.sp,
            color = textColor
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = content,
            modifier = Modifier.weight(1f),
            fontSize = 14.sp,
            lineHeight = 18.sp,
            color = textColor,
            maxLines = lines
        )
    }
}

/**
 * Stateless apart from the two dropdown flags. Every setting shown is derived from config on each
 * composition, and every callback receives only the new value or the tapped name.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WidgetConfigScreen(
    config: WidgetConfig?,
    books: List<String>,
    tags: List<String>,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    onOrderChange: (NoteOrderType) -> Unit,
    onStyleChange: (NoteStyle) -> Unit,
    onBackgroundColorChange: (Int) -> Unit,
    onNoteColorChange: (Int) -> Unit,
    onFontChange: (String) -> Unit,
    onAddBookClick: () -> Unit,
    onRemoveBookClick: (String) -> Unit,
    onAddTagClick: () -> Unit,
    onRemoveTagClick: (String) -> Unit,
    onBookFilterTypeChange: (Boolean) -> Unit,
    onTagFilterTypeChange: (Boolean) -> Unit,
    onRefreshClick: () -> Unit
) {
    val context = LocalContext.current
    // Runs on every recomposition. A null config leaves noteConfig null, so each value below falls
    // back to its default.
    val noteConfig = config?.let { parseNoteConfig(it) }
    val noteFilter = noteConfig?.noteFilter
    
    // With no filter, the book switch starts on and the tag switch starts off.
    val bookIsAnd = noteFilter?.isBookAnd ?: true
    val tagIsAnd = noteFilter?.isTagAnd ?: false
    val orderType = noteConfig?.orderType ?: NoteOrderType.TIME_DESC
    val noteStyle = noteConfig?.noteStyle ?: NoteStyle.TOP_NOTE_BOTTOM_THOUGHT
    // A stored 0 (fully transparent) counts as unset and becomes opaque white, 0xFFFFFFFF.
    val bgColor = noteConfig?.backgroundColor?.takeIf { it != 0 } ?: 0xFFFFFFFF.toInt()
    // Only a missing config gives black; any stored value, 0 included, is used as is.
    val textColor = noteConfig?.noteColor ?: 0xFF000000.toInt()
    val font = noteConfig?.font?.takeIf { it.isNotBlank() }
    
    // Labels follow the saved config; without one the order reads as random
    val currentOrderText = when (noteConfig?.orderType) {
        NoteOrderType.TIME_ASC -> "按照时间顺序"
        NoteOrderType.TIME_DESC -> "按照时间倒序"
        NoteOrderType.RANDOM, null -> "随机"
    }
    // A stored style is labeled through noteStyleLabel; with no stored style, a fixed default
    // label string is shown.
    val currentStyleText = noteConfig?.noteStyle?.let { noteStyleLabel(it) } ?: "上书简下想法"
    // "%08X" prints the Int as eight unsigned hex digits. For example, white (0xFFFFFFFF.toInt(),
    // which is -1) gives "#FFFFFFFF" and black gives "#FF000000".
    val bgColorText = String.format(Locale.getDefault(), "#%08X", bgColor)
    val textColorText = String.format(Locale.getDefault(), "#%08X", textColor)
    
    // These flags are held with remember rather than rememberSaveable, so an open menu closes when
    // the activity is recreated.
    var orderExpanded by remember { mutableStateOf(false) }
    var styleExpanded by remember { mutableStateOf(false) }
    
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("小部件配置") },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(MaterialTheme.colorScheme.surface),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Preview
            item {
                // The preview parses config separately. Its refresh icon calls onRefreshClick, and
                // its fixed 200 dp height bounds the weighted text area inside it.
                NoteWidgetPreview(
                    config = config,
                    onClick = onRefreshClick,
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .height(200.dp)
                )
            }
            
            // Book Filter Section
            item {
                Column(modifier = Modifier.padding(16.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text("书籍过滤", style = MaterialTheme.typography.titleSmall)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text("全部")
                            // Shows bookIsAnd and passes the toggled value straight to
                            // onBookFilterTypeChange. The switch moves only after the caller
                            // supplies a config whose filter has changed.
                            Switch(
                                checked = bookIsAnd,
                                onCheckedChange = onBookFilterTypeChange,
                                modifier = Modifier.padding(start = 8.dp)
                            )
                        }
                    }
                    
                    // Book List
                    RemovableItemList(
                        labels = books,
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        onRemove = onRemoveBookClick
                    )
                    
                    // Picking a book happens outside this screen; the button only calls
                    // onAddBookClick.
                    TextButton(onClick = onAddBookClick) {
                        Text("+")
                    }
                }
            }
            
            item { Divider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)) }
            
            // Tag Filter Section
            item {
                Column(modifier = Modifier.padding(16.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text("标签过滤", style = MaterialTheme.typography.titleSmall)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text("全部")
                            // Same flow as the book switch, driven by tagIsAnd and
                            // onTagFilterTypeChange.
                            Switch(
                                checked = tagIsAnd,
                                onCheckedChange = onTagFilterTypeChange,
                                modifier = Modifier.padding(start = 8.dp)
                            )
                        }
                    }
                    
                    // Tag List
                    RemovableItemList(
                        labels = tags,
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        onRemove = onRemoveTagClick
                    )
                    
                    // Like the book button, this only calls onAddTagClick.
                    TextButton(onClick = onAddTagClick) {
                        Text("+")
                    }
                }
            }
            
            item { Divider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)) }
            
            // Order Section
            item {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text("排序", style = MaterialTheme.typography.titleSmall)
                    
                    // The Box anchors the DropdownMenu to the button, so the menu opens at the
                    // button.
                    Box {
                        Button(onClick = { orderExpanded = true }) {
                            Text(currentOrderText)
                        }
                        // OrderSelector calls onSelect and then onDismiss, so a pick sets
                        // orderExpanded to false twice; a tap outside the menu goes only through
                        // onDismiss.
                        OrderSelector(
                            expanded = orderExpanded,
                            onDismiss = { orderExpanded = false },
                            type = orderType,
                            onSelect = { newOrder ->
                                onOrderChange(newOrder)
                                orderExpanded = false
                            }
                        )
                    }
                }
            }
            
            item { Divider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)) }
            
            // Note Style Section
            item {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text("笔记样式", style = MaterialTheme.typography.titleSmall)
                    
                    Box {
                        Button(onClick = { styleExpanded = true }) {
                            Text(currentStyleText)
                        }
                        // Same open and close flow as the order menu, with styleExpanded and the
                        // checked entry taken from noteStyle.
                        NoteStyleSelector(
                            expanded = styleExpanded,
                            onDismiss = { styleExpanded = false },
                            style = noteStyle,
                            onSelect = { newStyle ->
                                onStyleChange(newStyle)
                                styleExpanded = false
                            }
                        )
                    }
                }
            }
            
            item { Divider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)) }
            
            // Colors Section
            item {
                // Each color row is clickable as a whole. Its handler is an ActivityLaunchLambda
                // built from the context, the shown color, the change callback, and 0 for the
                // background or 1 for the text.
                Column(modifier = Modifier.padding(16.dp)) {
                    Text("颜色", style = MaterialTheme.typography.titleSmall)
                    
                    // Background Color
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable(onClick = ActivityLaunchLambda(context, bgColor, onBackgroundColorChange, 0) as () -> Unit),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text("背景颜色")
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(bgColorText)
                            // Clipping comes before background, so the color fills a circle; the
                            // border then draws an outline ring on top, keeping a white swatch
                            // visible against a light surface.
                            Box(
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .size(24.dp)
                                    .clip(CircleShape)
                                    .background(Color(bgColor))
                                    .border(1.dp, MaterialTheme.colorScheme.outline, CircleShape)
                            )
                        }
                    }
                    
                    // Text Color
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable(onClick = ActivityLaunchLambda(context, textColor, onNoteColorChange, 1) as () -> Unit),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text("文本颜色")
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(textColorText)
                            // Swatch for the text color, built the same way as the background
                            // swatch.
                            Box(
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .size(24.dp)
                                    .clip(CircleShape)
                                    .background(Color(textColor))
                                    .border(1.dp, MaterialTheme.colorScheme.outline, CircleShape)
                            )
                        }
                    }
                }
            }
            
            item {
                // Only calls onSaveClick; the values it saves are held by the caller.
                Button(
                    onClick = onSaveClick,
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                ) {
                    Text("保存")
                }
            }
        }
    }
}

/**
 * Draws a sample of the widget: a main text block, an optional lower block below a divider, and a
 * footer with the book name and a refresh icon.
 */
@Composable
fun NoteWidgetPreview(
    config: WidgetConfig?,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val noteConfig = config?.let { parseNoteConfig(it) }
    val noteStyle = noteConfig?.noteStyle ?: NoteStyle.TOP_NOTE_BOTTOM_THOUGHT
    // Same white fallback for a 0 background as on the screen.
    val bgColor = noteConfig?.backgroundColor?.takeIf { it != 0 } ?: 0xFFFFFFFF.toInt()
    // Falls back to black when the note color is unset or 0xFF
    val textColor = noteConfig?.noteColor?.takeIf { it != 0 && it != 0xFF } ?: 0xFF000000.toInt()
    val mainColor = Color(textColor)
    val subColor = Color(textColor.secondaryColor())
    // setAlphaComponent replaces the alpha byte with 12, about 5% opacity (12/255), so the divider
    // is a faint tint of the text color.
    val dividerColor = Color(ColorUtils.setAlphaComponent(textColor, 12))
    
    val selectableNote = config?.note
    val note = selectableNote?.note
    // A missing note or field becomes an empty string, and surrounding whitespace is trimmed, so
    // whitespace-only text counts as absent.
    val noteText = note?.note?.trim() ?: ""
    val thoughtText = note?.thought?.trim() ?: ""
    val isThoughtOnTop = noteStyle == NoteStyle.TOP_THOUGHT_BOTTOM_NOTE
    
    // The thought goes on top only when the style asks for it and a thought exists. For example,
    // thought-on-top with thought "" and note "N" gives main "N" and bottom "", so no lower block
    // appears. With note-on-top, note "" and thought "T", the main text becomes the placeholder
    // and "T" still shows below.
    var mainContent = if (isThoughtOnTop && thoughtText.isNotEmpty()) thoughtText else noteText
    val bottomText = if (isThoughtOnTop && thoughtText.isNotEmpty()) noteText else thoughtText
    if (mainContent.isBlank()) {
        mainContent = "这里显示随机的笔记内容..."
    }
    val subBlank = bottomText.isBlank()
    val subContent = if (!subBlank) bottomText else ""
    
    val bookName = selectableNote?.book?.name?.let { "《$it》" } ?: "《示例书籍》"
    val isFavorite = note?.isFavorite == true
    
    // Without a lower row the main line is labeled by what it shows (or a heart for favorites):
    // a thought when the thought-on-top style shows a thought, otherwise a note.
    val mainLabel = if (subBlank) {
        noteLabel(isThoughtOnTop && thoughtText.isNotEmpty(), isFavorite)
    } else {
        noteLabel(isThoughtOnTop, isFavorite)
    }
    val subLabel = noteLabel(!isThoughtOnTop, false)
    // A single block may use 10 lines; with two blocks each gets 5.
    val mainLines = if (!subBlank) 5 else 10
    
    // The rounded clip comes before the background, so the fill takes the rounded shape. Padding
    // is set only on the sides and top; the 40 dp footer row closes off the bottom.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(Color(bgColor), RectangleShape)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
    ) {
        // weight(1f) gives the text area all the height not used by the 10 dp spacer and the
        // footer, which keeps the footer at the bottom of the 200 dp preview.
        Column(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // Display main content
            if (mainContent.isNotBlank()) {
                LabeledText(
                    label = mainLabel,
                    content = mainContent,
                    textColor = mainColor,
                    lines = mainLines
                )
            }
            
            // Display sub content
            if (!subBlank) {
                // The spacers put 10 dp on each side of the divider between the two blocks.
                Spacer(modifier = Modifier.height(10.dp))
                Divider(color = dividerColor)
                Spacer(modifier = Modifier.height(10.dp))
                LabeledText(
                    label = subLabel,
                    content = subContent,
                    textColor = subColor,
                    lines = 5
                )
            }
        }
        
        Spacer(modifier = Modifier.height(10.dp))
        
        Row(
            modifier = Modifier.fillMaxWidth().height(40.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The book name is wrapped in 《》; without a book, a fixed sample name is shown.
            // weight(1f) with maxLines 1 leaves room for the icon.
            Text(
                text = bookName,
                modifier = Modifier.weight(1f),
                fontSize = 14.sp,
                color = subColor,
                maxLines = 1
            )
            IconButton(onClick = onClick, modifier = Modifier.size(24.dp)) {
                Icon(imageVector = Icons.Default.Refresh, contentDescription = null, tint = subColor)
            }
        }
    }
}

/**
 * Checks run in order, so a favorite wins over the thought flag. For example, (true, true) gives
 * the heart, (true, false) gives the thought label and (false, false) gives the note label.
 */
@Composable
fun noteLabel(isThought: Boolean, isFavorite: Boolean): String {
    return when {
        isFavorite -> getStringResource(R.string.emoji_heart)
        isThought -> getStringResource(R.string.note_thought)
        else -> getStringResource(R.string.note_patch)
    }
}

/**
 * Emits nothing for an empty list, so that section takes no space. Otherwise it shows a
 * horizontally scrolling row of chips, and each chip passes its own label to onRemove. Two equal
 * labels get two chips that report the same string.
 */
@Composable
fun RemovableItemList(
    labels: List<String>,
    modifier: Modifier,
    onRemove: (String) -> Unit
) {
    if (labels.isEmpty()) {
        return
    }
    LazyRow(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(labels) { label ->
            RemovableRow(
                text = label,
                onRemove = { onRemove(label) }
            )
        }
    }
}

/**
 * A tap anywhere on the chip calls onRemove. indication = null turns off the ripple, and composed
 * lets remember create the interaction source inside the modifier chain.
 */
@Composable
fun RemovableRow(
    text: String,
    onRemove: () -> Unit
) {
    // clickable comes after padding, so the 8 dp side padding lies outside the tap area.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.05f), RectangleShape)
            .border(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.05f), RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp)
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onRemove
                )
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            fontSize = 12.sp,
            color = MaterialTheme.colorScheme.onSurface
        )
        
        Spacer(modifier = Modifier.width(4.dp))
        
        // The icon has no click handler of its own; a tap on it is handled by the row's clickable.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "移除",
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}

/** A row of a name picker (a tag's or a book's name); tapping it picks the row. */
@Composable
fun NameOptionItem(name: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded area, full width and 12 dp above and
    // below the text, is the tap target.
    Text(
        text = name,
        fontSize = 14.sp,
        color = MaterialTheme.colorScheme.onSurface,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    )
}

/**
 * Draws a full-width 1 dp line as a Spacer painted with the given color.
 */
@Composable
fun Divider(color: Color) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color)
    )
}

/** One entry of [OrderSelector]'s menu: the order it picks, its label and an optional second line. */
private data class OrderOption(
    val type: NoteOrderType,
    val title: String,
    val description: String?
)
