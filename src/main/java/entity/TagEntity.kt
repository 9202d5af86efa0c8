package entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import sync.HighlightUtil

/**
 * Row of the shared database's tag table. Note the column order: syncTime comes before
 * createTime and updateTime, as in the table and its insert statements.
 */
@Entity(tableName = "tag", indices = [Index("tagType"), Index("isDeleted"), Index("createTime")])
data class TagEntity(
    val name: String,
    val tagType: Int,
    val position: Int,
    val remark: String,
    @PrimaryKey override val id: String,
    override val isDeleted: Boolean,
    override val syncTime: Long,
    override val createTime: Long,
    override val updateTime: Long,
) : HighlightUtil()
