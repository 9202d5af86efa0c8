/*
 * Singleton engine capability marker. equals accepts any UnixSocketCapability, hashCode returns a
 * fixed constant and toString returns the type name, so all instances compare and hash alike.
 */
package httpclient;

public final class UnixSocketCapability implements io.ktor.client.engine.e_2 {

    public static final UnixSocketCapability instance = new UnixSocketCapability();

    private UnixSocketCapability() {}

    @Override
    public final boolean equals(final Object object) {
        if (this != object && !(object instanceof UnixSocketCapability)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 620284891;
    }

    @Override
    public final String toString() {
        return "UnixSocketCapability";
    }
}
