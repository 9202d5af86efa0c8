// Stand-in for dav4kmp's callbacks (io.github.mivemex.dav4kmp): what OPTIONS reports (the DAV
// capabilities), what a PROPFIND reports for each <response>, and what other requests report.
package io.github.mivemex.dav4kmp

import io.ktor.client.statement.HttpResponse

fun interface CapabilitiesCallback {
    fun onCapabilities(davCapabilities: Set<String>, response: HttpResponse)
}

fun interface MultiResponseCallback {
    fun onResponse(response: Response, relation: Response.HrefRelation)
}

fun interface ResponseCallback {
    suspend fun onResponse(response: HttpResponse)
}
