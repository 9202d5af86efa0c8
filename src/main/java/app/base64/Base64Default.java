/*
 * Standard Base64 settings with no URL-safe alphabet, no MIME breaks and padding present; the int
 * argument is ignored.
 */
package app.base64;

import kotlin.io.encoding.Base64;

public final class Base64Default extends Base64Config {
    public Base64Default(int i) {
        this();
    }

    private Base64Default() {
        super(false, false, -1, Base64.PaddingOption.PRESENT);
    }
}
