/*
 * Exposes one shared StringCodec, created once when this class is initialized.
 */
package com.valdelor.panda.shared.helper;

public abstract class DefaultsHolder {

    public static final StringCodec DEFAULT = new StringCodec();
}
