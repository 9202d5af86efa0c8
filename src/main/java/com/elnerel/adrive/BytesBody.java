package com.elnerel.adrive;

public final class BytesBody extends dj.c_2.a_2 {
    public final byte[] bytes;
    public final bj.h_2 contentType;
    public final long contentLength;

    /**
     * Length is fixed from bytes here. Null bytes throws NullPointerException, and the array
     * reference is kept as given.
     */
    public BytesBody(bj.h_2 contentType, byte[] bytes) {
        this.bytes = bytes;
        this.contentType = contentType;
        this.contentLength = bytes.length;
    }

    @Override
    public final Long a() {
        return contentLength;
    }

    @Override
    public final bj.h_2 b() {
        return contentType;
    }

    @Override
    public final byte[] e() {
        return bytes;
    }
}
