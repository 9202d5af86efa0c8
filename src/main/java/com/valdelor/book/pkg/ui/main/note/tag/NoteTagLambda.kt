/*
 * A single Function2 class whose constructor-fixed arity picks one of many bodies on every call.
 * With arity 18 it binds a payload update for a book list cell. It takes a BRV view holder and its
 * payload list, then sets the cell's checkbox and container foreground from a SelectorState. Every
 * other arity reads the two arguments as a Compose Composer and changed-flags Int. Those bodies
 * then emit one small piece of UI (text, icon, spacer or a whole screen) or skip their group.
 * Callers must pass arguments of the types their arity expects, or the casts throw
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.main.note.tag

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.BindingAdapter
import states.emptyStatePanda
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.CellLinerBookListBinding
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.ui.search.SearchRemoteActivity
import com.valdelor.book.pkg.ui.main.shelf.ShelfScreen
import com.valdelor.book.pkg.ui.main.shelf.list.BookListActivity
import com.valdelor.book.pkg.ui.main.shelf.status.StatusList
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.evdavex.mojito.entension.gone
import com.evdavex.mojito.entension.visible
import icons.ArrowBackIosNewIcon
import compose.lowered.runComposable
import kotlin.jvm.functions.Function2

// One class for several small lambdas; arity picks which body runs.
class NoteTagLambda(val arity: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Takes a leading Int that is dropped, so NoteTagLambda(x, 5) behaves exactly like
     * NoteTagLambda(5).
     */
    constructor(ignored: Int, arity: Int) : this(arity)

    /**
     * The activity argument is not stored; an instance built this way always has arity 18 and so
     * always takes the payload-binding branch.
     */
    constructor(activity: BookListActivity) : this(18)

    /**
     * Arity 18 is tested before the Composer casts below, because in that case p1 is a view holder
     * and casting it to Composer would throw.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        if (this.arity == 18) {
            // Payload update of a book list cell for the selection state
            val holder = p1 as BindingAdapter.BindingViewHolder
            // p2 must be a List; any other type throws here before the binding and model lookups.
            val payloads = p2 as List<*>
            // Each of these lookups returns Unit early without touching the cell: no binding of
            // this type, no SelectableBook model, or a first payload that is not a SelectorState.
            // An empty payload list gives null from firstOrNull and also returns early. Only the
            // first payload is read.
            val binding = holder.getBindingOrNull<CellLinerBookListBinding>() ?: return Unit
            val book = holder.getModelOrNull<SelectableBook>() ?: return Unit
            val state = payloads.firstOrNull() as? SelectorState ?: return Unit
            LogUtils.d("全选状态 onPayload $payloads")
            when (state) {
                // NONE resets the model flag as well as hiding the checkbox, so leaving selection
                // mode clears every rebound book's checked state.
                SelectorState.NONE -> {
                    book.isChecked = false
                    binding.checkbox.gone()
                    binding.clContainer.foreground = null
                }
                // SELECTING leaves the model untouched and only mirrors its current isChecked into
                // the checkbox and foreground, so a book already checked stays checked.
                SelectorState.SELECTING -> {
                    binding.checkbox.visible()
                    binding.checkbox.isChecked = book.isChecked
                    binding.clContainer.foreground = BookListActivity.selectedForeground(book.isChecked)
                }
                // ALL_SELECTED writes true into the model too, so anything later reading
                // book.isChecked sees the same state the view shows.
                SelectorState.ALL_SELECTED -> {
                    book.isChecked = true
                    binding.checkbox.isChecked = true
                    binding.clContainer.foreground = BookListActivity.selectedForeground(true)
                }
                // ALL_UNSELECTED clears both model and view but keeps the checkbox visible, unlike
                // NONE, which hides it.
                SelectorState.ALL_UNSELECTED -> {
                    book.isChecked = false
                    binding.checkbox.isChecked = false
                    binding.clContainer.foreground = null
                }
            }
            return Unit
        }
        // From here on, the caller must supply a Composer as p1 and the changed-flags Int as p2.
        val `$composer`: Composer = p1 as Composer
        val `$changed`: Int = p2 as Int
        runComposable(`$composer`) {
        when (this.arity) {
            0 -> {
                // shouldExecute receives whether the low two flag bits differ from 0b10, plus bit
                // 0. For example, $changed = 0b0010 gives false and 0, which lets the composer
                // skip; $changed = 0b0001 gives true and 1, so the Text is emitted.
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    Text(
                        text = "删除标签",
                    )
                } else {
                    // Skipping must still end the current group so the composer stays aligned with
                    // what was emitted before.
                    `$composer`.skipToGroupEnd()
                }
            }
            1 -> {
                // The resource string is read at composition time and the literal question is
                // appended to it, so both parts appear in a single Text.
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    Text(
                        text = stringResource(R.string.delete_note_tag_desc) +
                            "。确定要删除该标签吗？",
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            2 -> {
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    Text(
                        text = "移出书简",
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            3 -> {
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    Text(
                        text = "确认要解除书简与标签的关联吗？",
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            4 -> {
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    Text(
                        text = stringResource(R.string.edit),
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            5 -> {
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    Text(
                        text = stringResource(R.string.delete),
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Arities 6 and 9 both emit the same 42 dp vertical Spacer.
            6 -> {
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    Spacer(modifier = Modifier.height(42.dp))
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            7 -> {
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    Icon(
                        imageVector = ArrowBackIosNewIcon.getArrowBackIosNewIcon(),
                        contentDescription = "返回",
                        tint = Color.Black,
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            8 -> {
                // Arity 8 emits nothing on the execute path, so it only differs from skipping in
                // not calling skipToGroupEnd.
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            9 -> {
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    Spacer(modifier = Modifier.height(42.dp))
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            10 -> {
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    Text(
                        text = "重新统计图鉴？",
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            11 -> {
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    Text(
                        text = "会清空本地保存的图鉴解锁记录，并根据当前阅读时长、完读书籍和书简数量重新计算。书籍、笔记和阅读记录不会被修改。",
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Arities 12 and 22 call their screens with no shouldExecute check, so $changed is
            // ignored and the screen is invoked on every call of this lambda.
            12 -> {
                ShelfScreen()
            }
            13 -> {
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    Icon(
                        painter = painterResource(R.drawable.ic_search),
                        contentDescription = "Search",
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            16 -> {
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    // The click handler is wrapped in remember, so the same lambda instance is
                    // kept across recompositions. Tapping the empty-state panel opens
                    // SearchRemoteActivity through ActivityUtils.
                    emptyStatePanda(
                        modifier = Modifier.fillMaxSize(),
                        text = "添加书籍",
                        onClick = remember { { ActivityUtils.startActivity(SearchRemoteActivity::class.java) } },
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Arities 19 and 23 produce identical settings icons tinted with the theme's
            // onBackground colour.
            19 -> {
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    Icon(
                        painter = painterResource(R.drawable.ic_setting),
                        contentDescription = "更多",
                        tint = MaterialTheme.colorScheme.onBackground,
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Unlike the neighbouring icons, arity 20 is tinted with onSurface.
            20 -> {
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    Icon(
                        painter = painterResource(R.drawable.ic_add_note),
                        contentDescription = "选择书评",
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            22 -> {
                StatusList()
            }
            23 -> {
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    Icon(
                        painter = painterResource(R.drawable.ic_setting),
                        contentDescription = "更多",
                        tint = MaterialTheme.colorScheme.onBackground,
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            24 -> {
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    Icon(
                        painter = painterResource(R.drawable.ic_delete),
                        contentDescription = "删除",
                        tint = MaterialTheme.colorScheme.onBackground,
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // The single icon is wrapped in a Column with a plain Modifier, so it is laid out by
            // the Column rather than emitted directly.
            25 -> {
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    Column(modifier = Modifier) {
                        Icon(
                            painter = painterResource(R.drawable.ic_single_book),
                            contentDescription = "书籍",
                            tint = MaterialTheme.colorScheme.onBackground,
                        )
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            26 -> {
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    Icon(
                        painter = painterResource(R.drawable.ic_book_mark),
                        contentDescription = "章节",
                        tint = MaterialTheme.colorScheme.onBackground,
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            27 -> {
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    Icon(
                        painter = painterResource(R.drawable.ic_page),
                        contentDescription = "页码",
                        tint = MaterialTheme.colorScheme.onBackground,
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            28 -> {
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    Icon(
                        painter = painterResource(R.drawable.ic_tag),
                        contentDescription = "标签",
                        tint = MaterialTheme.colorScheme.onBackground,
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            else -> {
                // Every arity without its own branch lands here and shows the image icon, for
                // example 14, 15, 17, 21, anything above 28 and negative values. Arity 18 never
                // reaches this point because it returns earlier.
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    Icon(
                        painter = painterResource(R.drawable.ic_image),
                        contentDescription = "图片",
                        tint = MaterialTheme.colorScheme.onBackground,
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
        }
        }
        // Both paths return Unit, so callers of this Function2 always get Unit back whatever the
        // arity.
        return Unit
    }
}
