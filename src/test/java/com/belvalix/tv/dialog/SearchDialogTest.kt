/*
 * Searches on the television main screen and checks matching, empty queries and playing a result.
 * A stored favorite makes the test expect a third category next to News and Movies, and it waits
 * for all three before opening search.
 */
package com.belvalix.tv.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.tv.AppTest
import com.belvalix.tv.PlayerActivity
import com.belvalix.tv.R
import com.belvalix.tv.extra.PlaylistHelper
import com.belvalix.tv.model.Category
import com.belvalix.tv.model.Channel
import com.belvalix.tv.model.PlayData
import com.belvalix.tv.model.Playlist
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "television")
class SearchDialogTest : AppTest() {
    @Test
    fun searchListsMatchesOnceAndPlaysOne() {
        PlaylistHelper().writeFavorites(Category(Category.FAVORITE_NAME, arrayListOf(Channel("Alpha News", null, "http://127.0.0.1:1/alpha.m3u8"))))
        useSources(writeFile(PLAYLIST))
        val activity = startMain()
        waitFor { Playlist.cached.categories?.size == 3 }
        activity.requireViewById<View>(R.id.button_search).performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is SearchDialog } }
        val dialog = activity.supportFragmentManager.fragments.first { it is SearchDialog } as SearchDialog
        val text = dialog.requireView().requireViewById<EditText>(R.id.search_text)
        val rv = dialog.requireView().requireViewById<RecyclerView>(R.id.rv_search)
        fun names(): List<String> {
            // waitFor with a condition that is always true just drains the main looper, so the
            // filtered list is posted before the rows are read.
            waitFor { true }
            rv.layOut()
            return (0 until rv.adapter!!.itemCount).map {
                rv.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.btn_play).text.toString()
            }
        }

        text.setText("E")
        // Matching ignores case: E hits all three names, and Alpha News shows once although it is
        // in News and in the favorites.
        assertEquals(listOf("Zeta News", "Alpha News", "Beta Movies"), names())
        text.setText("")
        // An empty query lists nothing rather than every channel.
        assertEquals(emptyList<String>(), names())
        text.setText("alpha")
        assertEquals(listOf("Alpha News"), names())

        rv.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.btn_play).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        val data = intent.getParcelableExtra<PlayData>("PLAYER_PARCELABLE")!!
        // The started player gets PlayData 1,1 for Alpha News, and the dialog is gone once the
        // looper runs.
        assertEquals(listOf(1, 1), listOf(data.catId, data.chId))
        waitFor { true }
        assertFalse(activity.supportFragmentManager.fragments.any { it is SearchDialog })
    }
}
