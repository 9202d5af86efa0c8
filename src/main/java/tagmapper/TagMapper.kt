package tagmapper

import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.helper.TimeUtils
import entity.TagEntity

/**
 * Maps a stored tag row to the domain Tag; tagType holds the TagType ordinal.
 */
fun TagEntity.toTag(): Tag = Tag(
    id = id,
    name = name,
    tagType = TagType.entries[tagType],
    position = position,
    remark = remark,
    isDeleted = isDeleted,
    syncTime = syncTime,
    createTime = createTime,
    updateTime = updateTime,
)

/**
 * Passing false keeps the tag's updateTime; otherwise it is set to now.
 */
fun Tag.toTagEntity(needUpdateTime: Boolean): TagEntity = TagEntity(
    name = name,
    tagType = tagType.ordinal,
    position = position,
    remark = remark,
    id = id,
    isDeleted = isDeleted,
    syncTime = syncTime,
    createTime = createTime,
    updateTime = if (needUpdateTime) TimeUtils.currentTimeMillis() else updateTime,
)
