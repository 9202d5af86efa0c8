/*
 * Holds one shared KeyPair constant built from two fixed integer codes.
 */
package constants2;

import keys.KeyPair;

public abstract class KeyCodeDefaults {

    public static final KeyPair defaultKeys = new KeyPair(0x800, 0x1002);
}
