/*
 * Holds app-wide configuration in memory as state flows and mirrors each change into a key-value
 * store. The init block loads the main settings and the user from the store. It also loads the
 * secondary settings, falling back to defaults when the stored string is empty or fails to decode.
 * Setters copy the current immutable settings value with one field changed, publish it, and then
 * call saveAppSettings or saveSecondarySettings. Those methods serialize the whole object as JSON
 * under a fixed key. The user can be cleared, refreshed through a coroutine, or updated from auth
 * data.
 */
package com.valdelor.panda.shared.viewmodel.single

import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.data.proto.AuthUser
import com.valdelor.panda.shared.domain.chart.ReportType
import com.valdelor.panda.shared.domain.report.ReportPeriod
import com.valdelor.panda.shared.domain.report.ReportPeriodType
import com.valdelor.panda.shared.domain.settings.AppSecondarySettings
import com.valdelor.panda.shared.domain.settings.AppSettings
import com.valdelor.panda.shared.domain.settings.MainTab
import com.valdelor.panda.shared.domain.settings.MainTabLongClickEvent
import com.valdelor.panda.shared.domain.settings.MemoryTab
import com.valdelor.panda.shared.domain.settings.ReportImageType
import com.valdelor.panda.shared.domain.user.User
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.usecase.user.UserUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import storage.KeyValueStore
import util.calculateVipExpiry

/**
 * 全局应用配置状态：
 *
 * - Settings
 * - 报表
 * - VIP 信息
 *
 * 注意：不持有任何 Scaffold context / Context
 */
