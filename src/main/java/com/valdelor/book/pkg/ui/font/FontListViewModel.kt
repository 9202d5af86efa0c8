/*
 * Holds the imported font files, the applied font name, and the font size and line height for a
 * font settings screen, exposing each value as a read-only StateFlow. The font list and applied
 * name are persisted through KVHelper: "font_list" holds the names joined by commas, and
 * "font_name" holds the applied name. Size and line height are read from the settings in
 * AppConfigViewModel, and the setters write them back there. loadSettings must run before the
 * flows show stored values. addFont and deleteFont change the list inside viewModelScope
 * coroutines, then call save.
 */
package com.valdelor.book.pkg.ui.font

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.ui.app.AppConfigViewModel
import com.evdavex.mojito.data.kv.KVHelper
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import storage.StoragePaths

@HiltViewModel
class FontListViewModel @Inject constructor(private val mAppConfigViewModel: AppConfigViewModel) :
    BaseViewModel() {

    private val mutableFontList: MutableStateFlow<List<FontInfo>> = MutableStateFlow(listOf())
    val fontList = mutableFontList.asStateFlow()

    /**
     * These defaults stay in place until loadSettings replaces them with the app settings.
     */
    private val mutableFontSize: MutableStateFlow<Int> = MutableStateFlow(10)
    val fontSize = mutableFontSize.asStateFlow()

    private val mutableLineHeight: MutableStateFlow<Float> = MutableStateFlow(0.0f)
    val lineHeight = mutableLineHeight.asStateFlow()

    var fontName: String = ""

    fun addFont(filePath: List<String>) {
        viewModelScope.launch {
            val addedFonts = mutableListOf<String>()
            for (file in filePath) {
                val fontDir = StoragePaths.FontStorage.fontDir()
                // Commas are removed because the persisted list uses commas as separators, so a
                // file named "a,b.ttf" is stored as "ab.ttf" and still splits back into one entry.
                val fontFileName = FileUtils.getFileName(file).replace(",", "")
                if (!(fontFileName.endsWith("ttf", true) || fontFileName.endsWith("otf", true))) {
                    continue
                }
                // 检测是否已经存在
                if (mutableFontList.value.any { it.fontName == fontFileName } || fontFileName in addedFonts) {
                    continue
                }
                FileUtils.E(file, fontDir + File.separator + fontFileName)
                addedFonts.add(fontFileName)
            }
            // New fonts are appended unapplied, in input order, and the list is published in a
            // single emission.
            mutableFontList.value = mutableFontList.value + addedFonts.map { FontInfo(it, false) }

            save()
        }
    }

    fun applyFont(fontName: String) {
        this.fontName = fontName
        // Every entry is rebuilt, so only entries whose name equals fontName end up applied. A
        // name not in the list leaves none applied, but it is still persisted.
        mutableFontList.value =
            mutableFontList.value.map { FontInfo(it.fontName, it.fontName == fontName) }

        KVHelper.putString("font_name", fontName)
    }

    fun setLineHeight(height: Float) {
        mutableLineHeight.value = height
        mAppConfigViewModel.setFontScale(height)
    }

    fun setFontSize(size: Int) {
        mutableFontSize.value = size
        mAppConfigViewModel.setSettingsIndex(size)
    }

    fun deleteFont(fileName: String) {
        // The applied name is cleared right away, before the file is deleted in the coroutine, so
        // the deleted font is never restored by loadSettings.
        if (this.fontName == fileName) {
            this.fontName = ""
            KVHelper.putString("font_name", "")
        }
        viewModelScope.launch {
            FileUtils.delete(StoragePaths.FontStorage.fontDir() + File.separator + fileName)

            mutableFontList.value = mutableFontList.value.filter { it.fontName != fileName }
            save()
        }
    }

    private fun save() {
        // 持久化字体列表
        KVHelper.putString(
            "font_list",
            mutableFontList.value.joinToString(",") { it.fontName }
        )
    }

    fun loadSettings() {
        val appSettings = mAppConfigViewModel.settings.value
        LogUtils.i("appSettings: $appSettings")
        mutableFontSize.value = appSettings.fontSize
        mutableLineHeight.value = appSettings.fontLineHeight
        fontName =
            KVHelper.getString("font_name", "")
        LogUtils.i("fontName: $fontName")

        mutableFontList.value = loadFontList(fontName)
    }

    fun loadFontList(appliedFont: String): List<FontInfo> {
        val fontListStr = KVHelper.getString("font_list", "")
        LogUtils.i("getFontList: $fontListStr")
        // An empty stored value splits to [""], and the filter below turns that into an empty
        // list.
        return fontListStr.split(",")
            .filter { it.isNotEmpty() }
            .map { FontInfo(it, it == appliedFont) }
    }

    data class FontInfo(val fontName: String, val isApplied: Boolean) {
        val displayName: String
            get() {
                return StoragePaths.FontStorage.getDisplayName(fontName)
            }
    }
}
