/*
 * Builds paths under the app's cache and data directories for exports, fonts, images, covers and
 * sync files, many of them stamped with getTimestamp.
 */
package util.helper

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.valdelor.book.pkg.domain.sync.SyncUtils
import java.io.File

object PathHelper {
    /** 获取内存缓存目录 */
    fun getInternalCachePath() = Utils.getApp().cacheDir?.absolutePath ?: ""

    /** 获取内存数据存储目录 */
    fun getInternalDataPath() = Utils.getApp().dataDir?.absolutePath ?: ""

    /** 获取文件路径 */
    fun getBookExportPath(book: String): String {
        val exportDir = getExportDir()
        // A book name such as Notes gives <export>/book/Notes_<timestamp>.md. An empty name gives
        // a zip archive directly in the export directory.
        return if (book.isNotEmpty()) {
            "$exportDir${File.separator}book${File.separator}${book}_${getTimestamp()}.md"
        } else {
            "${exportDir}${File.separator}熊猫书简_${getTimestamp()}.zip"
        }
    }

    /** 内存目录下的导出目录 */
    fun getExportDir(): String {
        return "${getInternalCachePath()}/export"
    }

    /** 导出路径 */
    fun getExportFilePath(bookName: String): String {
        // Unlike getBookExportPath, there is no book subfolder here, and an empty name gives just
        // <timestamp>.md.
        return if (bookName.isNotEmpty()) {
            "${getExportDir()}${File.separator}${bookName}_${getTimestamp()}.md"
        } else {
            "${getExportDir()}${File.separator}${getTimestamp()}.md"
        }
    }

    fun getFontDir(): String {
        return "${getInternalDataPath()}${File.separator}font"
    }

    /** 获取字体路径 */
    fun getFontPath(fileName: String): String {
        return "${getFontDir()}${File.separator}${fileName}"
    }

    /** 获取图片路径 */
    fun getImagePath(path: String): String {
        // 网络地址直接返回
        if (path.startsWith("http")) {
            // Any value starting with http, including https, is returned unchanged.
            return path
        }

        return "${getImageDir()}/${path}"
    }

    /** 获取图片目录 */
    fun getImageDir(): String {
        return "${getInternalDataPath()}/image"
    }

    fun getCoverPath(filePath: String): String {
        // Only the file name of filePath is kept: /x/a.jpg becomes
        // <image>/<timestamp>_cover_a.jpg.
        return "${getImageDir()}/${getTimestamp()}_cover_${File(filePath).name}"
    }

    fun getSyncDir(): String {
        return "${getInternalDataPath()}${File.separator}sync"
    }

    /** The device name that backup file names carry: the device model without spaces. */
    fun getDeviceId(): String = SyncUtils().getSanitizedModel()

    /**
     * Fourteen digits with second resolution, so two calls within the same second give equal
     * names.
     */
    fun getTimestamp(): String = TimeUtils.millis2String(System.currentTimeMillis(), "yyyyMMddHHmmss")
}
