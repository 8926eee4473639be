/*
 * Wraps the app's private "preferences" SharedPreferences store as typed properties: five boolean
 * switches that default to false, a list of playlist sources kept as one Gson JSON string, and the
 * last watched category and channel indexes kept as two ints. Each getter reads the store afresh,
 * and each setter goes through apply(), which updates the in-memory store at once and writes to
 * disk in the background. A new instance made right after a set therefore already sees the value.
 */
package com.belvalix.tv.extra

import android.content.Context
import android.content.SharedPreferences
import com.belvalix.tv.App
import com.belvalix.tv.model.PlayData
import com.belvalix.tv.model.Source
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * App settings, kept in the "preferences" file. Every setter writes at once.
 */
class Preferences(context: Context = App.context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
    private val gson = Gson()

    var sortCategory: Boolean
        get() = prefs.getBoolean(SORT_CATEGORY, false)
        set(value) = prefs.edit().putBoolean(SORT_CATEGORY, value).apply()

    var sortChannel: Boolean
        get() = prefs.getBoolean(SORT_CHANNEL, false)
        set(value) = prefs.edit().putBoolean(SORT_CHANNEL, value).apply()

    var sortFavorite: Boolean
        get() = prefs.getBoolean(SORT_FAVORITE, false)
        set(value) = prefs.edit().putBoolean(SORT_FAVORITE, value).apply()

    var useLogo: Boolean
        get() = prefs.getBoolean(USE_LOGO, false)
        set(value) = prefs.edit().putBoolean(USE_LOGO, value).apply()

    var playLastWatched: Boolean
        get() = prefs.getBoolean(PLAY_LAST_WATCHED, false)
        set(value) = prefs.edit().putBoolean(PLAY_LAST_WATCHED, value).apply()

    /**
     * Stored as JSON; an empty list when nothing (or nothing readable) is stored.
     */
    var sources: ArrayList<Source>?
        get() {
            // An absent key yields an empty list rather than null, so readers get a list even
            // though the property type is nullable; a null set is stored as an empty JSON array.
            val json = prefs.getString(SOURCES, null) ?: return ArrayList()
            return try {
                // The TypeToken keeps the generic element type, so Gson builds Source objects
                // rather than untyped maps; malformed JSON lands in the catch and yields an empty
                // list.
                val type = object : TypeToken<ArrayList<Source>>() {}.type
                gson.fromJson<ArrayList<Source>>(json, type) ?: ArrayList()
            } catch (e: Exception) {
                ArrayList()
            }
        }
        set(value) = prefs.edit().putString(SOURCES, gson.toJson(value ?: ArrayList<Source>())).apply()

    /**
     * Missing keys read as 0 and 0, the first channel of the first category.
     */
    var watched: PlayData
        get() = PlayData(prefs.getInt(WATCHED_CATEGORY, 0), prefs.getInt(WATCHED_CHANNEL, 0))
        set(value) = prefs.edit()
            .putInt(WATCHED_CATEGORY, value.catId)
            .putInt(WATCHED_CHANNEL, value.chId)
            .apply()

    companion object {
        private const val SORT_CATEGORY = "sort_category"
        private const val SORT_CHANNEL = "sort_channel"
        private const val SORT_FAVORITE = "sort_favorite"
        private const val USE_LOGO = "use_logo"
        private const val PLAY_LAST_WATCHED = "play_last_watched"
        private const val SOURCES = "sources"
        private const val WATCHED_CATEGORY = "watched_category"
        private const val WATCHED_CHANNEL = "watched_channel"
    }
}
