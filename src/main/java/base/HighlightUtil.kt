package base

/**
 * Common supertype of the row classes that keep their bookkeeping columns (id, isDeleted,
 * createTime, updateTime, syncTime) as plain properties of their own.
 */
abstract class HighlightUtil
