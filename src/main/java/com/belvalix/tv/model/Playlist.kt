package com.belvalix.tv.model

class Playlist(var categories: ArrayList<Category>? = ArrayList()) {
    companion object {
        /**
         * The playlist shown now; empty until a playlist is loaded.
         */
        var cached = Playlist()
        var favorites = Category(Category.FAVORITE_NAME, ArrayList())
    }
}
