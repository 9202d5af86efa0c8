package com.elnerel.model

/**
 * 同步步骤: each phase handles the database file first, then the media files.
 */
enum class SyncStep {
    DB,
    MEDIA,
}
