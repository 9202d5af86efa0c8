package app.sqlite.bundled

import androidx.sqlite.driver.bundled.a
import androidx.sqlite.driver.bundled.c
import app.helper.ErrorHelper
import java.io.File
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver

public class BundledSQLiteDriver : SQLiteDriver {
    val pragmas = LinkedHashMap<String, String>()

    @Suppress("UNUSED_EXPRESSION")
    override fun h(fileName: String): SQLiteConnection {
        // Reading this field forces NativeLoader's initializer to run, which loads the library
        // before the first native call below.
        NativeLoader.flags
        val handle = a(fileName)
        val connection = BundledSQLiteConnection(handle)
        try {
            pragmas.forEach { (name, value) ->
                if (connection.closed) {
                    ErrorHelper.fail(21, "connection is closed")
                }
                c(connection.handle, name, value)
            }
            return connection
        } catch (throwable: Throwable) {
            connection.close()
            throw throwable
        }
    }

    override fun k(): Boolean = false

    object NativeLoader {
        val flags: Int

        /**
         * Runs once, on first access to the object. A file is loaded by path only when both system
         * properties are set; otherwise the library is looked up by name.
         */
        init {
            synchronized(LoaderLock) {
                val path = System.getProperty("androidx.sqlite.driver.bundled.path")
                val name = System.getProperty("androidx.sqlite.driver.bundled.name")
                if (path != null && name != null) {
                    val nativeLibrary = File(path, name)
                    if (!nativeLibrary.exists()) {
                        error(
                            "Cannot find a suitable SQLite binary at the configured path(" +
                                "androidx.sqlite.driver.bundled.path = $path). " +
                                "File $nativeLibrary does not exist."
                        )
                    }
                    System.load(nativeLibrary.absolutePath)
                } else {
                    System.loadLibrary("sqliteJni")
                }
            }
            // The value is a constant; what matters is that reading it triggers the load.
            flags = 0
        }
    }
}
