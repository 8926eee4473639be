package com.belvalix.tv

import android.app.Application
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.tv.extra.NetworkMonitor
import com.belvalix.tv.extra.Preferences
import com.belvalix.tv.model.Category
import com.belvalix.tv.model.Playlist
import com.belvalix.tv.model.Source
import com.squareup.picasso.PicassoProvider
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Common ground of the tests: a fresh app state, playlist files as sources, and a wait for the
 * sources that are read off the main thread.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetApp() {
        // Robolectric never starts manifest providers; Picasso takes its context from this one.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.belvalix.tv.com.squareup.picasso")
        Playlist.cached = Playlist()
        Playlist.favorites = Category(Category.FAVORITE_NAME, ArrayList())
        PlayerActivity.isFirst = true
        NetworkMonitor.location.value = null
        // Screens of earlier tests are never destroyed: drop their broadcast receivers.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Writes the text to a file in the app's files and returns its path. */
    protected fun writeFile(text: String, name: String = "playlist.m3u"): String =
        File(app.filesDir, name).apply { writeText(text) }.path

    /** Makes the given paths the active sources. */
    protected fun useSources(vararg paths: String) {
        Preferences().sources = ArrayList(paths.map { Source(it, true) })
    }

    /** Runs the main looper until the condition holds. */
    protected fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    protected fun startMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Loads PLAYLIST on the phone screen and opens its first category as a click there does. */
    protected fun openFirstCategory(): ChannelActivity {
        useSources(writeFile(PLAYLIST))
        val main = startMain()
        val grid = main.findViewById<RecyclerView>(R.id.rv_categories)!!
        waitFor { grid.adapter?.itemCount == 2 }
        grid.layOut()
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return Robolectric.buildActivity(ChannelActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** Lays out a RecyclerView so that its rows exist. */
    protected fun RecyclerView.layOut(width: Int = 1920, height: Int = 4000) {
        measure(width, height)
        layout(0, 0, width, height)
    }

    companion object {
        const val PLAYLIST = """#EXTM3U
#EXTINF:-1 tvg-logo="http://127.0.0.1:1/news.png" group-title="News",Zeta News
http://127.0.0.1:1/zeta.m3u8
#EXTINF:-1 group-title="News",Alpha News
http://127.0.0.1:1/alpha.m3u8
#EXTINF:-1 group-title="Movies",Beta Movies
http://127.0.0.1:1/beta.m3u8
"""
    }
}
