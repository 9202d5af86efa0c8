/*
 * A name of only spaces also falls back, and a path with no slash is returned whole.
 */
package helper

import com.valdelor.panda.shared.sync.SyncFileInfo

/**
 * 备份文件的显示名：有文件名用文件名，否则取路径的最后一段
 */
object FileInfoHelper {
    fun displayName(file: SyncFileInfo): String =
        file.name.ifBlank { file.filePath.substringAfterLast('/') }
}
