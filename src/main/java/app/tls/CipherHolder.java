/*
 * Stateless singleton reached through INSTANCE; its constructor is private.
 */
package app.tls;

public final class CipherHolder {

    public static final CipherHolder INSTANCE = new CipherHolder();

    private CipherHolder() {}

}
