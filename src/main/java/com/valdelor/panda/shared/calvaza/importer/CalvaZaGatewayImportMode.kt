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
    ;

    companion object {
        /** The debug page's names of the shelf and note modes. */
        val SHELF = ShelfSync
        val NOTE = NoteImport
    }
}
