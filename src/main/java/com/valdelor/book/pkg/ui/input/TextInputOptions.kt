package com.valdelor.book.pkg.ui.input

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.TimeUtils
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.settings.AppSecondarySettings
import com.ralnevik.common.ui.editor.TextEditor
import java.io.File

/**
 * The text an editor option inserts at the cursor: DATE the day as [yyyy年MM月dd日], TIME the
 * 24-hour clock as [HH:mm], DIVIDER the divider of the editor style in [settings]. The other
 * options open a dialog instead and insert nothing here.
 */
fun TextEditor.format(settings: AppSecondarySettings): String = when (this) {
    TextEditor.DATE -> "[${TimeUtils.millis2String(System.currentTimeMillis(), "yyyy年MM月dd日")}]"
    TextEditor.TIME -> "[${TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm")}]"
    TextEditor.DIVIDER -> settings.editorStyle.divider
    else -> ""
}

/**
 * The book's chapters as a list of titles, indented by level; a click hands the chapter to
 * [onSelect].
 */
@Composable
fun ChapterSelectContent(chapters: List<Chapter>, onSelect: (Chapter) -> Unit) {
    LazyColumn {
        items(chapters) { chapter ->
            Text(
                text = chapter.title,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(chapter) }
                    .padding(start = (16 + 16 * chapter.level).dp, end = 16.dp, top = 12.dp, bottom = 12.dp)
            )
        }
    }
}

/**
 * Where the image to recognise comes from: the camera or the album.
 */
@Composable
fun ImageSourceContent(onTakePhoto: () -> Unit, onPickImage: () -> Unit) {
    Text(
        text = "选择图片",
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.padding(16.dp)
    )
    TextButton(onClick = onTakePhoto, modifier = Modifier.fillMaxWidth()) { Text("拍照") }
    TextButton(onClick = onPickImage, modifier = Modifier.fillMaxWidth()) { Text("从相册选择") }
}

/**
 * A new temporary image file in the cache's share_dir, as a uri of the app's share provider that
 * the camera can write into.
 */
fun createImageUri(context: Context): Uri {
    val shareDir = File(context.cacheDir, "share_dir")
    if (!shareDir.exists()) shareDir.mkdirs()
    val file = File.createTempFile("tmp_image_file", ".png", shareDir).apply {
        createNewFile()
        deleteOnExit()
    }
    return FileProvider.getUriForFile(context, "${context.packageName}.valdelor.share_provider", file)
}
