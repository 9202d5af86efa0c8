/*
 * Contract for transforming u_2 values through encrypt and decrypt. Only decrypt declares checked
 * failures: TLSException plus the JCA exceptions for key, algorithm, padding, block size and short
 * buffers. Callers of encrypt need no such handling. DEFAULT is an interface constant holding the
 * CipherHolder singleton.
 */
package app.tls;

import io.ktor.network.tls.TLSException;
import io.ktor.network.tls.u_2;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

public interface CipherEngine {
    u_2 encrypt(u_2 data);

    u_2 decrypt(u_2 data) throws TLSException, InvalidAlgorithmParameterException, 
                                 InvalidKeyException, NoSuchAlgorithmException, 
                                 BadPaddingException, IllegalBlockSizeException, 
                                 NoSuchPaddingException, ShortBufferException;

    public static final CipherHolder DEFAULT = CipherHolder.INSTANCE;
}
