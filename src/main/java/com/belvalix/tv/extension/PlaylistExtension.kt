package com.belvalix.tv.extension

import com.belvalix.tv.model.Category
import com.belvalix.tv.model.Channel
import com.belvalix.tv.model.Playlist

private val channelOrder = compareBy<Channel, String>(String.CASE_INSENSITIVE_ORDER) { it.name ?: "" }
private val categoryOrder = compareBy<Category, String>(String.CASE_INSENSITIVE_ORDER) { it.name ?: "" }

/**
 * True for a null playlist and for a playlist without categories.
 */
fun Playlist?.isCategoriesEmpty(): Boolean {
    return this == null || categories.isNullOrEmpty()
}

/**
 * Adds the categories of the given playlist. A category whose name is already here gets the
 * channels appended, any other category is added at the end.
 */
infix fun Playlist.mergeWith(playlist: Playlist?) {
    val others = playlist?.categories ?: return
    val list = categories ?: ArrayList<Category>().also { categories = it }
    for (other in others) {
        val category = list.firstOrNull { it.name == other.name }
        if (category != null) {
            val channels = category.channels ?: ArrayList<Channel>().also { category.channels = it }
            other.channels?.let { channels.addAll(it) }
        } else {
            list.add(Category(other.name, ArrayList(other.channels ?: ArrayList())))
        }
    }
}

/**
 * Sorts the categories by name, ignoring case. A favorites category at index 0 stays there.
 */
fun Playlist.sortCategories() {
    val list = categories ?: return
    if (list.isEmpty()) return
    if (list[0].isFavorite()) {
        list.subList(1, list.size).sortWith(categoryOrder)
    } else {
        list.sortWith(categoryOrder)
    }
}

/**
 * Sorts the channels of every category but the favorites by name, ignoring case. The favorites
 * follow their own setting (Category.sort).
 */
fun Playlist.sortChannels() {
    categories?.forEach {
        if (!it.isFavorite()) it.sort()
    }
}

/**
 * Drops the channels that have no stream URL. Categories left empty are kept.
 */
fun Playlist.trimChannelWithEmptyStreamUrl() {
    categories?.forEach { category ->
        category.channels?.removeAll { it.streamUrl.isNullOrBlank() }
    }
}

/**
 * Puts a single favorites category at index 0. Its channel list is the given list itself.
 */
fun Playlist.insertFavorite(channels: ArrayList<Channel>?) {
    removeFavorite()
    if (channels == null) return
    if (categories == null) categories = ArrayList()
    categories.addFavorite(channels)
}

fun Playlist.removeFavorite() {
    categories?.removeAll { it.isFavorite() }
}

fun Category.isFavorite(): Boolean {
    return name == Category.FAVORITE_NAME
}

fun ArrayList<Category>?.addFavorite(channels: ArrayList<Channel>?) {
    this?.add(0, Category(Category.FAVORITE_NAME, channels))
}

/**
 * Sorts the channels by name, ignoring case.
 */
fun Category.sort() {
    channels?.sortWith(channelOrder)
}

/**
 * Keeps only the channels that a non-favorite category of the playlist holds.
 */
fun Category.trimNotExistFrom(playlist: Playlist): Category {
    val existing = HashSet<Channel>()
    playlist.categories?.forEach { category ->
        if (!category.isFavorite()) category.channels?.let { existing.addAll(it) }
    }
    channels?.removeAll { it !in existing }
    return this
}
