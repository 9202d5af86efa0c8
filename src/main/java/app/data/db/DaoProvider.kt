/*
 * A zero-argument function object that builds one object chosen by the index fixed at construction
 * and returns it as Any. Each call constructs a new instance. Indices 0 and 14 build their object
 * without the database. Indices 1 to 13, 15 and 16 pass the shared database to the constructor.
 * Any other index falls through to ReadingDaoImpl, which also takes no database.
 */
package app.data.db

import com.valdelor.panda.shared.data.db.BookDatabase_Impl
import com.valdelor.panda.shared.data.db.dao.BatchInsertAdapter
import com.valdelor.panda.shared.data.db.dao.BatchUpdateAdapter
import com.valdelor.panda.shared.data.db.dao.BookChapterDaoImpl
import com.valdelor.panda.shared.data.db.dao.BookDaoImpl
import com.valdelor.panda.shared.data.db.dao.BookDaoProvider
import com.valdelor.panda.shared.data.db.dao.BookDetailDaoImpl
import com.valdelor.panda.shared.data.db.dao.ListDaoImpl
import com.valdelor.panda.shared.data.db.dao.NoteDaoImpl
import com.valdelor.panda.shared.data.db.dao.NoteDaoImpl2
import com.valdelor.panda.shared.data.db.dao.NoteDaoProvider
import com.valdelor.panda.shared.data.db.dao.ProgressDaoImpl
import com.valdelor.panda.shared.data.db.dao.ReadingDaoImpl
import com.valdelor.panda.shared.data.db.dao.ReadingDaoImpl2
import com.valdelor.panda.shared.data.db.dao.ReviewDaoImpl
import com.valdelor.panda.shared.data.db.dao.StatusDaoImpl
import com.valdelor.panda.shared.data.db.dao.TagDaoImpl
import com.valdelor.panda.shared.data.db.dao.TagDaoImpl2
import com.valdelor.panda.shared.data.db.dao.TagDaoProvider
import com.valdelor.panda.shared.data.db.dao.TagRelDaoImpl
import com.valdelor.panda.shared.data.db.dao.TransactionalBatchDao
import com.valdelor.panda.shared.data.db.dao.ReadSourceInsertionAdapter
import com.valdelor.panda.shared.data.db.dao.ReadSourceUpdateAdapter

/**
 * Both fields are fixed per instance, so a given provider yields the same class on every call.
 */
class DaoProvider(
    private val database: BookDatabase_Impl,
    private val index: Int,
) : () -> Any {
    /**
     * The result is typed Any, so callers must cast it to the class they expect. For example,
     * invoking a provider with index 3 twice gives two separate BookDetailDaoImpl objects.
     */
    override operator fun invoke(): Any {
        // Only 0 through 16 have their own branch; 17, -1 or any other value reaches the else
        // branch.
        when (index) {
            0 -> {
                val n = BookDatabase_Impl.VERSION
                // NoteDaoProvider and both adapters are built here without the database.
                val dao = NoteDaoProvider()
                ReadSourceInsertionAdapter()
                ReadSourceUpdateAdapter()
                return dao
            }
            1 -> {
                val n = BookDatabase_Impl.VERSION
                return BookDaoImpl(database)
            }
            2 -> {
                val n = BookDatabase_Impl.VERSION
                // Index 2 gives BookDaoProvider rather than the BookDaoImpl of index 1; both
                // receive the same database.
                return BookDaoProvider(database)
            }
            3 -> {
                val n = BookDatabase_Impl.VERSION
                return BookDetailDaoImpl(database)
            }
            4 -> {
                val n = BookDatabase_Impl.VERSION
                return BookChapterDaoImpl(database)
            }
            5 -> {
                val n = BookDatabase_Impl.VERSION
                return StatusDaoImpl(database)
            }
            6 -> {
                val n = BookDatabase_Impl.VERSION
                return TagDaoProvider(database)
            }
            7 -> {
                val n = BookDatabase_Impl.VERSION
                return TagRelDaoImpl(database)
            }
            8 -> {
                val n = BookDatabase_Impl.VERSION
                return NoteDaoImpl(database)
            }
            9 -> {
                val n = BookDatabase_Impl.VERSION
                return ListDaoImpl(database)
            }
            10 -> {
                val n = BookDatabase_Impl.VERSION
                return ProgressDaoImpl(database)
            }
            11 -> {
                val n = BookDatabase_Impl.VERSION
                return ReviewDaoImpl(database)
            }
            12 -> {
                val n = BookDatabase_Impl.VERSION
                // Indices 12 and 13 give two distinct classes, TagDaoImpl and TagDaoImpl2, over
                // the same database.
                return TagDaoImpl(database)
            }
            13 -> {
                val n = BookDatabase_Impl.VERSION
                return TagDaoImpl2(database)
            }
            14 -> {
                val n = BookDatabase_Impl.VERSION
                // Like index 0, this branch builds its returned object and both adapters without
                // the database.
                val dao = TransactionalBatchDao()
                BatchInsertAdapter()
                BatchUpdateAdapter()
                return dao
            }
            15 -> {
                val n = BookDatabase_Impl.VERSION
                return ReadingDaoImpl2(database)
            }
            16 -> {
                val n = BookDatabase_Impl.VERSION
                return NoteDaoImpl2(database)
            }
            else -> {
                val n = BookDatabase_Impl.VERSION
                // This is the fallback for every index outside 0..16. Unlike ReadingDaoImpl2 at
                // index 15, ReadingDaoImpl is built with no database.
                return ReadingDaoImpl()
            }
        }
    }
}
