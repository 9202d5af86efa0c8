/*
 * Shows list popups anchored to a view, and maps the settings enums to their display labels.
 * showItemsPopup builds and shows the AppPopupView that the reading-progress popup reuses, and
 * passes only the tapped position on to the caller. Each label function is an exhaustive when
 * expression over its enum, so a new enum constant will not compile until it gets a label here.
 * Most of them are JvmStatic so Java can call them directly.
 */
package app.helper

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.core.PopupInfo
import com.valdelor.book.pkg.ui.account.SwitchStateHandler
import com.valdelor.book.pkg.ui.widget.popup.AppPopupView
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.domain.settings.BookShelfDefaultTab
import com.valdelor.panda.shared.domain.settings.HomeBottom
import com.valdelor.panda.shared.domain.settings.MainTab
import com.valdelor.panda.shared.domain.settings.MainTabLongClickEvent
import com.valdelor.panda.shared.domain.settings.MemoryTab
import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.valdelor.panda.shared.domain.types.ProgressType

/**
 * Popups and the labels of the settings values.
 */
object TextUtil {
    /**
     * The popup is returned already shown, so callers can keep it to dismiss it later. Only the
     * tapped item's position reaches itemListener; the popup callback's second argument is
     * dropped.
     */
    fun showItemsPopup(
        activity: AppCompatActivity,
        view: View,
        items: List<String>,
        itemListener: (Int) -> Any?
    ): AppPopupView {
        val customPop = AppPopupView(activity, items) { position, _ -> itemListener(position) }
        // A back press and a touch outside both dismiss the popup. No shadow background is drawn
        // behind it, and atView anchors it to the given view.
        val option = PopupInfo().apply {
            isDismissOnBackPressed = true
            isDismissOnTouchOutside = true
            hasShadowBg = false
            atView = view
        }
        customPop.popupInfo = option
        customPop.show()
        return customPop
    }

    fun showReadingProgressPopup(
        activity: AppCompatActivity,
        view: TextView,
        withUntimed: Boolean,
        listener: (ProgressType) -> Unit
    ): AppPopupView {
        // With withUntimed there are six entries, the last three mirroring the first three. The
        // clicked position reaches listener as its ProgressType through SwitchStateHandler.
        return showItemsPopup(
            activity,
            view,
            if (withUntimed) listOf("章节", "页码", "百分比", "章节(不计时)", "页码(不计时)", "百分比(不计时)")
            else listOf("章节", "页码", "百分比"),
            SwitchStateHandler(withUntimed, listener)::invoke
        )
    }

    /**
     * Every occurrence of "/s_" is replaced, not just the first. For example, "img/s_12.jpg"
     * becomes "img/t9_12.jpg", and a path without "/s_" comes back unchanged.
     */
    fun rewriteT9Path(s1: String): String {
        return s1.replace("/s_", "/t9_")
    }

    @JvmStatic
    fun homeBottomLabel(bottom: HomeBottom): String = when (bottom) {
        HomeBottom.NOTE -> "随机回顾"
        HomeBottom.CALENDAR_EVENT -> "阅读事件日历"
        HomeBottom.CALENDAR_DIARY -> "阅读封面日记"
    }

    @JvmStatic
    fun bookListStyleLabel(style: BookListStyle): String = when (style) {
        BookListStyle.GRID_3 -> "宫格x3"
        BookListStyle.GRID_4 -> "宫格x4"
        BookListStyle.LINEAR -> "线性列表"
    }

    @JvmStatic
    fun bookShelfDefaultTabLabel(tab: BookShelfDefaultTab): String =
        when (tab) {
            BookShelfDefaultTab.ALL -> "全部"
            BookShelfDefaultTab.WANT -> "想读"
            BookShelfDefaultTab.READING -> "在读"
            BookShelfDefaultTab.READ -> "已读"
        }

    @JvmStatic
    fun mainTabLabel(tab: MainTab): String =
        when (tab) {
            MainTab.PANDA -> "🐼"
            MainTab.BOOK_SHELF -> "书架"
            MainTab.NOTE -> "书简"
            MainTab.CHART -> "统计"
            MainTab.MINE -> "我的"
            MainTab.MEMORY -> "回忆"
        }

    @JvmStatic
    fun longClickEventLabel(event: MainTabLongClickEvent): String = when (event) {
        MainTabLongClickEvent.START_READ_FIRST_BOOK -> "阅读第一本正在阅读的书"
        MainTabLongClickEvent.ADD_BOOK -> "添加书籍"
        MainTabLongClickEvent.LOCAL_SEARCH -> "本地搜索"
        MainTabLongClickEvent.SEE_CALENDAR -> "查看日历"
        MainTabLongClickEvent.ADD_NOTE -> "添加书简"
        MainTabLongClickEvent.ADD_READING_TIME -> "补录阅读时间"
    }

    /**
     * This is the one label function without JvmStatic, so Java callers reach it through
     * TextUtil.INSTANCE.
     */
    fun memoryTabLabel(tab: MemoryTab): String =
        when (tab) {
            MemoryTab.NOTE -> "书简"
            MemoryTab.RECORD -> "阅读记录"
            MemoryTab.REVIEW -> "书评"
        }

    @JvmStatic
    fun noteStyleLabel(style: NoteStyle): String =
        when (style) {
            NoteStyle.TOP_NOTE_BOTTOM_THOUGHT -> "上书简下想法"
            NoteStyle.TOP_THOUGHT_BOTTOM_NOTE -> "上想法下书简"
        }
}
