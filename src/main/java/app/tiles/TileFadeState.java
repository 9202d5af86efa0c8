/*
 * Tracks a tile fade: records the monotonic start time on creation and keeps alpha both as a float
 * and as an int scaled by 255, starting at 1.0 and 255.
 */
package app.tiles;

import app.clock.MonotonicTimeSource;

import app.clock.NanoTimeSource;

public final class TileFadeState {
    public long startTime;
    public float alpha;
    public int alpha255;

    public TileFadeState() {
        NanoTimeSource nanoTimeSource = NanoTimeSource.INSTANCE;
        MonotonicTimeSource monotonicTimeSource = MonotonicTimeSource.INSTANCE;
        startTime = MonotonicTimeSource.elapsedNanos();
        alpha = 1.0f;
        alpha255 = 255;
    }

    public final void setAlpha(float f) {
        // Skips the update when f equals the current alpha; otherwise alpha255 is f * 255
        // truncated toward zero, so 0.5 gives 127.
        if (f == this.alpha) {
            return;
        }
        this.alpha = f;
        this.alpha255 = (int) (f * 255);
    }
}
