package com.valdelor.book.pkg.widget.common

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import com.blankj.utilcode.util.Utils
import com.valdelor.panda.shared.data.db.dao.BookDao
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.valdelor.panda.shared.domain.widget.WidgetType
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.mp.KoinPlatformTools

/**
 * 小部件用 UI 渲染状态更新类
 *
 * 提供更新Glance小部件所需的共享逻辑，
 * 包括小部件状态管理和依赖注入。
 */
abstract class BaseGlanceWidgetUpdate : KoinComponent {

    /** 延迟注入小部件状态仓库 */
    private val widgetStateLazy = inject<WidgetConfigUseCase>()

    abstract val widgetType: WidgetType

    abstract val glanceWidget: GlanceAppWidget

    /**
     * 获取全局注入的小部件状态仓库
     * @return 小部件状态仓库实例
     */
    protected val widgetRepository: WidgetConfigUseCase
        get() = widgetStateLazy.value

    /**
     * 根据外部的状态数据构建小部件UI所需的状态
     *
     * @param widgetConfig 包含小部件完整配置信息的领域模型对象，包括内容配置、样式配置和行为配置
     * @return 返回领域模型的渲染状态数据，用来按预定义的规格渲染ui
     */
    abstract suspend fun buildWidgetState(widgetConfig: WidgetConfig, appWidgetId: Int): Any?

    /**
     * 根据小部件配置更新Glance小部件UI
     *
     * @param application Android应用
     * @param glanceId 正在更新的小部件的GlanceId
     */
    suspend fun updateWidget(application: Application, glanceId: GlanceId) {
        // No config is passed here, so the state is built from the widget's stored config.
        updateWidgetState(application, glanceId)
    }

    /**
     * 根据 Widget ID 更新小部件状态
     *
     * @param context Android应用上下文
     * @param appWidgetId AppWidget ID
     */
    suspend fun updateWidgetById(context: Context, appWidgetId: Int) {
        val application = Utils.getApp()
        // The GlanceId comes from the application-scoped manager. The passed context is used only
        // for the state write and the redraw.
        val glanceId = GlanceAppWidgetManager(application).getGlanceIdBy(appWidgetId)
        updateWidgetState(context, glanceId)
    }

    /**
     * 更新小部件状态
     *
     * @param context Android应用上下文
     * @param glanceId 正在更新的小部件的GlanceId
     * @param widgetConfig 可选的小部件配置
     */
    suspend fun updateWidgetState(context: Context, glanceId: GlanceId, widgetConfig: WidgetConfig? = null) {
        updateAppWidgetState(context, glanceId) { prefs ->
            val appWidgetId = BaseGlanceAppWidget.toAppWidgetId(glanceId)
            // Without a config the stored one is read; with none stored nothing is written, but the
            // widget is still redrawn below.
            val config = widgetConfig ?: widgetRepository.getWidgetById(appWidgetId) ?: return@updateAppWidgetState
            // A null state keeps the value stored under the key from before.
            val state = buildWidgetState(config, appWidgetId) ?: return@updateAppWidgetState
            // The state is stored as its toString() text, so whatever reads this key must parse
            // that exact form.
            prefs[stateKey(appWidgetId, widgetType.toString())] = state.toString()
        }
        // The redraw runs only after the state write finishes, so the new value is visible to it.
        glanceWidget.update(context, glanceId)
    }

    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()

    /**
     * BookDao is resolved on first access, not at construction.
     */
    protected val databaseLazy by inject<BookDao>()

    /**
     * 根据 Widget 配置更新小部件状态
     *
     * @param context Android应用上下文
     * @param appWidgetId AppWidget ID
     * @param widgetConfig 小部件配置
     */
    suspend fun updateWidgetStateById(
        context: Context, appWidgetId: Int, widgetConfig: WidgetConfig
    ) {
        val application = Utils.getApp()
        val glanceId = GlanceAppWidgetManager(application).getGlanceIdBy(appWidgetId)
        updateWidgetState(context, glanceId, widgetConfig)
    }

    companion object {
        /**
         * 创建状态更新用的 Preferences 键
         *
         * @param appWidgetId AppWidget ID
         * @param keyPrefix 键前缀
         * @return 状态存储的键
         */
        fun stateKey(appWidgetId: Int, keyPrefix: String): Preferences.Key<String> {
            // There is one key per widget instance and prefix. For example, prefix "T" with id 42
            // gives "T_state_42".
            return stringPreferencesKey("${keyPrefix}_state_$appWidgetId")
        }
    }
}
