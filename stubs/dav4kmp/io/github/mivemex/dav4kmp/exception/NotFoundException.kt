// Stand-in for dav4kmp's NotFoundException (io.github.mivemex.dav4kmp.exception): the resource
// asked for does not exist (HTTP 404).
package io.github.mivemex.dav4kmp.exception

class NotFoundException(message: String) : HttpException(404, message)
