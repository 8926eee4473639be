/*
 * Runs the television layout, where the categories list and a channels list are shown together,
 * through category switching, the logo view toggle, favourites by long click and name sorting.
 * start() loads a playlist file and waits for two categories, and the helpers find rows by adapter
 * position after layout and read their texts. The button of the selected category is disabled,
 * which the tests use to tell which category is shown.
 */
package com.belvalix.tv.fragment

import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.tv.AppTest
import com.belvalix.tv.MainActivity
import com.belvalix.tv.PlayerActivity
import com.belvalix.tv.R
import com.belvalix.tv.extra.NetworkMonitor
import com.belvalix.tv.extra.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "television")
class FragmentDefault2Test : AppTest() {
    /**
     * Set only by start(), so every helper needs start() to have run first.
     */
    private lateinit var a: MainActivity

    private fun start(playlist: String = PLAYLIST) {
        useSources(writeFile(playlist))
        a = startMain()
        waitFor { v<RecyclerView>(R.id.rv_categories).adapter?.itemCount == 2 }
    }

    private fun <T : View> v(id: Int): T = a.findViewById<T>(id)!!
    private fun row(rv: Int, i: Int): View =
        v<RecyclerView>(rv).apply { layOut() }.findViewHolderForAdapterPosition(i)!!.itemView

    private fun names(rv: Int, text: Int) = (0 until v<RecyclerView>(rv).adapter!!.itemCount)
        .map { row(rv, it).findViewById<TextView>(text)!!.text.toString() }

    private fun categories() = names(R.id.rv_categories, R.id.text_category)
    private fun channels() = names(R.id.rv_channels, R.id.btn_play)
    private fun catButton(i: Int) = row(R.id.rv_categories, i).findViewById<View>(R.id.btn_category)!!
    private fun chRow(i: Int, id: Int = R.id.btn_play) = row(R.id.rv_channels, i).findViewById<View>(id)!!

    private fun clickCategory(i: Int) {
        catButton(i).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun longClickChannel(i: Int) {
        chRow(i).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun categoryClickSwitchesChannels() {
        start()
        val title = v<TextView>(R.id.title)
        assertEquals("Belvalix TV 99x", title.text.toString())
        // Setting location directly updates the title suffix without any network event.
        NetworkMonitor.location.value = "DE"
        assertEquals("Belvalix TV 99x (DE)", title.text.toString())
        assertEquals(listOf("News", "Movies"), categories())
        assertFalse(catButton(0).isEnabled)
        assertEquals(listOf("Zeta News", "Alpha News"), channels())
        clickCategory(1)
        assertEquals(listOf("Beta Movies"), channels())
        assertTrue(catButton(0).isEnabled)
        assertFalse(catButton(1).isEnabled)
    }

    @Test
    fun viewButtonSwitchesLogos() {
        start()
        val button = v<ImageButton>(R.id.button_view)
        assertEquals(R.drawable.ic_grid_view, shadowOf(button.drawable).createdFromResId)
        assertEquals(View.VISIBLE, chRow(0).visibility)
        // Logo mode shows the card view and hides the plain play button; the icon shows the mode a
        // further click would switch to.
        button.performClick()
        assertTrue(Preferences().useLogo)
        assertEquals(R.drawable.ic_list_view, shadowOf(button.drawable).createdFromResId)
        assertEquals(View.VISIBLE, chRow(0, R.id.cardview).visibility)
        assertEquals(View.GONE, chRow(0).visibility)
        button.performClick()
        assertFalse(Preferences().useLogo)
        assertEquals(R.drawable.ic_grid_view, shadowOf(button.drawable).createdFromResId)
        assertEquals(View.GONE, chRow(0, R.id.cardview).visibility)
        assertEquals(View.VISIBLE, chRow(0).visibility)
    }

    @Test
    fun longClickAddsAndRemovesFavorites() {
        // Set before loading so favourites come back sorted after the refresh below.
        Preferences().sortFavorite = true
        start()
        clickCategory(1)
        // Long clicking Beta Movies creates Favorites at the top, shifting Movies to index 2,
        // which stays selected and disabled.
        longClickChannel(0)
        assertEquals(listOf("Favorites", "News", "Movies"), categories())
        assertTrue(catButton(1).isEnabled)
        assertFalse(catButton(2).isEnabled)
        chRow(0).performClick()
        val player = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        assertEquals("Beta Movies", player.findViewById<TextView>(R.id.channel_name)!!.text.toString())
        clickCategory(0)
        assertEquals(listOf("Beta Movies"), channels())
        clickCategory(1)
        longClickChannel(1)
        // In News, index 1 then index 0 adds Alpha News and Zeta News to favourites.
        longClickChannel(0)
        // Beta Movies is gone from the playlist; the stored [Zeta, Alpha] left come back sorted.
        writeFile(PLAYLIST.substringBefore("#EXTINF:-1 group-title=\"Movies\""))
        v<View>(R.id.button_refresh).performClick()
        waitFor { v<RecyclerView>(R.id.rv_categories).adapter?.itemCount == 2 }
        assertEquals(listOf("Favorites", "News"), categories())
        assertEquals(listOf("Alpha News", "Zeta News"), channels())
        // A long click inside favourites removes that channel; removing the last drops the
        // category, and the view falls back to News in playlist order.
        longClickChannel(0)
        assertEquals(listOf("Zeta News"), channels())
        longClickChannel(0)
        assertEquals(listOf("News"), categories())
        assertEquals(listOf("Zeta News", "Alpha News"), channels())
    }

    @Test
    fun sortSettingsOrderByNameIgnoringCase() {
        Preferences().apply { sortCategory = true; sortChannel = true }
        start(
            """#EXTM3U
#EXTINF:-1 group-title="News",N
http://127.0.0.1:1/n
#EXTINF:-1 group-title="art",Zeta
http://127.0.0.1:1/z
#EXTINF:-1 group-title="art",beta
http://127.0.0.1:1/b
"""
        )
        // Both lists sort ignoring case: "art" before "News" and "beta" before "Zeta", which plain
        // string order would reverse, since capitals sort before lower case.
        assertEquals(listOf("art", "News"), categories())
        assertEquals(listOf("beta", "Zeta"), channels())
    }
}
