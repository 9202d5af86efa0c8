/*
 * Glance widget base that resolves its collaborators from Koin's default context, turns a GlanceId
 * into the platform app widget id, marks widgets deleted in the widget config use case when the
 * host removes them, and reports VIP status from the stored user. Subclasses only supply
 * widgetType. Both injected dependencies are lazy, so nothing is looked up until onDelete or isVip
 * first reads them.
 */
package com.valdelor.book.pkg.widget.common

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.blankj.utilcode.util.Utils
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.valdelor.panda.shared.domain.widget.WidgetType
import user.isVipUser
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.mp.KoinPlatformTools
import storage.KeyValueStore

/**
 * Glance Widget 基类
 * 提供获取 AppWidgetId 的工具方法
 */
abstract class BaseGlanceAppWidget : GlanceAppWidget(), KoinComponent {

    /** 延迟注入小部件状态仓库 */
    private val widgetStateLazy = inject<WidgetConfigUseCase>()

    /** 延迟注入用户状态存储，用于检测VIP会员状态 */
    private val userStateLazy = inject<KeyValueStore>()

    /**
     * 获取当前 Widget 的类型
     *
     * @return Widget 类型 [WidgetType]
     */
    abstract val widgetType: WidgetType

    /**
     * Kept in the companion so code without a widget instance, such as BaseGlanceWidgetUpdate, can
     * convert ids.
     */
    companion object {
        /**
         * 获取 Widget 的 AppWidgetId
         *
         * @param glanceId GlanceId
         * @return AppWidgetId
         */
        fun toAppWidgetId(glanceId: GlanceId): Int {
            val application = Utils.getApp()
            val glanceAppWidgetManager = GlanceAppWidgetManager(application)
            return glanceAppWidgetManager.getAppWidgetId(glanceId)
        }
    }

    /**
     * 小部件被删除时，将其标记为已删除
     */
    override suspend fun onDelete(context: Context, glanceId: GlanceId) {
        super.onDelete(context, glanceId)
        val appWidgetId = toAppWidgetId(glanceId)
        widgetStateLazy.value.markWidgetsDeleted(listOf(appWidgetId))
    }

    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()

    /**
     * 检查用户是否为VIP会员
     * @return VIP会员状态
     */
    fun isVip(): Boolean {
        // The stored user is read on every call, so a change in membership shows up on the next
        // check.
        val user = userStateLazy.value.getUser()
        return user.isVipUser()
    }
}
