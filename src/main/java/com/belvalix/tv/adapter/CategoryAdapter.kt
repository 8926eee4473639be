/*
 * Shows categories in a RecyclerView and keeps track of one selected row. A row click goes to
 * onClicked, which moves the selection and passes that category's channels to the registered
 * Listener. The favorites category from Playlist.favorites is kept at index 0 and is inserted,
 * refreshed or removed there, with lastSelected shifted to match. The context field is only usable
 * after onCreateViewHolder has run.
 */
package com.belvalix.tv.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.tv.BR
import com.belvalix.tv.R
import com.belvalix.tv.databinding.ItemCategoryBinding
import com.belvalix.tv.extension.addFavorite
import com.belvalix.tv.extension.isFavorite
import com.belvalix.tv.extension.sort
import com.belvalix.tv.extra.Preferences
import com.belvalix.tv.model.Category
import com.belvalix.tv.model.Channel
import com.belvalix.tv.model.Playlist

/**
 * A null list acts as empty: itemCount is 0 and the list edits do nothing.
 */
class CategoryAdapter(private val categories: ArrayList<Category>?) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>(), CategoryClickListener {
    /**
     * lateinit and assigned in onCreateViewHolder, so reading it before any row is created throws.
     */
    lateinit var context : Context
    private var listener: Listener? = null
    /**
     * Adapter position of the selected row, or -1 when there is none.
     */
    private var lastSelected = -1

    fun interface Listener {
        /**
         * isFav is true only for the favorites category at index 0.
         */
        fun setChannels(channels: ArrayList<Channel>, position: Int, isFav: Boolean)
    }

    class ViewHolder(var itemCatBinding: ItemCategoryBinding)
        : RecyclerView.ViewHolder(itemCatBinding.root) {
        fun bind(obj: Any?) {
            itemCatBinding.setVariable(BR.category, obj)
            itemCatBinding.executePendingBindings()
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun selectFirstCategory() {
        // Acts as if row 0 were clicked, so the listener gets its channels. It does nothing when
        // the list is null or empty.
        this.categories?.firstOrNull()?.let { onClicked(it, 0) }
    }

    fun clear() {
        // The count is read before clearing, because itemCount is 0 afterwards.
        val size = itemCount
        categories?.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun insertOrUpdateFavorite() {
        val fav = Playlist.favorites
        if (Preferences().sortFavorite) fav.sort()
        val category = categories?.get(0)
        // get(0) runs before the null check, so a non-null list must not be empty here.
        if (category != null && category.isFavorite().not()) {
            val lastCount = itemCount
            // After the insert at 0, the selected row sits one place further down.
            lastSelected += 1
            categories.addFavorite(fav.channels)
            notifyItemInserted(0)
            // Every old row moved down one place, so positions 1 through lastCount are rebound to
            // refresh their stored index. For example, 3 old rows rebind positions 1 to 3.
            notifyItemRangeChanged(1, lastCount)
        } else  {
            // The favorites row is already first, so only its channel list is swapped and the row
            // rebound to refresh its counter.
            categories?.get(0)?.channels = fav.channels
            notifyItemChanged(0)
        }
    }

    fun removeFavorite() {
        val category = categories?.get(0)
        if (category != null && category.isFavorite()) {
            categories?.removeAt(0)
            notifyItemRemoved(0)
            // The remaining rows moved up one place and are rebound so their stored index matches.
            notifyItemRangeChanged(0, itemCount)
            // onClicked notifies the previously selected position, then marks the new first row as
            // selected.
            selectFirstCategory()
        }
    }

    override fun onClicked(category: Category, position: Int) {
        try {
            val unSelected = lastSelected
            lastSelected = position
            // Example: with row 2 selected, a click on row 5 rebinds rows 2 and 5, so row 2 is
            // enabled again and row 5 is disabled. If either call throws, the whole list is
            // refreshed instead.
            notifyItemChanged(unSelected)
            notifyItemChanged(position)
        } catch (ignored: Exception) {
            notifyDataSetChanged()
        }

        lastSelected = position
        val isFav = (category.isFavorite() && position == 0)
        val channels = category.channels
        // A category with null channels still takes the selection but is not sent to the listener.
        if (channels != null) {
            listener?.setChannels(channels, position, isFav)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val itemCatBinding = DataBindingUtil.inflate<ItemCategoryBinding>(LayoutInflater.from(context), R.layout.item_category, parent, false)
        return ViewHolder(itemCatBinding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val category = categories?.get(position)
        viewHolder.bind(category)
        viewHolder.itemCatBinding.position = position
        viewHolder.itemCatBinding.clickListener = this
        viewHolder.itemCatBinding.textCounter.text = (category?.channels?.size ?: 0).toString()
        // The selected row's button is disabled and unfocusable, so it cannot be clicked again
        // until another row is selected.
        viewHolder.itemCatBinding.btnCategory.isEnabled = lastSelected != position
        viewHolder.itemCatBinding.btnCategory.isFocusable = lastSelected != position
    }

    override fun getItemCount() = categories?.size ?: 0
}
