package export

import com.valdelor.book.pkg.domain.sync.SyncUtils

/**
 * Platform pieces that the shared sync and export code needs, set by the app at start-up: the
 * device helper that names the backup folder after the device model and unpacks backups.
 */
class ExportService {
    @JvmField
    var syncHandler: SyncUtils? = null
}
