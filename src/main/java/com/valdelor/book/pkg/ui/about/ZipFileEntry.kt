package com.valdelor.book.pkg.ui.about

import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Adds [srcFile] to [zos] under [rootPath] (a folder with all that it holds, an empty folder as its
 * own entry), as ZipUtils does for each file of zipFiles; false when a file can't be read.
 */
internal fun zipFile(srcFile: File, rootPath: String, zos: ZipOutputStream): Boolean {
	val entryPath = rootPath + (if (rootPath.isEmpty()) "" else File.separator) + srcFile.name
	if (srcFile.isDirectory) {
		val children = srcFile.listFiles()
		if (children == null || children.isEmpty()) {
			zos.putNextEntry(ZipEntry("$entryPath/"))
			zos.closeEntry()
			return true
		}
		return children.all { zipFile(it, entryPath, zos) }
	}
	return try {
		FileInputStream(srcFile).use { input ->
			zos.putNextEntry(ZipEntry(entryPath))
			input.copyTo(zos)
			zos.closeEntry()
		}
		true
	} catch (e: java.io.IOException) {
		false
	}
}
