/*
 * Supplies note data to a home-screen note list widget through a generic widget provider base
 * class. getData finds the stored config for a widget id, fetches a note for it and writes that
 * result back. It then flattens the result into a NoteWidgetInfo, caches it under "note_<id>" and
 * returns it for the renderer made by createRenderer. Koin dependencies resolve from the global
 * default context.
 */
package com.valdelor.book.pkg.widget.note.list

import com.blankj.utilcode.util.LogUtils
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase as WidgetConfigRepository
import com.valdelor.book.pkg.widget.WidgetInfoCache
import com.valdelor.panda.shared.domain.widget.NoteWidgetInfo
import com.evdavex.mojito.widget.base.BaseAppWidgetProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.mp.KoinPlatformTools
import com.valdelor.book.pkg.domain.widget.noteConfig as toNoteConfig

class NoteListWidgetProvider : BaseAppWidgetProvider<NoteWidgetInfo, NoteListWidgetRenderer>(),
    KoinComponent {

    /**
     * The repository is resolved lazily, so nothing is looked up in Koin until getData first reads
     * value.
     */
    private val widgetDataLazy = inject<WidgetConfigRepository>()

    override val widgetClass: Class<*> = NoteListWidgetProvider::class.java

    override val updateAction = "com.valdelor.book.widget.NOTE_WIDGET_UPDATE"

    override fun getKoin() = KoinPlatformTools.defaultContext().get()

    override suspend fun getData(
        appWidgetId: Int,
        isRefresh: Boolean,
    ): NoteWidgetInfo? {
        // A widget id with no stored config yields null, and no info is built or cached for it.
        val config = widgetDataLazy.value.getWidgetById(appWidgetId) ?: return null
        LogUtils.d("onAppWidgetOptionsChanged() isRefresh: $isRefresh = ${config.toNoteConfig()}")
        val data = widgetDataLazy.value.getNoteByConfig(config, isRefresh)
        // The fetched result is saved back before it is converted.
        widgetDataLazy.value.update(data)
        return data.run {
            // When the result holds no note or book, the text fields become empty strings and
            // isFavorite becomes false.
            NoteWidgetInfo(
                widgetId = widgetId,
                widgetType = widgetType,
                config = this.config,
                createTime = createTime,
                updateTime = updateTime,
                noteId = note?.note?.id ?: "",
                note = note?.note?.note ?: "",
                thought = note?.note?.thought ?: "",
                book = note?.book?.name ?: "",
                isFavorite = note?.note?.isFavorite ?: false,
                noteStyle = data.toNoteConfig().noteStyle,
                noteColor = data.toNoteConfig().noteColor,
            ).also {
                // 预主动更新缓存
                WidgetInfoCache.put("note_$appWidgetId", it)
                LogUtils.d("onAppWidgetOptionsChanged() result: $it")
            }
        }
    }

    override fun createRenderer() = NoteListWidgetRenderer()
}
