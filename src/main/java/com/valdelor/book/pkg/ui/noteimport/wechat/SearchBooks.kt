/*
 * Debug action that searches by the input keyword with a scope of 10 and a count of 10.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat

import calvaza.CalvaZaApi

private class SearchBooks : suspend (CalvaZaApi, CalvaZaDebugInputs) -> Any {
    override suspend fun invoke(api: CalvaZaApi, inputs: CalvaZaDebugInputs): Any = api.search(
        keyword = inputs.keyword,
        scope = 10,
        count = 10,
    )
}
