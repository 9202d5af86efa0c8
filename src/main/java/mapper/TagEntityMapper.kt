package mapper

import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.helper.TimeUtils
import entity.TagEntity

/**
 * tagType is stored as its TagType ordinal.
 */
fun TagEntity.toTag(): Tag =
    Tag(id, name, TagType.values()[tagType], position, remark, isDeleted, syncTime, createTime, updateTime)

/**
 * With newUpdateTime the row is stamped with the current time; otherwise the tag's own update
 * time is kept. Create and sync times are always copied.
 */
fun Tag.toTagEntity(newUpdateTime: Boolean = true): TagEntity =
    TagEntity(
        name = name,
        tagType = tagType.ordinal,
        position = position,
        remark = remark,
        id = id,
        isDeleted = isDeleted,
        syncTime = syncTime,
        createTime = createTime,
        updateTime = if (newUpdateTime) TimeUtils.currentTimeMillis() else updateTime,
    )
