/*
 * Wraps okio path and file operations on the system file system, taking and returning plain string
 * paths.
 */
package com.valdelor.panda.shared.helper

import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer
import java.io.IOException

object FileUtils {
    fun joinPath(parent: String, child: String): String {
        return (parent.toPath() / child).toString()
    }

    fun ensureParentDir(filePath: String) {
        val path = filePath.toPath()
        val fileSystem = FileSystem.SYSTEM
        // Parent directories are created only when the file itself is absent. A path with no
        // parent creates nothing.
        if (!fileSystem.exists(path)) {
            path.parent?.let(fileSystem::createDirectories)
        }
    }

    @Throws(IOException::class)
    fun writeBytes(bytes: ByteArray, filePath: String) {
        // The use block closes the sink after the flush, even if the write throws.
        FileSystem.SYSTEM.sink(filePath.toPath()).buffer().use { sink ->
            sink.write(bytes, 0, bytes.size)
            sink.flush()
        }
    }

    fun fileExists(filePath: String): Boolean {
        return FileSystem.SYSTEM.exists(filePath.toPath())
    }

    fun fileName(filePath: String): String {
        return filePath.toPath().name
    }
}
