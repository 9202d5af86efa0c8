/*
 * Counts extra sharers of a buffer in copyCount. A field updater changes the count atomically, and
 * the class initializer creates that updater.
 */
package buffer;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class SharedBuffer extends SharingBase {
  public static final class Marker2 {
    public Marker2(int i) {
      this();
    }

    private Marker2() {
    }
  }

  private volatile int copyCount = 0;

  @Override
  public final void acquire() {
    COPY_COUNT_UPDATER.incrementAndGet(this);
  }

  @Override
  public final boolean isSharedFlag() {
    // Is underlying buffer shared with another owners?
    return this.copyCount > 0;
  }

  /**
   * Returns false at once when the count is zero. Otherwise it decrements and returns true if the
   * result is zero or more, so 1 becomes 0. A result of -1 means a concurrent release also passed
   * the zero check, so the count is reset to 0 and false returned. Lower results throw and report
   * the value before the decrement.
   */
  @Override
  public final boolean release() {
    if (this.copyCount == 0) {
      return false;
    }
    int updatedCounter = COPY_COUNT_UPDATER.decrementAndGet(this);
    if (updatedCounter >= 0) {
      return true;
    }

    if (updatedCounter != -1) {
      throw new IllegalStateException("Shared copies count is negative: " + (updatedCounter + 1));
    }

    // now it is a sole owner
    this.copyCount = 0;
    return false;
  }

  static {
    new Marker2(0);
    // The updater looks up the field by the name copyCount, so renaming that field makes class
    // initialization fail.
    COPY_COUNT_UPDATER = AtomicIntegerFieldUpdater.newUpdater(SharedBuffer.class, "copyCount");
  }

  public static final AtomicIntegerFieldUpdater COPY_COUNT_UPDATER;
}
