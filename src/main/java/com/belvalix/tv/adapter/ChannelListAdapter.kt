/*
 * Lists one category's channels in a RecyclerView by binding each Channel into a data-bound row,
 * and loads its logo with Picasso when the useLogo preference is on. It tracks the currently
 * playing category and channel in playCat and playCh, and the row matching both is disabled. A row
 * click notifies the Listener, moves that marker to the clicked channel and redraws the old and
 * new rows. setPosition moves the marker from outside the adapter. context is only assigned once
 * onCreateViewHolder has run.
 */
package com.belvalix.tv.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.tv.BR
import com.belvalix.tv.R
import com.belvalix.tv.databinding.ItemChannelListBinding
import com.belvalix.tv.extra.Preferences
import com.belvalix.tv.model.Channel
import com.squareup.picasso.Picasso

class ChannelListAdapter(val channels: ArrayList<Channel>?, private val catId: Int)
    : RecyclerView.Adapter<ChannelListAdapter.ViewHolder>() {

    class ViewHolder(var binding: ItemChannelListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(obj: Any?) {
            binding.setVariable(BR.channel, obj)
            binding.executePendingBindings()
        }
    }

    interface Listener {
        fun play(catId: Int, chId: Int)
    }

    lateinit var context: Context
    private var listener: Listener? = null
    private var preferences: Preferences = Preferences()
    /**
     * The marker starts at channel 0 of this adapter's own category, so the first row begins
     * disabled.
     */
    private var playCat: Int = catId
    private var playCh: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<ItemChannelListBinding>(
                LayoutInflater.from(context), R.layout.item_channel_list, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val channel = channels?.get(position)
        viewHolder.bind(channel)
        viewHolder.binding.catId = catId
        viewHolder.binding.chId = position
        // Only the playing row is disabled, so the current channel cannot be clicked again.
        viewHolder.binding.root.isEnabled = !(playCat == catId && playCh == position)
        viewHolder.binding.root.setOnClickListener {
            listener?.play(catId, position)
            val last = playCh
            // indexOf returns the first equal channel, and a null list gives 0. For example, with
            // last = 2 and a click on row 5, rows 2 and 5 are rebound.
            playCh = channels?.indexOf(channel) ?: 0
            playCat = catId
            notifyItemChanged(last)
            notifyItemChanged(playCh)
        }
        if (preferences.useLogo) {
            Picasso.get().load(channel?.logo).placeholder(R.drawable.red)
                    .error(R.drawable.red).into(viewHolder.binding.imageLogo)
        }
    }

    override fun getItemCount(): Int {
        return channels?.size ?: 0
    }

    fun reset() {
        // Rebinds every row so each row's enabled state matches the current marker again.
        notifyItemRangeChanged(0, itemCount)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setPosition(catId: Int, chId: Int) {
        // When the category differs, the marker moves but no rows are redrawn, so rows keep their
        // old enabled state until they are rebound.
        if (playCat == catId) {
            val last = playCh
            playCh = chId
            notifyItemChanged(last)
            notifyItemChanged(chId)
        } else {
            playCat = catId
            playCh = chId
        }
    }
}
