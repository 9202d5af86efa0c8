package sync

/**
 * The bookkeeping columns every synced row carries: its id, the soft-delete flag and the create,
 * update and sync times. The tables declare them as constructor properties and override these.
 */
abstract class HighlightUtil {
    abstract val id: String
    abstract val isDeleted: Boolean
    abstract val createTime: Long
    abstract val updateTime: Long
    abstract val syncTime: Long
}
