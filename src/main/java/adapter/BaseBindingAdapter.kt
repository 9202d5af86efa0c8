package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralnevik.common.base.BaseBindingViewHolder

/**
 * A RecyclerView adapter over a plain item list, each row held by a [BaseBindingViewHolder] whose
 * binding comes from [createBinding]; subclasses bind the rows in onBindViewHolder.
 */
abstract class BaseBindingAdapter<VB : ViewBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The rows shown; replacing the list takes a notifyDataSetChanged to show. */
    var items: List<Any> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BaseBindingViewHolder(createBinding(LayoutInflater.from(parent.context), parent))

    /** Called for each new holder; RecyclerView requires a view not yet attached to parent. */
    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB
}
