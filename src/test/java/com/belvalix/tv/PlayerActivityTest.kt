/*
 * Exercises the player screen: starting it from a channel row or directly with a PlayData extra,
 * moving through the playlist panel, stepping between channels with wrap-around, the transport and
 * view controls, and auto-play of the last watched channel on television. Helpers read the live
 * player's media URI and view texts, so each check looks at what the screen actually plays.
 */
package com.belvalix.tv

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.tv.extra.Preferences
import com.belvalix.tv.model.PlayData
import com.belvalix.tv.model.Playlist
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class PlayerActivityTest : AppTest() {
    private fun startPlayer(intent: Intent): PlayerActivity =
        Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()

    private fun startPlayer(catId: Int, chId: Int, playlist: String = PLAYLIST): PlayerActivity {
        useSources(writeFile(playlist))
        startMain()
        // The player reads its channels from Playlist.cached, so the main screen loads the sources
        // first, and the test waits for both categories before sending the PlayData.
        waitFor { Playlist.cached.categories?.size == 2 }
        return startPlayer(Intent(app, PlayerActivity::class.java).putExtra("PLAYER_PARCELABLE", PlayData(catId, chId)))
    }

    private val PlayerActivity.player get() = findViewById<PlayerView>(R.id.player_view)!!.player!!
    /**
     * The stream is the URI of the current media item, so it shows which channel actually started.
     */
    private val PlayerActivity.stream get() = player.currentMediaItem!!.localConfiguration!!.uri.toString()
    private fun PlayerActivity.view(id: Int) = findViewById<View>(id)!!
    private fun PlayerActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    private fun PlayerActivity.click(id: Int) = view(id).performClick()

    @Test
    fun channelClickPlaysStreamAndStoresWatched() {
        val channels = openFirstCategory()
        val rv = channels.findViewById<RecyclerView>(R.id.rv_channels)!!.apply { layOut() }
        // Clicking row 1 of News must play Alpha and store watched as category 0, channel 1;
        // isFirst turns false once a channel has been started.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn_play)!!.performClick()

        val player = startPlayer(shadowOf(channels).nextStartedActivity)
        assertEquals("http://127.0.0.1:1/alpha.m3u8", player.stream)
        assertEquals("Alpha News", player.text(R.id.channel_name))
        assertEquals(listOf(0, 1), Preferences().watched.let { listOf(it.catId, it.chId) })
        assertFalse(PlayerActivity.isFirst)
    }

    @Test
    fun playlistPanelSwitchesCategoriesAndPlaysRow() {
        val a = startPlayer(0, 0)
        val rv = a.findViewById<RecyclerView>(R.id.rv_channels)!!
        a.click(R.id.layout_info)
        assertEquals(View.VISIBLE, a.view(R.id.layout_playlist).visibility)
        assertEquals("News", a.text(R.id.text_category))
        rv.layOut()
        assertEquals(2, rv.adapter!!.itemCount)
        // The row of the channel now playing is disabled, so only the other row can be chosen.
        assertFalse(rv.findViewHolderForAdapterPosition(0)!!.itemView.isEnabled)
        assertTrue(rv.findViewHolderForAdapterPosition(1)!!.itemView.isEnabled)

        a.click(R.id.button_playlist_next)
        assertEquals("Movies", a.text(R.id.text_category))
        // Back twice from Movies gives Movies again, so with two categories back wraps around:
        // Movies to News, then News to Movies.
        a.click(R.id.button_playlist_back)
        a.click(R.id.button_playlist_back)
        assertEquals("Movies", a.text(R.id.text_category))
        rv.layOut()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("http://127.0.0.1:1/beta.m3u8", a.stream)
        assertEquals("Movies", a.text(R.id.category_name))

        a.click(R.id.button_close)
        assertEquals(View.GONE, a.view(R.id.layout_playlist).visibility)
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        assertEquals(View.VISIBLE, a.view(R.id.layout_playlist).visibility)
    }

    @Test
    fun nextAndPreviousWrapInCategory() {
        // A third News channel is appended, so News holds Zeta, Alpha and Gamma, and playback
        // starts at index 2, Gamma.
        val a = startPlayer(0, 2, PLAYLIST + "#EXTINF:-1 group-title=\"News\",Gamma News\nhttp://127.0.0.1:1/gamma.m3u8\n")
        val streams = listOf(R.id.button_next, R.id.button_previous, R.id.button_previous).map { a.click(it); a.stream }
        // Next from Gamma wraps to Zeta, previous wraps back to Gamma, and another previous gives
        // Alpha; watched keeps its index, 1.
        assertEquals(listOf("zeta", "gamma", "alpha").map { "http://127.0.0.1:1/$it.m3u8" }, streams)
        assertEquals(1, Preferences().watched.chId)
    }

    @Test
    fun controlsAct() {
        val a = startPlayer(0, 0)
        val player = a.player
        player.seekTo(20000)
        val positions = listOf(R.id.button_forward, R.id.seek_forward, R.id.button_rewind, R.id.seek_back)
            .map { a.click(it); player.currentPosition }
        // From 20 s each step is 10 s: the two forward controls reach 30 s and 40 s, and the two
        // backward ones return to 30 s and 20 s.
        assertEquals(listOf(30000L, 40000L, 30000L, 20000L), positions)

        // After six idle seconds the info bar has hidden itself; the info button brings it back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(View.GONE, a.view(R.id.layout_info).visibility)
        a.click(R.id.button_info)
        assertEquals(View.VISIBLE, a.view(R.id.layout_info).visibility)

        a.click(R.id.button_volume)
        assertEquals(View.VISIBLE, a.view(R.id.volume_layout).visibility)
        a.findViewById<SeekBar>(R.id.volume_seek)!!.progress = 40
        assertEquals(0.4f, player.volume, 0.001f)

        a.click(R.id.track_selection)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        val view = a.findViewById<PlayerView>(R.id.player_view)!!
        assertEquals(RESIZE_MODE_FIT, view.resizeMode)
        val modes = (1..3).map { a.click(R.id.screen_mode); view.resizeMode }
        // Each screen-mode click cycles fit to fill to zoom and back to fit.
        assertEquals(listOf(RESIZE_MODE_FILL, RESIZE_MODE_ZOOM, RESIZE_MODE_FIT), modes)

        view.showController()
        a.click(R.id.button_lock)
        // Locking hides the other controls while the lock button stays visible to undo it.
        assertFalse(a.view(R.id.button_next).isShown || a.view(R.id.button_exit).isShown)
        assertTrue(a.view(R.id.button_lock).isShown)
        a.click(R.id.button_lock)
        assertTrue(a.view(R.id.button_next).isShown && a.view(R.id.button_exit).isShown)

        a.click(R.id.button_exit)
        assertTrue(a.isFinishing)
    }

    @Test
    @Config(qualifiers = "television")
    fun lastWatchedOpensOncePerRun() {
        // With playLastWatched off no player starts; once it is on, the next main screen opens the
        // stored channel 1,0, Beta, and after a player has run a further main screen starts
        // nothing.
        useSources(writeFile(PLAYLIST))
        Preferences().watched = PlayData(1, 0)
        val first = startMain()
        waitFor { Playlist.cached.categories?.size == 2 }
        assertNull(shadowOf(first).nextStartedActivity)

        Preferences().playLastWatched = true
        val intent = shadowOf(startMain()).nextStartedActivity
        assertEquals("http://127.0.0.1:1/beta.m3u8", startPlayer(intent).stream)
        assertNull(shadowOf(startMain()).nextStartedActivity)
    }
}
