/*
 * Builds the font settings screen from composables that pass state downward and events upward.
 * FontListPage collects the font list, font size and line height from a Koin-injected view model,
 * appends a sentinel entry and hands everything to FontSettingsContent. That composable draws a
 * preview, two sliders (FontSizeAdjuster over LabeledSlider) and one FontItem per font, each drawn
 * in its own typeface. Two MutableState holders owned by FontListPage are shared downward: one
 * holds the font whose option dialog is open, the other holds the message returned by applyFont.
 * In select mode a tap returns the font name through the navigator instead of opening options.
 */
package com.valdelor.book.pkg.ui.settings.font

import android.graphics.Typeface
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.book.pkg.compose.dialog.AppDialog
import kotlinx.coroutines.launch
import appnav.LocalNavigator
import org.koin.compose.koinInject
import util.helper.PathHelper

/** 字号与间距的预览卡片。 */
@Composable
fun FontSizePreview(fontSize: Int, lineSpacing: Float) {
    // Line height is font size plus spacing in sp, so size 16 with spacing 4 gives 20.sp, and
    // spacing 0 makes the line height equal the font size.
    Surface(
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.colorScheme.surface,
    ) {
        Text(
                text = "字体预览 Aa",
                modifier = Modifier.padding(16.dp),
                fontSize = fontSize.sp,
                lineHeight = (fontSize + lineSpacing).sp,
        )
    }
}

/** 选中字体后的操作弹窗：使用、分享、删除。 */
@Composable
fun FontOptionDialog(
        font: FontInfo?,
        onDismiss: () -> Unit,
        onApply: (FontInfo) -> Unit,
        onShare: (FontInfo) -> Unit,
        onDelete: (FontInfo) -> Unit,
) {
    // Visibility follows whether font is non-null; the inner check repeats that test so font can
    // be used as non-null inside the content lambda.
    AppDialog(font != null, onDismiss) {
        if (font != null) {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(text = font.fontName, style = MaterialTheme.typography.titleMedium)
                // Each button hands back the font captured in this composition and does not close
                // the dialog itself; FontSettingsContent clears the selection before forwarding
                // the action.
                TextButton(onClick = { onApply(font) }) { Text("使用") }
                TextButton(onClick = { onShare(font) }) { Text("分享") }
                TextButton(onClick = { onDelete(font) }) { Text("删除") }
            }
        }
    }
}

