/*
 * Shows categories in a RecyclerView without tracking a selection. A click hands the category's
 * channels to the Listener and then starts ChannelActivity with the category index and a favorites
 * flag as extras. The favorites category from Playlist.favorites is kept at index 0, where it is
 * inserted, refreshed or removed.
 */
package com.belvalix.tv.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.tv.BR
import com.belvalix.tv.ChannelActivity
import com.belvalix.tv.R
import com.belvalix.tv.databinding.ItemCategoryFragmentBinding
import com.belvalix.tv.extension.addFavorite
import com.belvalix.tv.extension.isFavorite
import com.belvalix.tv.extension.sort
import com.belvalix.tv.extra.Preferences
import com.belvalix.tv.model.Category
import com.belvalix.tv.model.Channel
import com.belvalix.tv.model.Playlist

class CategoryFragmentAdapter(private val categories: ArrayList<Category>?)
    : RecyclerView.Adapter<CategoryFragmentAdapter.ViewHolder>(), CategoryFragmentClickListener {
    /**
     * lateinit and assigned in onCreateViewHolder. onClicked needs it to start the activity.
     */
    lateinit var context : Context
    private var listener: Listener? = null

    interface Listener {
        fun setChannels(channels: ArrayList<Channel>, position: Int,  isFav: Boolean)
    }

    class ViewHolder(var binding: ItemCategoryFragmentBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(obj: Any?) {
            binding.setVariable(BR.category, obj)
            binding.executePendingBindings()
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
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
        // get(0) runs first, so a non-null list must hold at least one category.
        if (category != null && category.isFavorite().not()) {
            val lastCount = itemCount
            categories.addFavorite(fav.channels)
            notifyItemInserted(0)
            // The old rows shifted down one place, so positions 1 through lastCount are rebound to
            // refresh their stored index.
            notifyItemRangeChanged(1, lastCount)
        } else  {
            // Runs when row 0 already holds favorites, and only replaces that row's channel list.
            categories?.get(0)?.channels = fav.channels
        }
    }

    fun removeFavorite() {
        val category = categories?.get(0)
        if (category != null && category.isFavorite()) {
            categories?.removeAt(0)
            notifyItemRemoved(0)
            // The rows shifted up one place and are rebound to refresh their stored index.
            notifyItemRangeChanged(0, itemCount)
        }
    }

    override fun onClicked(category: Category, position: Int) {
        val isFav = (category.isFavorite() && position == 0)
        val channels = category.channels
        // The listener is called before the activity starts. Null channels skip both.
        if (channels != null) {
            listener?.setChannels(channels, position, isFav)

            val intent = Intent(context, ChannelActivity::class.java)
            // The "CATEGORY" and "FAVORITE" extras carry the index and the favorites flag to
            // ChannelActivity.
            intent.putExtra("CATEGORY", position)
            intent.putExtra("FAVORITE", isFav)
            context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val itemCatBinding = DataBindingUtil.inflate<ItemCategoryFragmentBinding>(LayoutInflater.from(context), R.layout.item_category_fragment, parent, false)
        return ViewHolder(itemCatBinding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val category = categories?.get(position)
        viewHolder.bind(category)
        viewHolder.binding.position = position
        viewHolder.binding.clickListener = this
        viewHolder.binding.textCounter.text = (category?.channels?.size ?: 0).toString()
    }

    override fun getItemCount() = categories?.size ?: 0
}
