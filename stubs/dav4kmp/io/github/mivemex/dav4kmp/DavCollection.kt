// Stand-in for dav4kmp's DavCollection (io.github.mivemex.dav4kmp): a WebDAV collection (a folder),
// on which PROPFIND with depth 1 lists the members.
package io.github.mivemex.dav4kmp

import io.ktor.client.HttpClient
import io.ktor.http.Url

class DavCollection @JvmOverloads constructor(httpClient: HttpClient, location: Url, log: Any? = null) :
    DavResource(httpClient, location, log)
