/*
 * Turns the device model name into a compact token and extracts a zip archive into a folder.
 * Extraction walks the entries in order, skips any whose path contains "../", and stops at the
 * first entry it cannot write.
 */
package com.valdelor.book.pkg.domain.sync

import android.os.Build
import android.util.Log

import com.blankj.utilcode.util.FileUtils

import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

class SyncUtils {
    /**
     * Removes all whitespace and turns underscores into hyphens, so a model of " Pixel 7_Pro "
     * gives "Pixel7-Pro"; a null model gives an empty string.
     */
    fun getSanitizedModel(): String {
        Build.MODEL
            ?.trim()
            ?.replace("\\s*".toRegex(), "")
            ?.also {
                val rep = it.replace(" ", "")
                return rep.replace("_", "-")
            }
        return ""
    }

    @Throws(IOException::class)
    fun unzip(
        zipFile: String,
        targetDir: String,
    ) {
        val file = FileUtils.getFileByPath(zipFile)
        val dirFile = FileUtils.getFileByPath(targetDir)
        if (file == null || dirFile == null) {
            return
        }
        val dirs: MutableList<File> = mutableListOf()
        ZipFile(file).use { zip ->
            for (entry: ZipEntry in zip.entries()) {
                val entryName = entry.name
                // Backslashes become slashes first, so a path written as "..\" is caught by the
                // same check.
                val normalizedEntryName = entryName.replace("\\", "/")
                if (normalizedEntryName.contains("../")) {
                    Log.e("ZipUtils", "entryName: $normalizedEntryName is dangerous!")
                } else {
                    if (!unzipChildFile(dirFile, dirs, zip, entry, normalizedEntryName)) {
                        // This leaves the use block, which closes the archive; entries already
                        // written stay on disk, and later ones are not extracted.
                        return@use
                    }
                }
            }
        }
    }

    /**
     * Writes one entry under destDir, creating its folders; false when a file or folder could not
     * be created.
     */
    @Throws(IOException::class)
    private fun unzipChildFile(destDir: File, files: MutableList<File>, zip: ZipFile, entry: ZipEntry, name: String): Boolean {
        val file = File(destDir, name)
        files.add(file)
        if (entry.isDirectory) {
            return FileUtils.createOrExistsDir(file)
        }
        if (!FileUtils.createOrExistsFile(file)) {
            return false
        }
        zip.getInputStream(entry).use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return true
    }
}
