/*
 * A search bar view that reports the user's input through optional callbacks, each set by its
 * setter and a no-op until then. The search icon and the keyboard's search action both go through
 * submitSearch. Every text change is forwarded raw, while search and create get trimmed text. The
 * create button starts hidden and takes the search icon's place only after switchToCreateMode.
 */
package com.ralnevik.common.view.holderview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.evdavex.mojito.entension.gone
import com.evdavex.mojito.entension.visible
import com.ralnevik.common.R
import com.ralnevik.common.databinding.ViewSearchBinding

class SearchView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : LinearLayout(context, attr) {

    private var onBack: (() -> Unit)? = null
    private var onSearch: ((String) -> Unit)? = null
    private var onCreateKeyword: ((String) -> Unit)? = null
    private var onTextChanged: ((String) -> Unit)? = null

    private val binding: ViewSearchBinding

    init {
        // Inflating with this as root attaches the layout to this LinearLayout, so the returned
        // view is this view and is bound directly.
        val view = LayoutInflater.from(context).inflate(R.layout.view_search, this)
        binding = ViewSearchBinding.bind(view)

        gravity = Gravity.CENTER_VERTICAL

        binding.ivBack.setOnClickListener {
            onBack?.invoke()

        }
        binding.ivSearch.setOnClickListener {
            submitSearch()
        }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
            }
            // Returning false leaves the action unconsumed, so the default handling for the editor
            // action still runs after the search.
            false
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Receives untrimmed text and also fires for programmatic setText, such as from
                // setHintAndContent.
                onTextChanged?.invoke(s.toString())
            }
        })
        binding.btnCreate.gone()
        binding.btnCreate.setOnClickListener {
            onCreateKeyword?.invoke(binding.etSearch.text.toString().trim())
        }
    }

    fun submitSearch() {
        // For example, "  cat " is sent as "cat"; blank input still invokes the callback with an
        // empty string.
        val k = binding.etSearch.text.toString().trim()
        onSearch?.invoke(k)
    }

    fun setCreateButtonEnable(v: Boolean) {
        binding.btnCreate.isEnabled = v
    }

    fun switchToCreateMode() {
        binding.ivSearch.gone()
        binding.btnCreate.visible()
    }

    fun setHintAndContent(hint: String, content: String = "") {
        binding.etSearch.hint = hint
        // An empty content leaves whatever is already typed in place, so calling with only a hint
        // keeps the current text.
        if (content.isNotEmpty()) {
            binding.etSearch.setText(content)
        }
    }

    fun showKeyboard() {
        KeyboardUtils.showSoftInput(binding.etSearch)
    }

    fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(binding.etSearch)
    }

    fun setOnBack(onBack: () -> Unit) {
        this.onBack = onBack
    }

    fun setOnCreateKeyword(onCreateKeyword: (String) -> Unit) {
        this.onCreateKeyword = onCreateKeyword
    }

    fun setOnSearch(onStartSearch: (String) -> Unit) {
        onSearch = onStartSearch
    }

    fun setOnTextChanged(onTextChanged: (String) -> Unit) {
        this.onTextChanged = onTextChanged
    }
}
