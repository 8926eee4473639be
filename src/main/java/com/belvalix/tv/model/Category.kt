/*
 * A named list of channels; favorites use the fixed name Favorites.
 */
package com.belvalix.tv.model

data class Category(
    var name: String? = null,
    var channels: ArrayList<Channel>? = ArrayList()
) {
    companion object {
        const val FAVORITE_NAME = "Favorites"
    }
}
