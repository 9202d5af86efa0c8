/*
 * Pairs a ReviewEditToken and a DownloadResult in final fields set once by the constructor;
 * DEFAULT is a shared SyncEngine built with 0 when the class initializes.
 */
package config;

import core.DownloadResult;

import review.ReviewEditToken;

public final class ModelHolder {
    public static final SyncEngine DEFAULT = new SyncEngine(0);
    public final ReviewEditToken module;
    public final DownloadResult options;

    public ModelHolder(ReviewEditToken reviewEditToken, DownloadResult downloadResult) {
        this.module = reviewEditToken;
        this.options = downloadResult;
    }
}
