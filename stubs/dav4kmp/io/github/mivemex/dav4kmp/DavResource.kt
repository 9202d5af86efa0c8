// Stand-in for dav4kmp's DavResource (io.github.mivemex.dav4kmp, a Ktor port of dav4jvm), which no
// registry serves: WebDAV requests on one URL over a Ktor client: OPTIONS, PROPFIND (its 207
// Multi-Status answer parsed into Responses), MKCOL and DELETE; a 404 throws NotFoundException and
// any other error status HttpException.
package io.github.mivemex.dav4kmp

import android.util.Xml
import io.github.mivemex.dav4kmp.exception.HttpException
import io.github.mivemex.dav4kmp.exception.NotFoundException
import io.github.mivemex.dav4kmp.property.GetContentLength
import io.github.mivemex.dav4kmp.property.GetContentType
import io.github.mivemex.dav4kmp.property.GetLastModified
import io.github.mivemex.dav4kmp.property.NS_WEBDAV
import io.github.mivemex.dav4kmp.property.ResourceType
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import io.ktor.http.fromHttpToGmtDate
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

open class DavResource @JvmOverloads constructor(
    val httpClient: HttpClient,
    var location: Url,
    val log: Any? = null
) {

    private suspend fun send(method: String, body: String? = null, headers: Map<String, String> = emptyMap()): HttpResponse {
        val response = httpClient.request(location) {
            this.method = HttpMethod(method)
            headers.forEach { (name, value) -> header(name, value) }
            if (body != null) {
                header("Content-Type", "application/xml; charset=utf-8")
                setBody(body)
            }
        }
        val code = response.status.value
        when {
            code == 404 -> throw NotFoundException("$method $location: ${response.status}")
            !response.status.isSuccess() -> throw HttpException(code, "$method $location: ${response.status}")
        }
        return response
    }

    suspend fun options(callback: CapabilitiesCallback) {
        val response = send("OPTIONS")
        val capabilities = response.headers.getAll("DAV").orEmpty()
            .flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }.toSet()
        callback.onCapabilities(capabilities, response)
    }

    suspend fun mkCol(xmlBody: String?, callback: ResponseCallback) {
        callback.onResponse(send("MKCOL", xmlBody?.takeIf { it.isNotEmpty() }))
    }

    suspend fun delete(ifMatchETag: String? = null, callback: ResponseCallback) {
        callback.onResponse(send("DELETE", headers = ifMatchETag?.let { mapOf("If-Match" to it) }.orEmpty()))
    }

    suspend fun propfind(depth: Int, vararg reqProp: Property.Name, callback: MultiResponseCallback) {
        val body = buildString {
            append("<?xml version=\"1.0\" encoding=\"utf-8\"?><d:propfind xmlns:d=\"DAV:\"><d:prop>")
            reqProp.forEach { append("<x:").append(it.name).append(" xmlns:x=\"").append(it.namespace).append("\"/>") }
            append("</d:prop></d:propfind>")
        }
        val response = send("PROPFIND", body, mapOf("Depth" to depth.toString()))
        parseMultiStatus(response.bodyAsText()).forEach { callback.onResponse(it, it.hrefRelation) }
    }

    /** Reads each <response> of a <multistatus> body with its href and the properties of its 2xx propstats. */
    private fun parseMultiStatus(xml: String): List<Response> {
        val parser = Xml.newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
        parser.setInput(StringReader(xml))
        val responses = ArrayList<Response>()
        var href: String? = null
        var properties = ArrayList<Property>()
        var propStatProperties = ArrayList<Property>()
        var propStatOk = true
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.namespace != NS_WEBDAV) continue
            when (parser.eventType) {
                XmlPullParser.START_TAG -> when (parser.name) {
                    "response" -> {
                        href = null
                        properties = ArrayList()
                    }
                    "href" -> if (parser.depth == 3) href = parser.nextText().trim()
                    "propstat" -> {
                        propStatProperties = ArrayList()
                        propStatOk = true
                    }
                    "status" -> if (parser.depth == 4) propStatOk = parser.nextText().trim().split(' ').getOrNull(1)?.startsWith("2") ?: true
                    "prop" -> readProperties(parser, propStatProperties)
                }
                XmlPullParser.END_TAG -> when (parser.name) {
                    "propstat" -> if (propStatOk) properties.addAll(propStatProperties)
                    "response" -> href?.let { responses += Response(location, resolve(it), properties) }
                }
            }
        }
        return responses
    }

    private fun resolve(href: String): Url = URLBuilder(location).apply { takeFrom(href) }.build()

    private fun readProperties(parser: XmlPullParser, into: MutableList<Property>) {
        val depth = parser.depth
        while (!(parser.next() == XmlPullParser.END_TAG && parser.depth == depth)) {
            if (parser.eventType != XmlPullParser.START_TAG || parser.depth != depth + 1) continue
            if (parser.namespace != NS_WEBDAV) continue
            when (parser.name) {
                ResourceType.NAME.name -> {
                    val types = HashSet<Property.Name>()
                    val typeDepth = parser.depth
                    while (!(parser.next() == XmlPullParser.END_TAG && parser.depth == typeDepth)) {
                        if (parser.eventType == XmlPullParser.START_TAG) types += Property.Name(parser.namespace, parser.name)
                    }
                    into += ResourceType(types)
                }
                GetContentLength.NAME.name -> parser.nextText().trim().toLongOrNull()?.let { into += GetContentLength(it) }
                GetLastModified.NAME.name -> runCatching { parser.nextText().trim().fromHttpToGmtDate().timestamp }
                    .getOrNull()?.let { into += GetLastModified(it) }
                GetContentType.NAME.name -> into += GetContentType(runCatching { ContentType.parse(parser.nextText().trim()) }.getOrNull())
            }
        }
    }
}
