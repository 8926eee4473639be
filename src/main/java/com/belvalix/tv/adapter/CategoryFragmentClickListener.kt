/*
 * Callback that receives the clicked category and its adapter position.
 */
package com.belvalix.tv.adapter

import com.belvalix.tv.model.Category

interface CategoryFragmentClickListener {
    fun onClicked(category: Category, position: Int)
}
