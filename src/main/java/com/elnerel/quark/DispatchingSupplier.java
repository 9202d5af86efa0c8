/*
 * One Function0 class stands in for four serializer suppliers: invoke calls the static accessor
 * chosen by the kind fixed at construction.
 */
package com.elnerel.quark;

import kotlin.jvm.functions.Function0;

public final class DispatchingSupplier implements Function0 {
    public final int $kind;

    public DispatchingSupplier(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                return DeleteFilesRequest.excludeFidsSerializer();
            case 1:
                return DeleteFilesRequest.filelistSerializer();
            case 2:
                return DownloadRequest.fidsSerializer();
            // Any kind besides 0, 1 and 2, negatives included, returns the file-list child
            // serializers.
            default:
                return QuarkFileList.childSerializers();
        }
    }
}
