/*
 * Holds the font screen state as flows: imported font names with a selected flag, plus font size
 * and line height. Size and line height mirror AppConfigViewModel's settings and are saved through
 * it; the selected name and the comma-joined list persist in PrefsStore. loadFontSettings fills
 * the flows from both stores, and later selection, deletion and import write back.
 */
package com.valdelor.book.pkg.ui.settings.font

import android.graphics.Typeface
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.valdelor.panda.shared.base.BaseViewModel
import java.io.File
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.PrefsStore
import util.helper.PathHelper

// 字体ViewModel
class FontListViewModel(
    private val settingsViewModel: AppConfigViewModel // 注入全局设置状态
) : BaseViewModel() {
    // 字体列表（状态管理）
    val _fontItems = MutableStateFlow<List<FontInfo>>(emptyList())
    val fontItems = _fontItems.asStateFlow()

    // 字体大小（状态管理）
    private val _fontSize = MutableStateFlow(10) // 默认值10
    val fontSize = _fontSize.asStateFlow()

    // 行高（状态管理）
    private val _lineHeight = MutableStateFlow(0f) // 默认值0
    val lineHeight = _lineHeight.asStateFlow()

    // 选中的字体名称
    var selectedFont = ""

    // 选择字体
    fun selectFont(fontName: String) {
        selectedFont = fontName
        // Only entries whose name equals fontName are flagged; an empty name clears every flag.
        val updatedFonts = _fontItems.value.map { font ->
            font.copy(isSelected = font.fontName == fontName)
        }
        _fontItems.value = updatedFonts
        PrefsStore.get().put("font_name", fontName).apply()
    }

    // 调整字体间距
    fun setLineHeight(height: Float) {
        _lineHeight.value = height

        // Copies the whole settings object with only fontLineHeight changed, so other settings
        // keep their values when saved.
        settingsViewModel.appSettingsState.value = settingsViewModel.appSettingsState.value
            .copy(fontLineHeight = height)
        settingsViewModel.saveAppSettings()
    }

    // 调整字体大小
    fun setFontSize(size: Int) {
        _fontSize.value = size
        settingsViewModel.appSettingsState.value = settingsViewModel.appSettingsState.value
            .copy(fontSize = size)
        settingsViewModel.saveAppSettings()
    }

    // 删除字体
    fun deleteFont(fileName: String) {
        // Clearing the stored selection first keeps the saved name from pointing at a removed
        // entry.
        if(selectedFont==fileName){
            PrefsStore.get().put("font_name", "").apply()
            selectedFont = ""
        }
        viewModelScope.launch {
            // 从列表中移除并保存
            _fontItems.update { currentFonts ->
                currentFonts.filter { it.fontName != fileName }
            }
            // Runs after update in the same coroutine, so it saves the filtered list.
            saveFontList()
        }
    }

    // 加载字体设置
    fun loadFontSettings() {
        val appSettings = settingsViewModel.appSettingsFlow.value
        LogUtils.a("appSettings: $appSettings")
        _fontSize.value = appSettings.fontSize
        _lineHeight.value = appSettings.fontLineHeight
        val fontName = PrefsStore["font_name"]
        selectedFont = fontName
        LogUtils.a("fontName: $fontName")
        val fontList = PrefsStore["font_list"]
        LogUtils.a("getFontList: $fontList")
        // 从持久化存储中加载字体列表
        val splitFonts = fontList.split(",").filter(String::isNotEmpty)
        val fonts = splitFonts.map { name ->
            FontInfo(
                fontName = name,
                isSelected = name == fontName, // 与加载的选中字体对比
            )
        }
        _fontItems.value = fonts
    }

    // 保存字体列表
    fun saveFontList() {
        // Stores only the names, in list order; loadFontSettings splits them back on commas.
        PrefsStore.get().put("font_list", _fontItems.value.joinToString(",") { it.fontName }).apply()
    }

    // 导入选取的字体文件：复制到字体目录并加入列表（同 AddFontAction 的规则）
    // 文件先以其显示名复制到缓存目录，AddFontAction 按文件名检查 ttf/otf 后缀
    suspend fun importFont(uri: Uri) = withContext(Dispatchers.IO) {
        val resolver = Utils.getApp().contentResolver
        // Prefers the provider's display name, falls back to the URI's last path segment, and
        // stops the import when neither exists.
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            ?: uri.lastPathSegment ?: return@withContext
        // Keeps only the last path component, so "x/../y.ttf" becomes "y.ttf"; empty, "." and ".."
        // end the import.
        val safeName = File(name).name.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: return@withContext
        val cached = File(Utils.getApp().cacheDir, safeName)
        // If the stream cannot be opened, the import stops before AddFontAction runs.
        resolver.openInputStream(uri)?.use { input -> cached.outputStream().use { input.copyTo(it) } }
            ?: return@withContext
        AddFontAction(listOf(cached.path), this@FontListViewModel)()
        // The cached copy is removed once AddFontAction has run.
        cached.delete()
    }

    // 应用字体：“跟随系统”对应空字体名；字体文件无法加载时不应用并返回原因（页面据此提示“字体加载失败”），成功返回 null
    fun applyFont(font: FontInfo): String? {
        // The system-default entry has no file, so it clears the selection without loading
        // anything.
        if (font.fontName == "跟随系统") {
            selectFont("")
            return null
        }
        return try {
            // The loaded typeface is discarded; selection happens only if loading throws no
            // RuntimeException.
            Typeface.createFromFile(PathHelper.getFontPath(font.fontName))
            selectFont(font.fontName)
            null
        } catch (e: RuntimeException) {
            // The reason is the exception message, or the font name when the message is null.
            e.message ?: font.fontName
        }
    }

    // 删除列表中的字体
    fun deleteFont(font: FontInfo) = deleteFont(font.fontName)

}
