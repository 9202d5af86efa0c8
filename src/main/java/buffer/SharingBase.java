/*
 * Abstract contract for counting shared owners through acquire, release and a shared check.
 * SharedBuffer implements it.
 */
package buffer;

public abstract class SharingBase {
  public abstract boolean isSharedFlag();

  public abstract boolean release();

  public abstract void acquire();
}
