/*
 * Holds the app-wide logged-in user, main settings and secondary settings as StateFlows, loaded
 * from LocalKVHelper when constructed. Each setter replaces the whole value with a data-class copy
 * and then writes it back through LocalKVHelper, so the flow and storage move together and
 * observers get a new snapshot. It is scoped @Singleton, so every class that injects it, such as
 * AccountViewModel after login, shares one instance.
 */
package com.valdelor.book.pkg.ui.app

import android.content.Context
import com.valdelor.book.pkg.data.local.LocalKVHelper
import com.valdelor.book.pkg.domain.account.User
import com.valdelor.book.pkg.domain.settings.AppSecondarySettings
import com.valdelor.book.pkg.domain.settings.AppSettings
import com.valdelor.panda.shared.domain.settings.MainTab
import com.valdelor.panda.shared.domain.settings.MainTabLongClickEvent
import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.valdelor.book.pkg.domain.settings.TagChartStyle
import com.valdelor.book.pkg.extension.showToast
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class AppConfigViewModel @Inject constructor(
    @ApplicationContext context: Context,
) : BaseViewModel() {
    /**
     * 用户是否处于登录态
     */
    private val _user = MutableStateFlow<User?>(null)
    val user: StateFlow<User?> = _user

    /**
     * 当前APP的状态信息
     */
    private val _settings = MutableStateFlow(AppSettings.default())
    val settings: StateFlow<AppSettings> = _settings
    private val _secondarySettings = MutableStateFlow(AppSecondarySettings.default())
    val secondarySettings: StateFlow<AppSecondarySettings> = _secondarySettings

    /**
     * Stored values replace the defaults. Secondary settings must be loaded before the divider
     * check, otherwise the check would read the default instead. An empty stored divider is filled
     * with a fallback text and persisted through setDivider.
     */
    init {
        _settings.value = LocalKVHelper.settings
        _user.value = LocalKVHelper.user
        _secondarySettings.value = LocalKVHelper.secondarySettings
        if (_secondarySettings.value.editorStyle.divider.isEmpty()) setDivider("----- 华丽分割线 -----")
    }

    /**
     * 修改笔记分隔线
     */
    fun setDivider(divider: String) {
        // Rejects empty text with a toast and leaves state unchanged; showToast returns Unit, so
        // it also serves as the early return.
        if (divider.isEmpty()) return showToast("分割线内容不能为空")

        val curStyle = _secondarySettings.value.editorStyle
        // Skips the copy and the storage write when the divider is already the same.
        if (curStyle.divider == divider) return
        _secondarySettings.value = _secondarySettings.value.copy(
            editorStyle = curStyle.copy(divider = divider)
        )
        saveSecondarySettings()
    }

    /**
     * 修改字体大小
     */
    fun setFontScale(fontScale: Float) {
        _settings.value = _settings.value.copy(fontLineHeight = fontScale)
        saveSettings()
    }

    /**
     * 修改设置中的Tab
     *
     * @param index 序号
     */
    fun setSettingsIndex(index: Int) {
        _settings.value = _settings.value.copy(fontSize = index)
        saveSettings()
    }

    /**
     * 修改底部导航栏选中项
     */
    fun setMainTab(tab: MainTab) {
        _settings.value = _settings.value.copy(mainTab = tab)
        saveSettings()
    }

    /**
     * 修改主界面长按事件
     */
    fun setTabLongClickEvent(tab: MainTab, event: MainTabLongClickEvent) {
        // MEMORY and MINE share mineClickEvent, so setting either one changes what
        // getTabLongClickEvent returns for both. The exhaustive when needs a branch for every
        // MainTab.
        _secondarySettings.value = when (tab) {
            MainTab.PANDA -> _secondarySettings.value.copy(pandaLongClickEvent = event)
            MainTab.BOOK_SHELF -> _secondarySettings.value.copy(bookShelfLongClickEvent = event)
            MainTab.NOTE -> _secondarySettings.value.copy(noteClickEvent = event)
            MainTab.CHART -> _secondarySettings.value.copy(chartClickEvent = event)
            MainTab.MEMORY, MainTab.MINE -> _secondarySettings.value.copy(mineClickEvent = event)
        }
        saveSecondarySettings()
    }

    fun setNoteStyle(style: NoteStyle) {
        _secondarySettings.value = _secondarySettings.value.copy(noteStyle = style)
        saveSecondarySettings()
    }

    fun setTagChartStyle(style: TagChartStyle) {
        _secondarySettings.value = _secondarySettings.value.copy(tagChartStyle = style)
        saveSecondarySettings()
    }

    /**
     * 获取主界面长按事件
     */
    fun getTabLongClickEvent(tab: MainTab) = when(tab) {
        MainTab.PANDA -> _secondarySettings.value.pandaLongClickEvent
        MainTab.BOOK_SHELF -> _secondarySettings.value.bookShelfLongClickEvent
        MainTab.NOTE -> _secondarySettings.value.noteClickEvent
        MainTab.CHART -> _secondarySettings.value.chartClickEvent
        MainTab.MEMORY, MainTab.MINE -> _secondarySettings.value.mineClickEvent
    }


    /**
     * 清空用户
     */
    fun clearUser() {
        // Clears both the flow and the persisted copy, so init reads no user after a restart.
        _user.value = null
        LocalKVHelper.updateUser(null)
    }

    /**
     * 保存appSettings
     */
    private fun saveSettings() {
        LocalKVHelper.updateSettings(_settings.value)
    }

    /**
     * 保存SecondarySettings
     */
    private fun saveSecondarySettings() {
        LocalKVHelper.updateSecondarySettings(_secondarySettings.value)
    }

    /**
     * 更新用户
     */
    fun setUser(user: User) {
        // Called by AccountViewModel after a successful login or register; it updates the flow
        // first, then storage.
        _user.value = user
        LocalKVHelper.updateUser(user)
    }
}
