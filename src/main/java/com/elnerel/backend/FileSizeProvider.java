package com.elnerel.backend;

/**
 * 文件大小提供者接口
 *
 */
public interface FileSizeProvider {
    /**
     * 获取文件的大小
     *
     * @param node 节点
     */
    long sizeOf(kotlinx.io.files.Path node);
}
