/*
 * Callback contract for a source list: check toggles, plain clicks and long clicks, by position.
 */
package com.belvalix.tv.adapter

import android.view.View
import com.belvalix.tv.model.Source

interface SourceClickListener {

    fun onCheckChanged(view: View?, checked: Boolean, position: Int)
    fun onClicked(position: Int)
    fun onlongClicked(view: View?, source: Source?, position: Int): Boolean
}
