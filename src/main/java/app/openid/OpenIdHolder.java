/*
 * Holds a single process-wide LockState in a static final field.
 */
package app.openid;

import shared.LockState;

public abstract class OpenIdHolder {
    public static final LockState connection = new LockState();
}
