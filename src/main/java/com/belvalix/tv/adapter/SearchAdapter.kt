/*
 * Finds channels in Playlist.cached whose name contains the search text, ignoring case, and lists
 * them by name. search rebuilds the whole result list, skips favorites, and keeps the catId and
 * chId of each match. A click starts PlayerActivity at that position and then runs onPlay. Long
 * clicks and focus changes do nothing.
 */
package com.belvalix.tv.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.tv.PlayerActivity
import com.belvalix.tv.R
import com.belvalix.tv.databinding.ItemChannelBinding
import com.belvalix.tv.extension.isFavorite
import com.belvalix.tv.model.Channel
import com.belvalix.tv.model.PlayData
import com.belvalix.tv.model.Playlist

/**
 * Search results, each a channel with its catId and chId in Playlist.cached. Rows show names only.
 */
class SearchAdapter(private val onPlay: () -> Unit)
    : RecyclerView.Adapter<SearchAdapter.ViewHolder>(), ChannelClickListener {
    lateinit var context: Context
    /**
     * Each entry holds the channel, its category index and its channel index. Only search fills
     * it.
     */
    private val results = ArrayList<Triple<Channel, Int, Int>>()

    class ViewHolder(var binding: ItemChannelBinding) : RecyclerView.ViewHolder(binding.root)

    fun search(text: String) {
        results.clear()
        // Blank or whitespace-only text gives an empty list rather than every channel.
        if (text.isNotBlank()) {
            Playlist.cached.categories?.forEachIndexed { catId, category ->
                // The favorites only repeat channels of other categories.
                if (!category.isFavorite()) {
                    category.channels?.forEachIndexed { chId, channel ->
                        if (channel.name?.contains(text, true) == true) {
                            results.add(Triple(channel, catId, chId))
                        }
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onClicked(ch: Channel, catId: Int, chId: Int) {
        val intent = Intent(context, PlayerActivity::class.java)
        intent.putExtra("PLAYER_PARCELABLE", PlayData(catId, chId))
        context.startActivity(intent)
        // onPlay runs after the player activity has been started.
        onPlay()
    }

    override fun onLongClicked(ch: Channel, catId: Int, chId: Int): Boolean {
        // Returning false leaves the long click unconsumed.
        return false
    }

    override fun onFocusChanged(v: View, hasFocus: Boolean) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<ItemChannelBinding>(
                LayoutInflater.from(context), R.layout.item_channel, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val (channel, catId, chId) = results[position]
        val binding = viewHolder.binding
        binding.channel = channel
        binding.catId = catId
        binding.chId = chId
        binding.clickListener = this
        binding.executePendingBindings()
        binding.btnPlay.visibility = View.VISIBLE
        binding.cardview.visibility = View.GONE
    }

    override fun getItemCount() = results.size
}
