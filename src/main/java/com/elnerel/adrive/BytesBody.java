/*
 * Wraps a byte array and its Ktor content type as fixed outgoing content whose length is taken
 * from the array at construction; bytes() hands back that same array, not a copy.
 */
package com.elnerel.adrive;

public final class BytesBody extends io.ktor.http.content.OutgoingContent.ByteArrayContent {
    public final byte[] bytes;
    public final io.ktor.http.ContentType contentType;
    public final long contentLength;

    public BytesBody(io.ktor.http.ContentType contentType, byte[] bytes) {
        this.bytes = bytes;
        this.contentType = contentType;
        this.contentLength = bytes.length;
    }

    @Override
    public final Long getContentLength() {
        return contentLength;
    }

    @Override
    public final io.ktor.http.ContentType getContentType() {
        return contentType;
    }

    @Override
    public final byte[] bytes() {
        return bytes;
    }
}
