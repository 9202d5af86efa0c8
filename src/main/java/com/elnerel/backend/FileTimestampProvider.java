package com.elnerel.backend;

/**
 * 文件大小提供者接口
 *
 */
public interface FileTimestampProvider {
    /**
     * 获取文件的最后修改时间
     *
     * @param node 节点
     */
    long lastModifiedOf(kotlinx.io.files.Path node);
}
