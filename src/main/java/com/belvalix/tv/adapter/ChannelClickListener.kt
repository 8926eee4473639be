/*
 * Callbacks for channel rows: click and long click with category and channel indexes, plus focus
 * changes.
 */
package com.belvalix.tv.adapter

import android.view.View
import com.belvalix.tv.model.Channel

interface ChannelClickListener {
    fun onClicked(ch: Channel, catId: Int, chId: Int)
    fun onLongClicked(ch: Channel, catId: Int, chId: Int): Boolean
    fun onFocusChanged(v: View, hasFocus: Boolean)
}
