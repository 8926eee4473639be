/*
 * Binds the channels of one category into grid cells, each showing a logo card or a play button
 * depending on Preferences.useLogo. A click starts PlayerActivity with the channel list's current
 * index in Playlist.cached. A long click toggles the channel in Playlist.favorites, writes the
 * favorites, and sends a MAIN_CALLBACK broadcast saying whether any favorites remain. A focused
 * cell scales up by ten percent.
 */
package com.belvalix.tv.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.tv.PlayerActivity
import com.belvalix.tv.R
import com.belvalix.tv.databinding.ItemChannelBinding
import com.belvalix.tv.extra.PlaylistHelper
import com.belvalix.tv.extra.Preferences
import com.belvalix.tv.model.Channel
import com.belvalix.tv.model.PlayData
import com.belvalix.tv.model.Playlist
import com.squareup.picasso.Picasso

/**
 * Channels of one category. For the favorites category, channels is the same list object as
 * Playlist.favorites.channels, so a long click that removes a favorite already removed the row.
 */
class ChannelAdapter(private val channels: ArrayList<Channel>?, private val catId: Int, private val isFav: Boolean)
    : RecyclerView.Adapter<ChannelAdapter.ViewHolder>(), ChannelClickListener {
    /**
     * Taken from the parent in onCreateViewHolder. The click handlers use it to start activities
     * and send broadcasts.
     */
    lateinit var context: Context

    class ViewHolder(var binding: ItemChannelBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The size is read before clearing, because itemCount is zero afterwards.
     */
    fun clear() {
        val size = itemCount
        channels?.clear()
        notifyItemRangeRemoved(0, size)
    }

    /**
     * Redraws every row, so a changed useLogo preference takes effect.
     */
    fun reset() {
        notifyDataSetChanged()
    }

    override fun onClicked(ch: Channel, catId: Int, chId: Int) {
        val intent = Intent(context, PlayerActivity::class.java)
        // The favorites category may have been inserted or removed above this one since binding.
        val index = Playlist.cached.categories?.indexOfFirst { it.channels === channels } ?: catId
        intent.putExtra("PLAYER_PARCELABLE", PlayData(index, chId))
        context.startActivity(intent)
    }

    override fun onLongClicked(ch: Channel, catId: Int, chId: Int): Boolean {
        val fav = Playlist.favorites
        // Creates and attaches an empty favorites list on first use.
        val favChannels = fav.channels ?: ArrayList<Channel>().also { fav.channels = it }
        val removed = favChannels.contains(ch)
        // Toggles membership. contains and remove compare with Channel's equals.
        if (removed) favChannels.remove(ch) else favChannels.add(ch)
        PlaylistHelper().writeFavorites(fav)

        val intent = Intent("MAIN_CALLBACK")
        // REMOVE_FAVORITE once the last favorite is gone, REFRESH_FAVORITE otherwise.
        intent.putExtra("MAIN_CALLBACK", if (favChannels.isEmpty()) "REMOVE_FAVORITE" else "REFRESH_FAVORITE")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

        if (isFav && removed) {
            // Normally the same list, already changed above.
            if (channels !== fav.channels) channels?.remove(ch)
            notifyItemRemoved(chId)
            // Rebinds the rows after the gap so each stored chId matches its new position.
            notifyItemRangeChanged(chId, itemCount - chId)
        }
        return true
    }

    override fun onFocusChanged(v: View, hasFocus: Boolean) {
        // A focused cell grows to 110%, and losing focus restores 100%.
        val scale = if (hasFocus) 1.1f else 1f
        v.scaleX = scale
        v.scaleY = scale
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<ItemChannelBinding>(
                LayoutInflater.from(context), R.layout.item_channel, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val channel = channels?.get(position)
        val binding = viewHolder.binding
        binding.channel = channel
        binding.catId = catId
        // chId is the adapter position, so it stays correct only while rows are rebound after
        // removals.
        binding.chId = position
        binding.clickListener = this
        binding.executePendingBindings()
        // Preferences is read on each bind, so reset() is enough to switch modes.
        if (Preferences().useLogo) {
            binding.cardview.visibility = View.VISIBLE
            binding.btnPlay.visibility = View.GONE
            // R.drawable.red is shown while the logo loads and when the load fails.
            Picasso.get().load(channel?.logo).placeholder(R.drawable.red)
                    .error(R.drawable.red).into(binding.imageLogo)
        } else {
            binding.btnPlay.visibility = View.VISIBLE
            binding.cardview.visibility = View.GONE
        }
    }

    override fun getItemCount() = channels?.size ?: 0
}
