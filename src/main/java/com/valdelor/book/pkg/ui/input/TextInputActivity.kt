/*
 * Lets the user edit a text passed in through the launching bundle and returns it as the activity
 * result. checkArguments reads the extras and the saved camera uri. initListeners preloads the
 * book's chapter tree, and initViews fills the field, wires the buttons and editor options and
 * applies theme colors. For a chosen or captured photo, the image is copied to a cache file and
 * run through OcrService. The cache file is then deleted, and the recognized lines are appended to
 * the text. imageUri is shared by takePicture, the camera callback and the saved instance state.
 */
package com.valdelor.book.pkg.ui.input

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.data.service.OcrService
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.ralnevik.common.databinding.ActivityTextInputBinding
import com.ralnevik.common.ui.editor.TextEditor
import com.valdelor.book.pkg.extension.showToast
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.ui.common.ChapterSelectorDialog
import org.koin.core.context.GlobalContext
import app.ui.color.ShapeDrawables
import chapter.ChapterLevel1
import chaptertree.buildChapterTree
import java.io.File
import kotlin.LazyThreadSafetyMode
import kotlin.collections.ArrayList

/**
 * 文本输入 Activity
 */
@dagger.hilt.android.AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class TextInputActivity :
    Hilt_TextInputActivity<ActivityTextInputBinding>() {

    var textContent: String? = null
    var textHint: String? = null
    var bookId: String? = null
    /**
     * Null until the preload in initListeners finishes; before that the chapter dialog gets an
     * empty list through orEmpty.
     */
    var chapters: ArrayList<ChapterLevel1>? = null
    /**
     * Content uri the camera writes into; set by takePicture before launch and read back in
     * takePictureLauncher's callback.
     */
    var imageUri: Uri? = null
    /**
     * Resolved from Koin's global container on first access rather than injected by Hilt.
     */
    private val chapterRepository: ChapterUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get<ChapterUseCase>()
    }

    private val ocrService: OcrService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get<OcrService>()
    }

    /**
     * Launchers must be registered before the Activity is started, so they are created as field
     * initializers.
     */
    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            // True only when the camera app reports it saved the picture to imageUri.
            if (it) {
                // 复制到应用私有缓存目录并识别文字
                imageUri?.let { uri ->
                    saveImageToCache(uri)?.let { path ->
                        lifecycleScope.launch {
                            // The finally block removes the cache copy whether recognition returns
                            // normally or throws.
                            val result = try { ocrService.recognizeTextFromPath(path)?.wordsResult } finally { File(path).delete() }
                            // Each fragment's words becomes one line, e.g. "Hello" and "World"
                            // give "Hello\nWorld"; a null wordsResult leaves text null and nothing
                            // is appended.
                            val text = result?.joinToString(separator = "\n") { fragment -> fragment.words }
                            // Appends after the existing text instead of replacing it.
                            text?.let { recognized -> binding.etContent.append(recognized) }
                        }
                    }
                }
            } else {
                showToast(getString(R.string.message_failed_to_get_image))
            }
        }

    /**
     * GetContent yields a null uri when the user leaves the picker without choosing.
     */
    private val selectImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                // 复制到应用私有缓存目录并获取路径
                saveImageToCache(uri)?.let { path ->
                    lifecycleScope.launch {
                        val result = try { ocrService.recognizeTextFromPath(path)?.wordsResult } finally { File(path).delete() }
                        val text = result?.joinToString(separator = "\n") { fragment -> fragment.words }
                        text?.let { recognized -> binding.etContent.append(recognized) }
                    }
                }
            } else {
                showToast(getString(R.string.message_failed_to_get_image))
            }
        }

    override fun checkArguments(bundle: Bundle?, savedInstanceState: Bundle?): Boolean {
        // A missing key gives "" when a bundle exists, but null when there is no bundle at all.
        textContent = bundle?.getString("text_content", "")
        textHint = bundle?.getString("text_hint", "")
        bookId = bundle?.getString("book_id")
        // The camera's target uri survives a recreation while the camera app is open.
        imageUri = savedInstanceState?.getParcelable("image_uri")
        // Always true, so the page opens even with no arguments.
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the read in checkArguments so the camera result can still find its uri after
        // recreation.
        outState.putParcelable("image_uri", imageUri)
    }

    /**
     * A null or empty bookId skips loading; the launch is tied to lifecycleScope, so it is
     * cancelled if the activity is destroyed.
     */
    override fun initListeners() {
        // 预加载 chapters
        bookId?.takeIf { it.isNotEmpty() }?.let { id ->
            lifecycleScope.launch {
                val allChapters = chapterRepository.getBookChapter(id)
                chapters = ArrayList(allChapters.buildChapterTree())
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        // 设置 EditText 的初始内容
        textContent?.let {
            binding.etContent.setText(it)
        }

        // 设置 TextInputLayout 的 hint
        textHint?.let {
            binding.tilContent.hint = it
        }

        binding.btnOk.setOnClickListener {
            submit(UiAction.Submit)
        }

        binding.btnCancel.setOnClickListener {
            submit(UiAction.Cancel)
        }

        val editorList = TextEditor.entries.toMutableList()
        // Without a book id no chapters are loaded, so the chapter option is dropped.
        if (bookId.isNullOrEmpty()) {
            editorList.remove(TextEditor.CHAPTER)
        }
        binding.rvEditorOptions.linear(RecyclerView.HORIZONTAL).setup {
            addType<TextEditor>(R.layout.item_text_editor_option)
            // getModel returns the TextEditor bound to the tapped item, which extracted then
            // dispatches on.
            onClick(R.id.iv_editor) { extracted(getModel<TextEditor>()) }
        }.models = editorList

        // 初始化后应用统一的主题颜色
        binding.btnOk.setTextColor(onPrimaryColor)
        binding.btnCancel.setTextColor(onBackgroundColor)

        binding.btnOk.background =
            ShapeDrawables.createCornerDrawable(
                20F,
                primaryColor,
            )
        // Cancel uses onBackgroundColor at 15% alpha, so it reads as secondary to OK's solid
        // primary color.
        binding.btnCancel.background =
            ShapeDrawables.createCornerDrawable(
                20F,
                ColorUtils.setAlphaComponent(onBackgroundColor, 0.15F),
            )

        binding.etContent.setTextColor(onBackgroundColor)
        binding.etContent.setHintTextColor(onBackgroundColor)

        binding.tilContent.setBoxStrokeColorStateList(ColorStateList.valueOf(primaryColor))
        binding.tilContent.setHelperTextColor(ColorStateList.valueOf(primaryColor))
        binding.tilContent.hintTextColor = ColorStateList.valueOf(primaryColor)
    }

    /**
     * Runs the tapped editor option: pick or take a photo, or pick a chapter whose title goes into
     * the text.
     */
    internal fun extracted(editor: TextEditor) {
        when (editor) {
            TextEditor.SELECT_PHOTO -> selectImageLauncher.launch("image/*")
            TextEditor.TAKE_PHOTO -> takePicture()

            TextEditor.CHAPTER -> {
                // Flattens the tree into each level-1 chapter followed by its children, e.g. A
                // with A1 and A2, then B, becomes [A, A1, A2, B].
                val chapterTreeSelectorDialog = ChapterSelectorDialog(chapters.orEmpty().flatMap { listOf(it.chapter) + it.children }, null) {
                    TextInputBindingLambda(this@TextInputActivity, 1)(it)
                }
                chapterTreeSelectorDialog.show(supportFragmentManager, "ChapterSelectorDialog")
            }

            else -> {}
        }
        LogUtils.d("editor is : ", editor)
    }

    override fun configureImmersionBar(immersionBar: ImmersionBar) {
        // ADJUST_RESIZE shrinks the layout above the keyboard, and STATE_VISIBLE opens the
        // keyboard on entry.
        immersionBar.statusBarColorInt(backgroundColor2)
            .fitsSystemWindows(true)
            .keyboardEnable(
                true,
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE,
            )
            .transparentNavigationBar()
    }

    /**
     * 创建临时图片文件并启动相机拍照
     */
    private fun takePicture() {
        lifecycleScope.launch {
            val tempImageFile = File.createTempFile("tmp_image_file", ".png", cacheDir).apply {
                createNewFile()
                deleteOnExit()
            }

            // FileProvider turns the cache file into a content uri the camera app may write to;
            // the authority string must match a declared provider.
            val uri = FileProvider.getUriForFile(
                applicationContext,
                "$packageName.demo.share_provider",
                tempImageFile,
            )
            // Stored before launching so the result callback and onSaveInstanceState can see it.
            imageUri = uri
            takePictureLauncher.launch(uri)
        }
    }

    /**
     * 将选中的图片复制到应用私有缓存目录，以便后续使用
     */
    fun saveImageToCache(uri: Uri): String? {
        return try {
            // The timestamp gives each copy its own name, so consecutive picks do not overwrite
            // each other.
            val file = File(cacheDir, "ocr_image_${System.currentTimeMillis()}.jpg")
            contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
            file.absolutePath
        } catch (e: Exception) {
            // Any failure to open or copy returns null, and the callers then skip OCR.
            e.printStackTrace()
            null
        }
    }

    override fun onPause() {
        // Hides the keyboard while paused; onResume shows it again.
        KeyboardUtils.hideSoftInput(binding.etContent)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtils.showSoftInput(binding.etContent)
    }

    /**
     * Submit hands the edited text back under "text_content" with RESULT_OK, Cancel answers
     * RESULT_CANCELED; either closes the page.
     */
    private fun submit(action: UiAction) {
        when (action) {
            // Uses the same "text_content" key the caller used to pass the initial text in.
            UiAction.Submit -> setResult(Activity.RESULT_OK, Intent().putExtra("text_content", binding.etContent.text.toString()))
            UiAction.Cancel -> setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
