// Stand-in for dav4kmp's Response (io.github.mivemex.dav4kmp): one <response> of a 207 Multi-Status
// answer: the resource's href, its properties found with a 2xx status, and how the href relates
// to the resource that was asked (itself, a member of it, or something else).
package io.github.mivemex.dav4kmp

import io.ktor.http.Url

class Response(val requestedUrl: Url, val href: Url, val properties: List<Property>) {

    enum class HrefRelation { SELF, MEMBER, OTHER }

    val hrefRelation: HrefRelation
        get() {
            val requested = requestedUrl.encodedPath.trimEnd('/')
            val path = href.encodedPath.trimEnd('/')
            return when {
                href.host != requestedUrl.host || href.port != requestedUrl.port -> HrefRelation.OTHER
                path == requested -> HrefRelation.SELF
                path.startsWith("$requested/") && '/' !in path.removePrefix("$requested/") -> HrefRelation.MEMBER
                else -> HrefRelation.OTHER
            }
        }
}
