// Stand-in for dav4kmp's exceptions (io.github.mivemex.dav4kmp.exception, a Ktor port of dav4jvm
// whose package the tree renamed): a WebDAV request answered with an error status.
package io.github.mivemex.dav4kmp.exception

open class HttpException(val code: Int, message: String) : Exception(message)
