package com.valdelor.book.pkg.ui.noteimport.wechat

/**
 * Pairs a display title with a suspend call, which must be invoked from a coroutine.
 */
data class CalvaZaDebugAction(
    val title: String,
    val call: suspend (Any?, Any?) -> Any?,
) {
    /**
     * The debug page's form: [block] gets the page's client and its four text fields, which [call]
     * receives as (client, [CalvaZaDebugInputs]).
     */
    constructor(
        label: String,
        block: suspend (DefaultCalvaZaGatewayClient, String, String, String, String) -> Any,
    ) : this(label, { client, inputs ->
        inputs as CalvaZaDebugInputs
        block(client as DefaultCalvaZaGatewayClient, inputs.keyword, inputs.bookId, inputs.chapterUidText, inputs.range)
    })

    val label: String
        get() = title

    val block: suspend (DefaultCalvaZaGatewayClient, String, String, String, String) -> Any
        get() = { client, keyword, bookId, chapterUids, range ->
            call(client, CalvaZaDebugInputs(keyword, bookId, chapterUids, range)) ?: Unit
        }
}
