package com.elnerel.adrive;

/**
 * A-Drive 后端标记接口
 */
public interface ADriveMarker {
}
