// Stand-in for BRV's BindingAdapter (com.drake.brv, liangjingkanji/BRV), which no registry serves:
// a RecyclerView adapter that maps each model's class to an item layout, inflates it, and runs the
// callers' onCreate/onBind/onPayload/onClick blocks on a holder that hands out the model and the
// item's ViewBinding. Headers and footers are models placed before and after the list.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemPosition

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    var rv: RecyclerView? = null
        private set

    /** Model class to the block that gives its layout for a position. */
    val typePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onPayload: (BindingViewHolder.(payloads: List<Any>) -> Unit)? = null
    private val clickListeners = HashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private val longClickListeners = HashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onPayload(block: BindingViewHolder.(payloads: List<Any>) -> Unit) {
        onPayload = block
    }

    /** Clicks on the views with these ids; with no id, clicks on the whole item. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        if (id.isEmpty()) clickListeners[View.NO_ID] = block else id.forEach { clickListeners[it] = block }
    }

    fun onFastClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        // In this stub onFastClick is the same as onClick. In BRV, onClick drops repeated clicks
        // within its throttle interval and onFastClick does not, so here neither one throttles.
        onClick(*id, block = block)
    }

    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        if (id.isEmpty()) longClickListeners[View.NO_ID] = block else id.forEach { longClickListeners[it] = block }
    }

    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null

    /** Adapter positions of the models that are checked now, in the order they were checked. */
    val checkedPosition = ArrayList<Int>()

    /** Called on each change of a model's checked state, with whether every model is now checked. */
    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    /** Checks or unchecks the model at [position]; a call that changes nothing reports nothing. */
    fun setChecked(position: Int, checked: Boolean) {
        if (isHeader(position) || isFooter(position) || checkedPosition.contains(position) == checked) return
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onChecked?.invoke(position, checked, checkedPosition.size == modelCount)
    }

    private var _data: MutableList<Any?>? = null

    var models: List<Any?>?
        get() = _data
        set(value) {
            _data = when (value) {
                null -> null
                is ArrayList -> value
                else -> value.toMutableList()
            }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    val mutable: MutableList<Any?>
        get() = _data ?: ArrayList<Any?>().also { _data = it }

    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val at = if (index < 0 || index > list.size) list.size else index
        list.addAll(at, models)
        if (animation) notifyItemRangeInserted(headerCount + at, models.size) else notifyDataSetChanged()
    }

    var headers: MutableList<Any?> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** Shows [model] as one more header row, after the headers already shown. */
    fun addHeader(model: Any?) {
        headers.add(model)
        notifyItemInserted(headerCount - 1)
    }

    var footers: MutableList<Any?> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    val headerCount: Int get() = headers.size
    val footerCount: Int get() = footers.size
    val modelCount: Int get() = _data?.size ?: 0

    fun isHeader(position: Int): Boolean = position in 0 until headerCount

    fun isFooter(position: Int): Boolean = position >= headerCount + modelCount && position < itemCount

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = when {
        isHeader(position) -> headers[position]
        isFooter(position) -> footers[position - headerCount - modelCount]
        else -> _data!![position - headerCount]
    } as M

    @Suppress("UNCHECKED_CAST")
    fun <M> getModelOrNull(position: Int): M? = when {
        isHeader(position) -> headers[position]
        isFooter(position) -> footers[position - headerCount - modelCount]
        else -> _data?.getOrNull(position - headerCount)
    } as? M

    override fun getItemCount(): Int = headerCount + modelCount + footerCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position) ?: throw NoSuchElementException("model at $position is null")
        val block = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchPropertyException("no addType for ${model.javaClass.name}")
        return model.block(position)
    }

    class NoSuchPropertyException(message: String) : RuntimeException(message)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return BindingViewHolder(view).apply { onCreate?.invoke(this, viewType) }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        val payload = onPayload
        if (payloads.isNotEmpty() && payload != null) {
            holder._data = getModel(position)
            payload(holder, payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    var itemTouchHelper: ItemTouchHelper? = null
        set(value) {
            field?.attachToRecyclerView(null)
            field = value
            rv?.let { value?.attachToRecyclerView(it) }
        }

    private var animationType: AnimationType? = null
    private var lastAnimatedPosition = -1

    /** Items entering the list for the first time play this animation. */
    fun setAnimation(animationType: AnimationType) {
        this.animationType = animationType
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        val type = animationType ?: return
        val position = holder.layoutPosition
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position
            type.animate(holder.itemView)
        }
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter
        var _data: Any? = null

        /** The binding cached for this item, made by getBinding on first use. */
        var viewBinding: ViewBinding? = null

        val modelPosition: Int get() = layoutPosition - headerCount

        init {
            clickListeners.forEach { (id, block) ->
                val view = if (id == View.NO_ID) itemView else itemView.findViewById<View>(id) ?: return@forEach
                view.setOnClickListener { block(this, id) }
            }
            longClickListeners.forEach { (id, block) ->
                val view = if (id == View.NO_ID) itemView else itemView.findViewById<View>(id) ?: return@forEach
                view.setOnLongClickListener {
                    block(this, id)
                    true
                }
            }
        }

        internal fun bind(model: Any?) {
            _data = model
            if (model is ItemPosition) model.itemPosition = modelPosition
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        inline fun <reified M> getModelOrNull(): M? = _data as? M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!

        inline fun <reified B : ViewBinding> getBinding(): B {
            viewBinding?.let { if (it is B) return it }
            @Suppress("UNCHECKED_CAST")
            return (B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B)
                .also { viewBinding = it }
        }

        inline fun <reified B : ViewBinding> getBindingOrNull(): B? = try {
            getBinding<B>()
        } catch (e: ReflectiveOperationException) {
            null
        } catch (e: ClassCastException) {
            null
        }

        /**
         * Shows the sublist of this item's ItemExpand model below it; with scrollTop the list
         * scrolls so this item stands at the top. Returns how many items were added.
         */
        fun expand(scrollTop: Boolean = false): Int {
            val model = _data as? ItemExpand ?: return 0
            if (model.itemExpand) return 0
            val position = layoutPosition
            model.itemExpand = true
            val sublist = model.itemSublist.orEmpty()
            notifyItemChanged(position)
            if (sublist.isNotEmpty()) {
                sublist.forEach { (it as? ItemExpand)?.itemGroupPosition = modelPosition }
                mutable.addAll(modelPosition + 1, sublist)
                notifyItemRangeInserted(position + 1, sublist.size)
            }
            if (scrollTop) rv?.scrollToPosition(position)
            return sublist.size
        }

        /** Hides this item's shown sublist (and the shown sublists inside it). */
        fun collapse(): Int {
            val model = _data as? ItemExpand ?: return 0
            if (!model.itemExpand) return 0
            val position = layoutPosition
            model.itemExpand = false
            notifyItemChanged(position)
            val count = shownCount(model)
            if (count > 0) {
                repeat(count) { mutable.removeAt(modelPosition + 1) }
                notifyItemRangeRemoved(position + 1, count)
            }
            return count
        }

        fun expandOrCollapse(scrollTop: Boolean = false): Int =
            if ((_data as? ItemExpand)?.itemExpand == true) collapse() else expand(scrollTop)

        private fun shownCount(model: ItemExpand): Int = model.itemSublist.orEmpty().sumOf {
            1 + if (it is ItemExpand && it.itemExpand) shownCount(it) else 0
        }
    }
}