class AppConfigViewModel(
    internal val kvStore: KeyValueStore, internal val userUseCase: UserUseCase
) : BaseViewModel() {

    // 当前时间早于 2025-04-19 时为 true
    val showUpdateHint = MutableStateFlow<Boolean>(false)

    /** 当前登录用户 */
    private val userState = MutableStateFlow<User?>(null)
    /**
     * userFlow refers to the same MutableStateFlow as userState, so init can assign the stored
     * user through it and collectors of either name see the same value.
     */
    val userFlow = userState

    val appSettingsState = MutableStateFlow(AppSettings.defaultSettings())
    /**
     * These are read-only views for observers; all writes go through the State fields so that
     * every change can be followed by a save.
     */
    val appSettingsFlow = appSettingsState.asStateFlow()

    val secondarySettingsState =
        MutableStateFlow<AppSecondarySettings>(AppSecondarySettings.createDefault())
    val secondarySettingsFlow = secondarySettingsState.asStateFlow()

    /**
     * The value is written and persisted only when the flag actually changes, so repeated calls
     * with the same value cause no store write.
     */
    fun setCalendarEvent(isCalendarEvent: Boolean) {
        val value = secondarySettingsState.value
        if (isCalendarEvent != value.isCalendarEvent) {
            secondarySettingsState.value = value.copy(isCalendarEvent = isCalendarEvent)
            saveSecondarySettings()
        }
    }

    fun setDivider(divider: String) {
        // An empty divider is rejected with a toast and leaves the state untouched.
        if (divider.isEmpty()) {
            showToast("分割线内容不能为空")
        } else {
            val value = secondarySettingsState.value
            val editorStyleNew = value.editorStyle.copy(divider = divider)
            // The old divider is compared before replacing it, so passing the current divider
            // again skips the save.
            if (value.editorStyle.divider != divider) {
                secondarySettingsState.value = value.copy(editorStyle = editorStyleNew)
                saveSecondarySettings()
            }
        }
    }

    fun setTabLongClickEvent(tab: MainTab, event: MainTabLongClickEvent) {
        val value = secondarySettingsState.value
        // This is an exhaustive when over MainTab used as an expression, so adding a tab value
        // stops compilation here until it is handled. The save runs even if the event is
        // unchanged.
        secondarySettingsState.value = when (tab) {
            MainTab.BOOK_SHELF -> value.copy(bookShelfLongClickEvent = event)
            MainTab.PANDA -> value.copy(pandaLongClickEvent = event)
            MainTab.MEMORY -> value.copy(mineClickEvent = event)
            MainTab.CHART -> value.copy(chartClickEvent = event)
            MainTab.NOTE -> value.copy(noteClickEvent = event)
            MainTab.MINE -> value.copy(mineClickEvent = event)
        }
        saveSecondarySettings()
    }

    fun setMemoryTabOrder(order: List<MemoryTab>) {
        val secondarySetting = secondarySettingsState.value
        // List equality compares elements in order, so only a real reordering or a different set
        // of tabs triggers the write.
        if (order != secondarySetting.memoryTabOrder) {
            secondarySettingsState.value = secondarySetting.copy(memoryTabOrder = order)
            saveSecondarySettings()
        }
    }

    fun setReportImageType(reportImageType: ReportImageType) {
        secondarySettingsState.value = secondarySettingsState.value.copy(reportImageType = reportImageType)
        saveSecondarySettings()
    }

    init {
        val currentTimeMillis = TimeUtils.currentTimeMillis()
        // The hint flag is computed once at construction and does not change while the view model
        // lives.
        showUpdateHint.value = currentTimeMillis < TimeUtils.parseDefaultDate("2025-04-19")
        appSettingsState.value = kvStore.getAppSettings()
        userFlow.value = kvStore.getUser()
        // The raw stored JSON string, possibly empty, is passed to ContentChecks.checkContent with
        // a prefix before it is decoded.
        val secondarySettings = kvStore.getString("secondary_settings").also {
            ContentChecks.checkContent(
                "getSecondarySettings: $it"
            )
        }
        // An empty string means nothing has been saved yet and yields defaults. A decode exception
        // is logged and also yields defaults, so a bad stored value does not stop construction.
        // The bad value stays in the store until the next save.
        secondarySettingsState.value = secondarySettings.let {
            if (it.isEmpty()) AppSecondarySettings.createDefault()
            else runCatching {
                kvStore.json.decodeFromString(AppSecondarySettings.serializer(), it)
            }.onFailure { e ->
                ContentChecks.logError("decodeLocalKV[secondary_settings] failed: $e")
            }.getOrNull() ?: AppSecondarySettings.createDefault()
        }
        // This runs after the secondary settings are loaded, so setDivider sees the loaded value.
        // Because the new divider differs from the empty one, it is saved immediately.
        if (secondarySettingsState.value.editorStyle.divider.isEmpty()) {
            setDivider("----- 华丽分割线 -----")
        }
    }

    /** 清除用户信息 */
    fun clearUser() {
        userState.value = null
        // An empty string is written rather than removing the key.
        kvStore.putString("user", "")
    }

    /** 刷新用户信息 */
    fun refreshUser() {
        // Nothing happens without a current user. With a token, the server refresh runs in the
        // view model's scope. Without a token, the user is cleared only while showUpdateHint is
        // false.
        val value = userState.value
        if (value != null) {
            if (value.accessToken.isNotEmpty()) {
                launchInScope { refreshUserInfoFromServer() }
            } else {
                if (!showUpdateHint.value) {
                    clearUser()
                }
            }
        }
    }

    fun saveAppSettings() {
        val value = appSettingsState.value
        val valueStr = kvStore.json.encodeToString(
            AppSettings.serializer(), value
        )
        // The whole settings object is re-encoded and overwritten under "settings" on every
        // change.
        kvStore.putString("settings", valueStr)
    }

    fun saveSecondarySettings() {
        val value = secondarySettingsState.value
        val contentStr = kvStore.json.encodeToString(AppSecondarySettings.serializer(), value)
        ContentChecks.checkContent("updateSecondarySettings: $contentStr")
        kvStore.putString("secondary_settings", contentStr)
    }

    fun updateUserFromAuth(authUser: AuthUser?) {
        // Auth data never creates a user; it only amends an existing one, and a null authUser is
        // ignored.
        val value = userState.value ?: return
        if (authUser == null) return
        ContentChecks.checkContent(
            "refreshUserInfo: $authUser"
        )
        // Only vipExpireAt is taken from the auth data. All other user fields keep their current
        // values.
        val userNew = value.copy(
            vipExpireAt = authUser.vips.calculateVipExpiry(),
        )
        userState.update { userNew }
        // The updated user is persisted as JSON under "user", the same key that clearUser blanks.
        kvStore.putString("user", kvStore.json.encodeToString(User.serializer(), userNew))
    }

    fun setShowDayReport(show: Boolean) {
        appSettingsState.value = appSettingsState.value.copy(showDayReport = show)
        saveAppSettings()
    }

    fun setShowWeekReport(show: Boolean) {
        appSettingsState.value = appSettingsState.value.copy(showWeekReport = show)
        saveAppSettings()
    }

    fun setEnableClipboardBookDetection(enable: Boolean) {
        appSettingsState.value = appSettingsState.value.copy(enableClipboardBookDetection = enable)
        saveAppSettings()
    }

    fun toggleReport(type: ReportType) {
        val current = appSettingsState.value

        val updated = when (type) {
            // Returning here skips both the state assignment and the save.
            ReportType.TOTAL -> return // 总报表不可切换
            ReportType.YEAR -> current.copy(showYearReport = !current.showYearReport)
            ReportType.MONTH -> current.copy(showMonthReport = !current.showMonthReport)
            ReportType.WEEK -> current.copy(showWeekReport = !current.showWeekReport)
            ReportType.DAY -> current.copy(showDayReport = !current.showDayReport)
        }

        appSettingsState.value = updated
        saveAppSettings()
    }


    fun currentPeriod(): ReportPeriod? {
        // The period is derived from the current date on each call, not cached.
        return ReportPeriod.forDate(TimeUtils.currentDate())
    }

    /**
     * 半年报 = '年份 * 10 + 0/1'
     */
    fun periodKey(period: ReportPeriod): Int = when (period.type) {
        // For example, year 2023 with type YEAR gives 0 + 20230 = 20230, and FIRST_HALF gives 1 +
        // 20230 = 20231. Since the added digit is below 10, keys stay distinct per year and type.
        ReportPeriodType.YEAR -> 0
        ReportPeriodType.FIRST_HALF -> 1
    } + period.year * 10
}
