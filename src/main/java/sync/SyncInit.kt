package sync

import util.helper.PathHelper
import java.io.File

/**
 * Makes sure the local sync folder exists; the engine downloads backups into it.
 */
fun SyncInit() {
    File(PathHelper.getSyncDir()).mkdirs()
}
