package com.elnerel.baidu;

/**
 * Baidu 后端标记接口
 */
public interface BaiduMarker {}
