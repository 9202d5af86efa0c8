package com.valdelor.book.pkg.widget.note.list

import com.blankj.utilcode.util.z_2
import com.valdelor.book.pkg.domain.widget.WidgetConfigRepository
import com.valdelor.book.pkg.widget.WidgetInfoCache
import com.valdelor.panda.shared.domain.widget.NoteWidgetInfo
import com.evdavex.mojito.widget.base.BaseAppWidgetProvider
import io.ktor.serialization.kotlinx.json.f_2
import kotlinx.coroutines.c0
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import widgetconfig.toNoteConfig

class NoteListWidgetProvider : BaseAppWidgetProvider<NoteWidgetInfo, NoteListWidgetRenderer>(),
    KoinComponent {

    /**
     * Resolved on first access to value, through the container that getKoin returns.
     */
    private val widgetDataLazy = inject<WidgetConfigRepository>()

    init {
        c0.e()
    }

    override fun getKoin() = f_2.z()

    override suspend fun getData(
        appWidgetId: Int,
        isRefresh: Boolean,
    ): NoteWidgetInfo? {
        // A widget id with no stored config yields null, and nothing is refreshed, saved or
        // cached.
        val config = widgetDataLazy.value.getConfig(appWidgetId) ?: return null
        z_2.a("onAppWidgetOptionsChanged() isRefresh: $isRefresh = ${config.toNoteConfig()}")
        val data = widgetDataLazy.value.refreshConfig(config, isRefresh)
        // The refreshed config is saved before the info is built, so the next call starts from it.
        widgetDataLazy.value.saveConfig(data)
        return data.run {
            // With no note in the config, the text fields fall back to empty strings and
            // isFavorite to false.
            NoteWidgetInfo(
                widgetId = widgetId,
                widgetType = widgetType,
                config = this.config,
                createTime = createTime,
                updateTime = updateTime,
                note = note?.note?.id ?: "",
                noteContent = note?.note?.note ?: "",
                thought = note?.note?.thought ?: "",
                book = note?.book?.name ?: "",
                isFavorite = note?.note?.isFavorite ?: false,
                noteStyle = data.toNoteConfig().noteStyle,
                noteColor = data.toNoteConfig().noteColor,
            ).also {
                // 预主动更新缓存
                WidgetInfoCache.put("note_$appWidgetId", it)
                z_2.a("onAppWidgetOptionsChanged() result: $it")
            }
        }
    }

    override fun createRenderer() = NoteListWidgetRenderer()
}
