// Stand-in for dav4kmp's Property (io.github.mivemex.dav4kmp): a WebDAV property read from a
// PROPFIND answer, named by its XML namespace and element name.
package io.github.mivemex.dav4kmp

interface Property {
    data class Name(val namespace: String, val name: String) {
        override fun toString() = "$namespace:$name"
    }
}
