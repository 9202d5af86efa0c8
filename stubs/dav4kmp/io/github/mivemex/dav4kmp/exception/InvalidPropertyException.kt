// Stand-in for dav4kmp's InvalidPropertyException (io.github.mivemex.dav4kmp.exception): a WebDAV
// property in a server answer that cannot be read.
package io.github.mivemex.dav4kmp.exception

class InvalidPropertyException(message: String) : Exception(message)
