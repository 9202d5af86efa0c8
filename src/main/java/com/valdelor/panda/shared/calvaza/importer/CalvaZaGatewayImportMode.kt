package com.valdelor.panda.shared.calvaza.importer

/**
 * What a gateway import run does: sync the shelf, import notes, or update book info, reading
 * progress or reading time of the books already on the shelf.
 */
enum class CalvaZaGatewayImportMode {
    ShelfSync,
    NoteImport,
    BookInfoSync,
    ProgressSync,
    ReadDurationSync,
}