/** 字体设置页主体：顶栏、预览、大小调节与字体列表。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FontSettingsContent(
        fonts: List<FontInfo>,
        fontSize: Int,
        lineSpacing: Float,
        selectMode: Boolean,
        onBackClick: () -> Unit,
        onImportClick: () -> Unit,
        onFontPicked: (FontInfo) -> Unit,
        onFontOptions: (FontInfo) -> Unit,
        onApplyFont: (FontInfo) -> Unit,
        onShareFont: (FontInfo) -> Unit,
        onDeleteFont: (FontInfo) -> Unit,
        onFontSizeChange: (Int) -> Unit,
        onLineSpacingChange: (Float) -> Unit,
        messageState: MutableState<String?>,
        selectedFontState: MutableState<FontInfo?>,
) {
    // The alert stays up while messageState is non-null; confirm, cancel and outside dismissal all
    // reset it to null, which removes the dialog on the next recomposition.
    val message = messageState.value
    if (message != null) {
        AlertDialog(
                onDismissRequest = { messageState.value = null },
                confirmButton = {
                    TextButton(onClick = { messageState.value = null }) { Text("确定") }
                },
                dismissButton = {
                    TextButton(onClick = { messageState.value = null }) { Text("取消") }
                },
                title = { Text("提示") },
                text = { Text("字体加载失败") },
        )
    }

    // 关闭弹窗后再执行对应操作。
    FontOptionDialog(
            font = selectedFontState.value,
            onDismiss = { selectedFontState.value = null },
            onApply = {
                selectedFontState.value = null
                onApplyFont(it)
            },
            onShare = {
                selectedFontState.value = null
                onShareFont(it)
            },
            onDelete = {
                selectedFontState.value = null
                onDeleteFont(it)
            },
    )

    // The back and add icons have no content description, so each IconButton is announced without
    // a label.
    Scaffold(
            topBar = {
                TopAppBar(
                        title = { Text("字体") },
                        navigationIcon = {
                            IconButton(onClick = onBackClick) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                        },
                        actions = {
                            IconButton(onClick = onImportClick) {
                                Icon(Icons.Filled.Add, contentDescription = null)
                            }
                        },
                )
            },
            containerColor = MaterialTheme.colorScheme.background,
    ) { innerPadding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // Rows are built in a fixed order: preview label, preview card, size label, slider
            // card, font label, then one row per font.
            item { SettingLabel("预览") }
            item { FontSizePreview(fontSize = fontSize, lineSpacing = lineSpacing) }
            item { SettingLabel("大小") }
            item {
                FontSizeAdjuster(
                        fontSize = fontSize,
                        lineSpacing = lineSpacing,
                        onFontSizeChange = onFontSizeChange,
                        onLineSpacingChange = onLineSpacingChange,
                )
            }
            item { SettingLabel("字体") }
            // showMore is false only for the sentinel escaped name, so that row never shows the
            // more icon. Outside select mode a tap on it still opens the option dialog.
            itemsIndexed(fonts) { index, font ->
                FontItem(
                        font = font,
                        isFirst = index == 0,
                        selectMode = selectMode,
                        showMore = font.fontName != "\u8ddf\u968f\u7cfb\u7edf",
                        // 选择模式下直接回传字体，否则打开操作弹窗。
                        onClick = { if (selectMode) onFontPicked(font) else onFontOptions(font) },
                )
            }
        }
    }
}

/** 字体列表项，用对应字体渲染名称。 */
@Composable
fun FontItem(
        font: FontInfo,
        isFirst: Boolean,
        selectMode: Boolean,
        showMore: Boolean,
        onClick: () -> Unit
) {
    val fontName: String = font.fontName

    // 字体文件读取失败时退回系统默认字体。
    val fontFamily = remember(fontName) {
        runCatching {
            // Blank names and the sentinel name skip file access and use the default family
            // directly; any exception from createFromFile is caught by runCatching and becomes
            // FontFamily.Default.
            if (!fontName.isBlank() && fontName != "\u8ddf\u968f\u7cfb\u7edf") {
                FontFamily(Typeface.createFromFile(PathHelper.getFontPath(fontName)))
            } else {
                FontFamily.Default
            }
        }.getOrDefault(FontFamily.Default)
    }

    // The whole card is the click target, so tapping the name, the check or the more icon all
    // trigger onClick.
    Surface(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().clickable(onClick = onClick),
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.colorScheme.surface,
    ) {
        Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                    text = fontName,
                    modifier = Modifier.weight(1F),
                    fontFamily = fontFamily,
            )
            // For the sentinel entry this flag is computed in FontListPage, so its check appears
            // exactly when no real font is selected.
            if (font.isSelected) {
                Icon(
                        Icons.Filled.Check,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.primary
                )
            }
            // The more icon is hidden in select mode because a tap there picks the font rather
            // than opening options.
            if (showMore && !selectMode) {
                Icon(Icons.Filled.MoreVert, contentDescription = null)
            }
        }
    }
}

