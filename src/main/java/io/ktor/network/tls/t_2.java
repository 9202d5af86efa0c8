/*
 * Mutable pair that starts as a HelloRequest handshake type and the buffer pj.a_2.a.
 */
package io.ktor.network.tls;

import buffer.BufferSource2;

public final class t_2 {
    public TLSHandshakeType a = TLSHandshakeType.HelloRequest;
    public BufferSource2 b = pj.a_2.a;

}
