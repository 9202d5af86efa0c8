// Stand-in for dav4kmp's DAV: properties (io.github.mivemex.dav4kmp.property): the resource type
// (a collection or not), content length, last-modified time and content type of a resource.
package io.github.mivemex.dav4kmp.property

import io.github.mivemex.dav4kmp.Property
import io.ktor.http.ContentType

const val NS_WEBDAV = "DAV:"

class ResourceType(val types: Set<Property.Name>) : Property {
    companion object {
        @JvmField
        val NAME = Property.Name(NS_WEBDAV, "resourcetype")

        @JvmField
        val COLLECTION = Property.Name(NS_WEBDAV, "collection")
    }
}

class GetContentLength(val contentLength: Long) : Property {
    companion object {
        @JvmField
        val NAME = Property.Name(NS_WEBDAV, "getcontentlength")
    }
}

/** The time of the last change, in milliseconds since the epoch. */
class GetLastModified(val lastModified: Long) : Property {
    companion object {
        @JvmField
        val NAME = Property.Name(NS_WEBDAV, "getlastmodified")
    }
}

class GetContentType(val type: ContentType?) : Property {
    companion object {
        @JvmField
        val NAME = Property.Name(NS_WEBDAV, "getcontenttype")
    }
}
