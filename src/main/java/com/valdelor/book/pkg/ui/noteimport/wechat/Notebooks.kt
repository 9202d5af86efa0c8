/*
 * Debug action that fetches notebooks with a count of 20 and no last sort key, without using the
 * inputs.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat

import calvaza.CalvaZaApi

private class Notebooks : suspend (CalvaZaApi, CalvaZaDebugInputs) -> Any {
    override suspend fun invoke(api: CalvaZaApi, inputs: CalvaZaDebugInputs): Any =
        api.getNotebooks(count = 20, lastSortKey = null)
}
