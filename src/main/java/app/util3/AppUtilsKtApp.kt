/*
 * Helpers in the AppUtilsKt multifile class. They convert a stored note row to a domain Note,
 * build a Ktor client on a given Android engine, and tell whether a selector state counts as
 * selecting.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util3

import app.data.table.NoteTable
import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.domain.selector.SelectorState
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.android.AndroidClientEngine

/**
 * Arguments go by position, so they must stay in the Note constructor's order.
 */
fun NoteTable.toNote(): Note {
    return Note(
        id,
        bookUid,
        chapterUid,
        note,
        thought,
        page,
        isFavorite,
        isDeleted,
        createTime,
        updateTime,
        syncTime
    )
}

@Suppress("UNCHECKED_CAST")
fun createAndroidHttpClient(
    engine: AndroidClientEngine,
    block: HttpClientConfig<HttpClientEngineConfig>.() -> Unit
): HttpClient {
    // The cast widens the engine-specific config type so that a block written for the generic
    // config can run on it.
    return HttpClient(engine) { (this as HttpClientConfig<HttpClientEngineConfig>).block() }
}

fun SelectorState?.isSelecting(): Boolean {
    return this == SelectorState.SELECTING || this == SelectorState.ALL_SELECTED ||
        this == SelectorState.ALL_UNSELECTED
}
