package com.elnerel.backend;

/**
 * Backend 标记接口
 */
public interface BackendMarker {}
