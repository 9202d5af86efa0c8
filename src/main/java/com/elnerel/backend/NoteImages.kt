@file:JvmName("UiHelpers")
@file:JvmMultifileClass
package com.elnerel.backend

import android.graphics.BitmapFactory
import com.valdelor.panda.shared.domain.note.NoteImageDraft
import java.io.File

/**
 * The draft of a note image from a compressed file in the image folder: its name (the note's images are kept by
 * name under PathHelper.getImageDir()), pixel size, type and byte size.
 */
fun prepareNoteImage(image: File): NoteImageDraft {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(image.path, bounds)
    return NoteImageDraft(
        fileName = image.name,
        width = bounds.outWidth,
        height = bounds.outHeight,
        mimeType = bounds.outMimeType ?: "image/jpeg",
        fileSize = image.length(),
    )
}
