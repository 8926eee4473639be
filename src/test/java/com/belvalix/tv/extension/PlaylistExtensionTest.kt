/*
 * Exercises the playlist extension functions on one playlist in sequence: merging another playlist
 * in, inserting and replacing the favourites category, sorting categories, trimming favourites to
 * channels the playlist still holds, and removing then re-adding favourites. Each step works on
 * the state the previous step left, so the assertions depend on their order.
 */
package com.belvalix.tv.extension

import com.belvalix.tv.AppTest
import com.belvalix.tv.model.Category
import com.belvalix.tv.model.Channel
import com.belvalix.tv.model.Playlist
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PlaylistExtensionTest : AppTest() {
    private val a = Channel("alpha", null, "u1")
    private val b = Channel("Beta", null, "u2")
    private val c = Channel("gamma", null, "u3")

    /**
     * Reads category names in playlist order; the !! fails the test with an exception if the
     * playlist has no category list.
     */
    private fun Playlist.names() = categories!!.map { it.name }

    @Test
    fun favouritesStayOneCategoryAtTopAndFollowThePlaylist() {
        val playlist = Playlist(arrayListOf(Category("Zoo", arrayListOf(c))))
        // The existing "Zoo" stays first and gains channel a instead of a second "Zoo" being
        // added, and "Art" is appended after it.
        playlist mergeWith Playlist(arrayListOf(Category("Zoo", arrayListOf(a)), Category("Art", arrayListOf(b))))
        assertEquals(listOf("Zoo", "Art"), playlist.names())
        assertEquals(listOf(c, a), playlist.categories!![0].channels)

        val favorites = arrayListOf(c, b, Channel("gone", null, "u9"))
        playlist.insertFavorite(arrayListOf(a))
        // The second insert replaces the one-channel favourites instead of adding another
        // favourites category, and keeps the given list object, as assertSame checks below.
        playlist.insertFavorite(favorites)
        // Favourites go first and the rest are ordered by name, so "Art" now precedes "Zoo".
        playlist.sortCategories()
        assertEquals(listOf(Category.FAVORITE_NAME, "Art", "Zoo"), playlist.names())
        assertSame(favorites, playlist.categories!![0].channels)

        // "gone" (u9) is in no playlist category, so trimming drops it and keeps c and b in order.
        val fav = Category(Category.FAVORITE_NAME, favorites).trimNotExistFrom(playlist)
        assertEquals(listOf(c, b), fav.channels)
        fav.sort()
        // Asserting on favorites itself shows that trimming and sorting both changed the caller's
        // list in place: "gone" is absent and b now precedes c.
        assertEquals(listOf(b, c), favorites)

        playlist.removeFavorite()
        assertEquals(listOf("Art", "Zoo"), playlist.names())
        playlist.categories.addFavorite(favorites)
        assertEquals(listOf(Category.FAVORITE_NAME, "Art", "Zoo"), playlist.names())
    }
}
