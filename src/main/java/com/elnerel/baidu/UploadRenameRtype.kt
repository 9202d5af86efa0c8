package com.elnerel.baidu

/**
 * 同名策略: what Baidu Pan does when the target path already exists; apiValue is the rtype the
 * xpan file API takes.
 */
enum class UploadRenameRtype(val apiValue: Int) {
    /** 同名时返回错误 */
    FAIL(0),

    /** 同名时重命名 */
    RENAME(1),

    /** 同名且内容不同时重命名 */
    RENAME_IF_DIFFERENT(2),

    /** 同名时覆盖 */
    OVERWRITE(3),
}
