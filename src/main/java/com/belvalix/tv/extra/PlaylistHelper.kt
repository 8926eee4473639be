package com.belvalix.tv.extra

import android.content.Context
import com.belvalix.tv.App
import com.belvalix.tv.model.Category
import com.belvalix.tv.model.Playlist
import com.google.gson.Gson
import java.io.File

/**
 * Keeps the last shown playlist and the favorites as JSON files in the app's files dir.
 */
class PlaylistHelper(context: Context = App.context) {
    private val cacheFile = File(context.filesDir, "cache.json")
    private val favoritesFile = File(context.filesDir, "favorites.json")
    private val gson = Gson()

    fun writeCache(playlist: Playlist) {
        cacheFile.writeText(gson.toJson(playlist))
    }

    /**
     * Returns null when there is no cache or it can't be read.
     */
    fun readCache(): Playlist? {
        val playlist = read(cacheFile, Playlist::class.java) ?: return null
        val categories = playlist.categories ?: ArrayList()
        categories.forEach { if (it.channels == null) it.channels = ArrayList() }
        playlist.categories = categories
        return playlist
    }

    /**
     * Reads the stored favorites (an empty favorites category when there are none) and makes them
     * Playlist.favorites.
     */
    fun readFavorites(): Category {
        val stored = read(favoritesFile, Category::class.java)
        val favorites = Category(Category.FAVORITE_NAME, stored?.channels ?: ArrayList())
        Playlist.favorites = favorites
        return favorites
    }

    fun writeFavorites(favorites: Category) {
        favoritesFile.writeText(gson.toJson(favorites))
    }

    private fun <T> read(file: File, type: Class<T>): T? {
        if (!file.exists()) return null
        return try {
            gson.fromJson(file.readText(), type)
        } catch (e: Exception) {
            null
        }
    }
}
