package io.ktor.client.request.forms;

/**
 * Abstract, so it cannot be instantiated directly; it just holds the constant.
 */
public abstract class c_2 {
    // CRLF line separator as bytes
    public static final byte[] a = hk.a_2.U("\r\n", kotlin.text.Charsets.UTF_8);
}