/** 字体列表页：导入、选择、删除字体并调整字号与间距。 */
@Composable
fun FontListPage(
        onBackClick: () -> Unit,
        selectMode: Boolean,
        viewModel: FontListViewModel = koinInject(),
) {
    // These initial values are shown until each flow emits; the size default of 10 equals the
    // slider minimum.
    val fonts by viewModel.fontItems.collectAsStateWithLifecycle(emptyList())
    val fontSize by viewModel.fontSize.collectAsStateWithLifecycle(10)
    val lineSpacing by viewModel.lineHeight.collectAsStateWithLifecycle(0.0F)
    val scope = rememberCoroutineScope()
    val navigator = LocalNavigator.current
    val importLauncher =
            rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                if (uri != null) {
                    // The import runs in the composition's coroutine scope, so it is cancelled if
                    // the page leaves composition before it finishes.
                    scope.launch { viewModel.importFont(uri) }
                }
            }
    // 末尾追加“跟随系统”项，没有任何字体被选中时它处于选中态。
    val fontList = remember(fonts) {
        // For example, with two fonts of which one is selected, the appended entry gets false;
        // with none selected it gets true. The list is rebuilt only when fonts changes.
        val followSystem = listOf(FontInfo("\u8ddf\u968f\u7cfb\u7edf", fonts.none { it.isSelected }))
        fonts + followSystem
    }
    val messageState = remember { mutableStateOf<String?>(null) }
    val selectedFontState = remember { mutableStateOf<FontInfo?>(null) }

    // The Unit key runs the load once each time the page enters composition, not on recomposition.
    LaunchedEffect(Unit) { viewModel.loadFontSettings() }

    FontSettingsContent(
            fonts = fontList,
            fontSize = fontSize,
            lineSpacing = lineSpacing,
            selectMode = selectMode,
            onBackClick = onBackClick,
            onImportClick = { importLauncher.launch("*/*") },
            onFontPicked = { font ->
                navigator.setResult(font.fontName)
                onBackClick()
            },
            onFontOptions = { selectedFontState.value = it },
            onApplyFont = { font -> messageState.value = viewModel.applyFont(font) },
            onShareFont = { font -> scope.launch { ShareFontAction(font)() } },
            onDeleteFont = { viewModel.deleteFont(it) },
            onFontSizeChange = { viewModel.setFontSize(it) },
            onLineSpacingChange = { viewModel.setLineHeight(it) },
            messageState = messageState,
            selectedFontState = selectedFontState,
    )
}

/** 字号与间距调节卡片。 */
@Composable
fun FontSizeAdjuster(
        fontSize: Int,
        lineSpacing: Float,
        onFontSizeChange: (Int) -> Unit,
        onLineSpacingChange: (Float) -> Unit,
) {
    Surface(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.colorScheme.surface,
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            // The let block ignores its receiver and yields fontSize as a Float. Slider output is
            // truncated by toInt, so 15.7 becomes size 15.
            LabeledSlider(
                    label = "字号",
                    value = lineSpacing.let { fontSize.toFloat() },
                    minValue = 10F,
                    maxValue = 30F,
                    onValueChange = { onFontSizeChange(it.toInt()) },
            )
            // Line spacing goes to the view model as a raw Float between 0 and 20, without
            // rounding.
            LabeledSlider(
                    label = "行距",
                    value = lineSpacing,
                    minValue = 0F,
                    maxValue = 20F,
                    onValueChange = onLineSpacingChange,
            )
        }
    }
}

/** 设置分组标题。 */
@Composable
fun SettingLabel(label: String) {
    // The label uses the background text color at 55 percent alpha, so it reads as secondary to
    // the cards below.
    Text(
            text = label,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f),
            fontSize = 13.sp,
    )
}

/** 带标签和当前数值的滑块。 */
@Composable
fun LabeledSlider(
        label: String,
        value: Float,
        minValue: Float,
        maxValue: Float,
        onValueChange: (Float) -> Unit,
) {
    // The interaction source and colors are created here and passed to the Slider; remember keeps
    // the same interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val colors = SliderDefaults.colors()
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                    text = label,
                    modifier = Modifier.weight(1F),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 15.sp,
            )
            // The shown number is truncated, so a value of 12.9 displays as 12.
            Text(
                    text = value.toInt().toString(),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                    fontSize = 14.sp,
            )
        }
        // 取消最小触控尺寸，让滑块紧贴标签行。
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
            // No steps are set, so the slider reports continuous values within minValue to
            // maxValue, and callers round them as needed.
            Slider(
                    value = value,
                    onValueChange = onValueChange,
                    valueRange = minValue..maxValue,
                    colors = colors,
                    interactionSource = interactionSource,
            )
        }
    }
}
