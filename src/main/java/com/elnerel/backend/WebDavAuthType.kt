package com.elnerel.backend

/**
 * How a WebDAV client signs in: not at all, with Basic credentials sent up front to the server, or
 * with Digest credentials after the server's challenge.
 */
enum class WebDavAuthType {
    NONE,
    BASIC,
    DIGEST,
}
