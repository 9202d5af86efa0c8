package com.valdelor.panda.shared.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.data.table.ChapterTable;
import com.valdelor.panda.shared.domain.chapter.Chapter;
import com.valdelor.panda.shared.helper.TimeUtils;
import org.koin.java.KoinJavaComponent;
import storage.KeyValueStore;

import java.util.ArrayList;
import java.util.List;

import mapper.ChapterMapperKt;

/**
 * Chapters of the shared database's chapter table, handed out as domain Chapters. The calls block,
 * so ChapterUseCase runs them on Dispatchers.IO.
 */
@Dao
public interface ChapterDao {

    @Query("SELECT * FROM chapter WHERE isDeleted = 0 ORDER BY book_uid ASC, position ASC")
    List<ChapterTable> queryAllChapters();

    @Query("SELECT * FROM chapter WHERE book_uid = :bookId AND isDeleted = 0 ORDER BY position ASC")
    List<ChapterTable> queryBookChapters(String bookId);

    @Query("SELECT * FROM chapter WHERE book_uid = :bookId AND level = 1 AND isDeleted = 0 ORDER BY position ASC")
    List<ChapterTable> queryBookLevelChapters(String bookId);

    @Query("SELECT * FROM chapter WHERE id IN (:ids) AND isDeleted = 0 ORDER BY position ASC")
    List<ChapterTable> queryChaptersByIds(List<String> ids);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ChapterTable> chapters);

    @Update
    void updateAll(List<ChapterTable> chapters);

    default List<Chapter> getAllChapters() {
        return toChapters(queryAllChapters());
    }

    /**
     * levelOnly keeps the first-level chapters (level 1) alone.
     */
    default List<Chapter> getBookChapters(String bookId, boolean levelOnly) {
        return toChapters(levelOnly ? queryBookLevelChapters(bookId) : queryBookChapters(bookId));
    }

    default List<Chapter> getChaptersByIds(List<String> ids) {
        return toChapters(queryChaptersByIds(ids));
    }

    /**
     * Stores the chapters under bookId and returns their ids, in the given order.
     */
    default List<String> insertChapters(String bookId, List<Chapter> chapters) {
        List<ChapterTable> rows = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (Chapter chapter : chapters) {
            rows.add(ChapterMapperKt.toChapterEntity(chapter, bookId));
            ids.add(chapter.getId());
        }
        insertAll(rows);
        return ids;
    }

    /**
     * Writes the chapters as given, with updateTime set to now.
     */
    default void updateTimeref(List<Chapter> chapters) {
        long now = TimeUtils.INSTANCE.currentTimeMillis();
        List<ChapterTable> rows = new ArrayList<>();
        for (Chapter chapter : chapters) {
            ChapterTable row = ChapterMapperKt.toChapterEntity(chapter, chapter.getBookUid());
            rows.add(new ChapterTable(row.getBookUid(), row.getLevel(), row.getTitle(), row.getPosition(),
                    row.getWordCount(), row.getId(), row.isDeleted(), row.getCreateTime(), now, row.getSyncTime()));
        }
        updateAll(rows);
    }

    /**
     * The chapter table has no column for the finished status, so it is kept in the key-value
     * store under "chapter_finished_" + the chapter id.
     */
    default void markChapterAsFinished(String chapterId, int status) {
        KeyValueStore store = KoinJavaComponent.get(KeyValueStore.class);
        store.putString("chapter_finished_" + chapterId, String.valueOf(status));
    }

    static List<Chapter> toChapters(List<ChapterTable> rows) {
        List<Chapter> chapters = new ArrayList<>();
        for (ChapterTable row : rows) {
            chapters.add(ChapterMapperKt.toChapter(row));
        }
        return chapters;
    }
}
