package com.valdelor.panda.shared.calvaza.importer

class CalvaZaGatewayImportUseCase {
    suspend fun importSingleBookNotes(
        apiKey: String,
        localBookId: String
    ): CalvaZaGatewayImportSummary {
        val api = createClient(apiKey)
        val localBook = requireCalvaZaBook(localBookId)
        val book = localBook.toImportedBook()
        val errors = mutableListOf<String>()
        val detail = book.fetchBookDetail(api, errors)

        book.upsertBook(detail, previousPosition = localBook.position)
        val summary = CalvaZaGatewayImportSummaryBuilder(
            mode = CalvaZaGatewayImportMode.NoteImport,
            selectedBooks = 1
        )
        summary.updatedBooks = 1
        summary.addedChapters += insertNewChapters(localBookId, detail.chapterInfo)
        importNotes(api, book, localBookId, detail, summary, errors)
        summary.recordFailure(book, errors)

        return summary.build()
    }

    suspend fun syncSingleBookInfo(
        apiKey: String,
        localBookId: String
    ): CalvaZaGatewayImportSummary {
        val api = createClient(apiKey)
        val localBook = requireCalvaZaBook(localBookId)
        val book = localBook.toImportedBook()
        val errors = mutableListOf<String>()
        // A failed lookup is not thrown; its error message goes into errors, and data is left to
        // whatever the failed call returned.
        val bookInfo = optionalGatewayCall("获取书籍信息") {
            api.getBookInfo(book.bookId)
        }.also { result ->
            result.error?.let(errors::add)
        }.data

        // Only book info is fetched here, so chapters and progress are passed as null. The local
        // reading position is carried into the upsert.
        book.upsertBook(
            detail = BookDetail(
                info = bookInfo,
                chapterInfo = null,
                progress = null
            ),
            previousPosition = localBook.position
        )
        val summary = CalvaZaGatewayImportSummaryBuilder(
            mode = CalvaZaGatewayImportMode.BookInfoSync,
            selectedBooks = 1
        )
        // Counted as updated even when errors occurred; recordFailure reports those separately.
        summary.updatedBooks = 1
        summary.recordFailure(book, errors)

        return summary.build()
    }
}
