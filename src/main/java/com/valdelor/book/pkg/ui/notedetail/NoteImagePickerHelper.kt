package com.valdelor.book.pkg.ui.notedetail

import android.content.Context
import android.net.Uri
import com.elnerel.backend.prepareNoteImage
import com.valdelor.panda.shared.domain.note.NoteImageDraft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.helper.PathHelper
import top.zibin.luban.api.a_2
import java.io.File

// Compresses at most [remaining] picked images into the image dir; images that fail at any step are skipped.
internal suspend fun savePickedNoteImages(
    uris: List<Uri>,
    remaining: Int,
    context: Context
): List<NoteImageDraft> = withContext(Dispatchers.IO) {
    // A negative remaining becomes 0. For example, 5 uris with remaining 2 keeps the first 2.
    val pickedUris = uris.take(remaining.coerceAtLeast(0))
    // Returns before the image directory is created when there is nothing to save.
    if (pickedUris.isEmpty()) {
        return@withContext emptyList()
    }

    // mkdirs does nothing when the directory already exists.
    val outputDir = File(PathHelper.getImageDir()).apply { mkdirs() }
    a_2.a(context, pickedUris, outputDir)
        .mapNotNull { it.getOrNull()?.let { image -> runCatching { prepareNoteImage(image) }.getOrNull() } }
}
