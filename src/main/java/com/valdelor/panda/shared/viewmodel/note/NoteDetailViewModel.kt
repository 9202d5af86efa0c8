package com.valdelor.panda.shared.viewmodel.note

import com.valdelor.panda.shared.domain.note.NoteImageDraft
import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.rel.NoteTagRelUseCase
import com.valdelor.panda.shared.helper.IdUtils
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 笔记详情视图模型
 *
 * 负责笔记编辑功能的业务逻辑，包括笔记内容的创建、编辑、保存、删除，
 * 以及图片、书籍、章节、页码、标签、收藏等属性的修改。
 *
 * @property chapterRepository 章节仓库，用于查询章节信息
 * @property noteRepository 笔记仓库，用于笔记 CRUD 操作
 * @property noteTagRepository 笔记标签关系仓库，用于管理笔记与标签的关联
 */
class NoteDetailViewModel(
    internal val noteRepository: NoteUseCase,
    internal val chapterRepository: ChapterUseCase,
    val noteTagRepository: NoteTagRelUseCase
) : BaseBookTagViewModel() {

    /** 是否为已存在的笔记（true: 编辑模式，false: 新建模式） */
    var isExistingNote = false

    /** 当前笔记信息状态流（私有可变） */
    internal val _noteInfo = MutableStateFlow<SelectableNoteInfo?>(null)
    /** 当前笔记信息状态流（公开只读） */
    val noteInfo: StateFlow<SelectableNoteInfo?> = _noteInfo.asStateFlow()

    /** 当前书籍的章节列表状态流（私有可变） */
    internal val _chapters = MutableStateFlow<List<Chapter>>(emptyList())
    /** 当前书籍的章节列表状态流（公开只读） */
    val chapters: StateFlow<List<Chapter>> = _chapters.asStateFlow()

    /**
     * 加载章节列表
     *
     * 按当前笔记所属书籍的 ID 查询章节，更新到 chapters 状态流。
     * 如果当前没有笔记则直接返回。
     */
    suspend fun initChapters() {
        // The elvis return exits before any query when there is no note, so chapters keeps its
        // previous value.
        _chapters.value = chapterRepository.getBookLevelChapters(_noteInfo.value?.note?.bookUid ?: return)
    }

    /**
     * 添加图片到笔记
     *
     * 验证并处理图片添加请求：
     * - 检查当前笔记是否存在且已有内容
     * - 验证图片数量限制（最多 9 张）
     * - 提交图片添加任务
     *
     * @param images 要添加的图片 URI 列表
     */
    fun addImages(images: List<NoteImageDraft>) {
        val currentNote = _noteInfo.value ?: return
        // A blank id means the note has not been saved yet, so images are refused until content
        // has been entered.
        if (currentNote.note.id.isBlank()) {
            showToast("请先输入书简或感想")
            return
        }
        // An empty pick returns silently. This check comes after the blank-id check, so that hint
        // still shows for unsaved notes.
        if (images.isEmpty()) return
        // The cap is 9 images per note. For example, with 7 already attached, available is 2.
        val available = 9 - currentNote.images.size
        if (available <= 0) {
            showToast("最多添加 9 张图片")
            return
        }
        // Picking too many only warns and does not return. The task still runs and receives
        // available, e.g. 5 picked with 2 free passes available = 2.
        if (images.size > available) {
            showToast("最多添加 9 张图片")
        }
        viewModelScope.launch { addImagesBody(currentNote, images, available) }
    }

    /**
     * 删除笔记中的图片
     *
     * 根据图片 ID 删除指定图片。
     *
     * @param imageId 要删除的图片 ID
     */
    fun deleteImage(imageId: String) {
        // 检查当前笔记是否存在
        val current = _noteInfo.value ?: return

        // 执行图片删除任务
        viewModelScope.launch { deleteImageBody(imageId, current) }
    }

    /**
     * 修改笔记所属书籍
     *
     * 切换笔记所属的书籍。如果新书籍与当前书籍相同则直接返回。
     * 同时会清空当前选中的章节（因为章节属于特定书籍）。
     *
     * @param bookId 新的书籍 ID
     */
    fun changeBook(bookId: String) {
        val currentNote = _noteInfo.value ?: return
        // 如果两本书相同，无需修改
        if (bookId == currentNote.book.id) return
        // An id with no matching book aborts the change, leaving both the note and its chapter
        // untouched.
        val selectBook = findBook(bookId) ?: return
        // 更新笔记信息，切换书籍并清空章节
        val updatedNote = currentNote.note.copy(bookUid = bookId, chapterUid = null)
        // The chapter is cleared because chapters belong to one book. The previous note info is
        // passed along with the updated note.
        launchInScope { changeBookBody(currentNote, updatedNote, selectBook) }
    }

    /**
     * 修改笔记所属章节
     *
     * 切换笔记所属的章节。
     * 如果新章节与当前章节相同则直接返回。
     *
     * @param chapter 新的章节信息
     */
    fun changeChapter(chapter: Chapter) {
        val currentNote = _noteInfo.value ?: return
        // 如果章节相同，无需修改
        if (chapter.id == currentNote.chapter?.id) return
        // 更新笔记信息，切换章节
        val updatedNote = currentNote.note.copy(chapterUid = chapter.id)
        viewModelScope.launch { changeChapterBody(currentNote, updatedNote, chapter) }
    }

    /**
     * 按标题修改笔记所属章节
     *
     * The title is the chapter title typed or picked for the note: the book's chapter of that
     * title (from [chapters]) becomes the note's chapter. A title that names no chapter changes
     * nothing.
     *
     * @param title 章节标题
     */
    fun changeTitle(title: String) {
        val chapter = _chapters.value.firstOrNull { it.title == title.trim() } ?: return
        changeChapter(chapter)
    }

    /**
     * 修改笔记页码
     *
     * 更新笔记的页码。如果当前没有笔记则直接返回。
     *
     * @param page 新的页码（字符串形式，空字符串表示未设置）
     */
    fun changePage(page: String) {
        val currentNote = _noteInfo.value ?: return
        // 将字符串转换为整数，空字符串或无效字符串转换为 -1（未设置）
        val pageNumber = page.toIntOrNull() ?: -1
        // 更新笔记信息，修改页码
        val updatedNote = currentNote.note.copy(page = pageNumber)
        // Any input that is not an integer, such as "" or "12a", has become -1 here, which marks
        // no page. "12" becomes 12.
        launchInScope { changePageBody(currentNote, updatedNote) }
    }

    /**
     * 修改笔记关联的标签
     *
     * 提交异步任务更新笔记的标签关联列表。
     *
     * @param tags 新的标签 ID 列表
     */
    fun changeTags(tags: List<String>) {
        val currentNote = _noteInfo.value ?: return
        viewModelScope.launch { changeTagsBody(currentNote, tags) }
    }

    /**
     * 切换笔记收藏状态
     *
     * 仅在编辑已存在的笔记时执行。切换笔记的收藏状态并保存。
     */
    fun toggleFavorite() {
        // 仅在编辑已存在的笔记时执行
        if (!isExistingNote) {
            // Notes in new mode are skipped, so the favorite flag is toggled only for notes opened
            // through an id.
            return
        }
        val currentNote = _noteInfo.value ?: return
        // 切换收藏状态
        val updatedNote = currentNote.note.copy( isFavorite = !currentNote.note.isFavorite)
        // 更新笔记信息
        _noteInfo.value = currentNote.copy(note = updatedNote)
        // The state is updated before the save task runs, so the new flag shows immediately
        // whatever the task's outcome.
        viewModelScope.launch { toggleFavoriteBody(updatedNote) }
    }

    /**
     * 仅当笔记已保存（有 ID）时执行操作
     *
     * - 编辑模式或当前没有笔记时，直接执行传入的操作
     * - 如果笔记有 ID，直接执行传入的操作
     * - 如果笔记 ID 为空（尚未保存），提示用户需要先输入内容
     *
     * @param showToast 当笔记未保存时是否显示提示，默认为 true
     * @param operation 要执行的操作
     */
    fun runIfNoteSaved(showToast: Boolean = true, operation: () -> Unit) {
        // 如果是编辑模式，允许执行操作（假定笔记已保存）
        if (isExistingNote) {
            operation()
            return
        }

        // 只有笔记 ID 为空时才拦截
        val currentNote = _noteInfo.value
        // The operation is blocked only when a note exists with an empty id. A null note also runs
        // it, because the comparison is against true.
        if (currentNote?.note?.id?.isEmpty() != true) {
            operation()
            return
        }

        // 新建模式且笔记未保存，提示用户
        if (showToast) {
            showToast("请先输入书简或感想")
        }
    }

    /**
     * 删除当前笔记
     *
     * @param onFinish 删除完成后的回调
     */
    fun deleteNote(onFinish: () -> Unit) {
        val currentNote = _noteInfo.value ?: return
        viewModelScope.launch { deleteNoteBody(currentNote, onFinish) }
    }

    /**
     * 用指定书籍初始化新建笔记
     *
     * @param bookId 书籍 ID
     */
    fun initWithBook(bookId: String) {
        // 新建笔记模式
        isExistingNote = false
        // The mode is set synchronously before loading starts, so checks made during the load
        // already see new mode.
        viewModelScope.launch { initWithBookBody(bookId) }
    }

    /**
     * 初始化编辑笔记
     *
     * 如果传入笔记 ID，则加载已存在的笔记进行编辑；
     * 如果笔记 ID 为空，则不做加载。
     *
     * @param noteId 笔记 ID，null 表示新建笔记
     */
    fun initWithNote(noteId: String?) {
        // 有 ID 即视为已存在的笔记
        isExistingNote = noteId != null
        // 异步加载笔记
        if (noteId != null) {
            // A null id only sets new mode and loads nothing.
            viewModelScope.launch { initWithNoteBody(noteId) }
        }
    }

    /**
     * 保存笔记内容（书简）
     *
     * 保存笔记内容，如果是新笔记则生成 ID。
     *
     * @param content 笔记内容
     */
    fun saveNote(content: String) {
        // 检查当前笔记是否存在
        val currentNote = _noteInfo.value ?: return
        // 生成或使用现有的笔记 ID
        val noteId = currentNote.note.id.ifEmpty { IdUtils.randomId() }
        // 使用原有创建时间，如果没有则使用当前时间
        val createTime = currentNote.note.createTime.takeIf { it != 0L }
            ?: TimeUtils.currentTimeMillis()
        // 构建更新后的笔记对象
        val updatedNote = currentNote.note.copy(
            id = noteId,
            note = content,
            createTime = createTime
        )
        // The id is generated once above and passed both inside updatedNote and as noteId, so the
        // two always agree.
        viewModelScope.launch { saveNoteBody(currentNote, updatedNote, noteId) }
    }

    /**
     * 保存笔记备注，如果是新笔记则生成 ID
     *
     * @param content 备注内容
     */
    fun saveRemark(content: String) {
        val currentNote = _noteInfo.value ?: return
        // An empty id marks an unsaved note. A random id is generated so that saving the remark
        // alone can create the note.
        val noteId = currentNote.note.id.ifEmpty { IdUtils.randomId() }
        // 0 counts as no creation time and becomes now. An existing timestamp is never replaced.
        val createTime = currentNote.note.createTime.takeIf { it != 0L }
            ?: TimeUtils.currentTimeMillis()
        val updatedNote = currentNote.note.copy(
            id = noteId,
            thought = content,
            createTime = createTime
        )
        viewModelScope.launch { saveRemarkBody(currentNote, updatedNote, noteId) }
    }
}
