/*
 * Holds the settings for a sync run: concurrency, retry count and delay, timeout, and a
 * skip-existing flag, all fixed at construction. The constructor derives the timeout and the flag
 * from a bit mask instead of taking them directly.
 */
package com.elnerel.core;

/**
 * 同步策略，控制并发度、重试与超时。
 *
 */
public final class SyncPolicy {
    /**
     * 最大并发数。
     */
    public final int concurrency;

    /**
     * 单次操作的最大重试次数。
     */
    public final int retryCount;

    /**
     * 重试延迟（毫秒）。
     */
    public final long retryDelayMs;

    /**
     * 超时时间（毫秒）。
     */
    public final long timeoutMs;

    /**
     * 是否跳过已存在的文件。
     */
    public final boolean skipExisting;

    /**
     * retryDelayMs comes before retryCount here, unlike the field order. Bits other than 0x10 and
     * 0x20 are ignored. E.g. defaults 0x30 gives timeoutMs 300000 and skipExisting false, while 0
     * gives 60000 and true.
     */
    public SyncPolicy(int concurrency, long retryDelayMs, int retryCount, int defaults) {
        // defaults 为位掩码：0x10 置位时 timeoutMs 取 300000，否则 60000；0x20 置位时 skipExisting 为 false
        long timeoutMs = (defaults & 0x10) != 0 ? 300_000L : 60_000L;
        boolean skipExisting = (defaults & 0x20) == 0;
        this.concurrency = concurrency;
        this.retryCount = retryCount;
        this.retryDelayMs = retryDelayMs;
        this.timeoutMs = timeoutMs;
        this.skipExisting = skipExisting;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncPolicy)) {
            return false;
        }
        SyncPolicy other = (SyncPolicy) o;
        // All five fields take part here and in hashCode, so equal policies always hash alike.
        return concurrency == other.concurrency
            && retryCount == other.retryCount
            && retryDelayMs == other.retryDelayMs
            && timeoutMs == other.timeoutMs
            && skipExisting == other.skipExisting;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(concurrency);
        result = result * 31 + Integer.hashCode(retryCount);
        result = result * 31 + Long.hashCode(retryDelayMs);
        // 固定值 100 也参与哈希
        result = result * 31 + Long.hashCode(100L);
        result = result * 31 + Long.hashCode(timeoutMs);
        return result * 31 + Boolean.hashCode(skipExisting);
    }

    @Override
    public final String toString() {
        // timeoutMs and skipExisting are left out, so two unequal policies can print the same.
        return "SyncPolicy(concurrency=" + concurrency
            + ", retryCount=" + retryCount
            + ", retryDelayMs=" + retryDelayMs + ")";
    }
}
