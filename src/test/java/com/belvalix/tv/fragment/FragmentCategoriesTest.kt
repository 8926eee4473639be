/*
 * Runs the categories screen of MainActivity through its loading paths and buttons: first load
 * from a file, reuse of the in-memory and stored caches, toasts for bad sources, the no-playlist
 * error dialog, caching after the activity is gone, one response to a broadcast after view
 * recreation, refresh, category sorting, and opening ChannelActivity. Helpers read the category
 * grid row by row after laying it out, and loaded() waits for an exact count before checking the
 * names and that the spinner is hidden.
 */
package com.belvalix.tv.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.tv.AppTest
import com.belvalix.tv.ChannelActivity
import com.belvalix.tv.MainActivity
import com.belvalix.tv.R
import com.belvalix.tv.dialog.SettingDialog
import com.belvalix.tv.extension.isCategoriesEmpty
import com.belvalix.tv.extra.Preferences
import com.belvalix.tv.model.Playlist
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class FragmentCategoriesTest : AppTest() {
    private fun MainActivity.grid() = findViewById<RecyclerView>(R.id.rv_categories)!!

    /**
     * Lays the list out first so a view holder is bound for each position; a position without one
     * fails the test through !!.
     */
    private fun RecyclerView.texts(id: Int): List<String> {
        layOut()
        return (0 until adapter!!.itemCount).map {
            findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(id)!!.text.toString()
        }
    }

    /** Waits until the grid shows exactly these categories. */
    private fun loaded(activity: MainActivity, vararg names: String): MainActivity {
        waitFor { activity.grid().adapter?.itemCount == names.size }
        assertEquals(names.toList(), activity.grid().texts(R.id.text_category))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading)!!.visibility)
        return activity
    }

    @Test
    fun loadsSourceThenReusesCaches() {
        val path = writeFile(PLAYLIST)
        useSources(path)
        loaded(startMain(), "News", "Movies")
        // The next start still shows News, so the in-memory cache is used instead of rereading the
        // changed file.
        writeFile(PLAYLIST.replace("News", "Sport"))
        loaded(startMain(), "News", "Movies")
        File(path).delete()
        // With the file deleted and the in-memory playlist reset, the categories still appear, so
        // they come from the stored cache.
        Playlist.cached = Playlist()
        loaded(startMain(), "News", "Movies")
    }

    @Test
    fun badSourcesToastAndTheOthersStillLoad() {
        // The missing and the unparsable source each raise one toast, two in all, while the valid
        // third still loads.
        useSources(File(app.filesDir, "missing.m3u").path, writeFile("no playlist", "bad.m3u"), writeFile(PLAYLIST))
        loaded(startMain(), "News", "Movies")
        assertEquals(2, ShadowToast.shownToastCount())
        assertTrue(ShadowToast.showedToast(app.getString(R.string.playlist_cant_be_parsed)))
    }

    @Test
    fun noPlaylistOpensErrorDialogWithSettingsAndRetry() {
        // No sources are set, so an error dialog appears; its neutral button opens SettingDialog
        // and its positive button retries with the source set in between.
        val activity = startMain()
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is SettingDialog })
        useSources(writeFile(PLAYLIST))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        loaded(activity, "News", "Movies")
    }

    @Test
    fun leavingBeforeSourcesAnswerStillCaches() {
        useSources(File(app.filesDir, "missing.m3u").path, writeFile(PLAYLIST))
        // The activity is destroyed at once, yet the cache still fills, so reading the sources
        // outlives the activity.
        Robolectric.buildActivity(MainActivity::class.java).create().start().stop().destroy()
        waitFor { !Playlist.cached.isCategoriesEmpty() }
    }

    @Test
    fun recreatedViewTakesEachBroadcastOnce() {
        useSources(writeFile(PLAYLIST))
        val activity = loaded(startMain(), "News", "Movies")
        val fragment = activity.supportFragmentManager.fragments.single()
        // Detaching and reattaching rebuilds the fragment's view; the single dialog counted after
        // the broadcast, read against now-empty sources, shows the update request is handled once.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        useSources()
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("MAIN_CALLBACK").putExtra("MAIN_CALLBACK", "UPDATE_PLAYLIST"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun refreshReadsSourcesAgainWithSpinner() {
        useSources(writeFile(PLAYLIST))
        val activity = loaded(startMain(), "News", "Movies")
        writeFile(PLAYLIST.replace("Movies", "Kids"))
        activity.findViewById<View>(R.id.button_refresh)!!.performClick()
        // The spinner is visible right after the click, and the names that follow come from the
        // changed file.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.loading)!!.visibility)
        loaded(activity, "News", "Kids")
    }

    @Test
    fun sortingButtonFlipsSortCategory() {
        useSources(writeFile(PLAYLIST))
        val activity = loaded(startMain(), "News", "Movies")
        val button = activity.findViewById<ImageButton>(R.id.button_sorting)!!
        assertEquals(R.drawable.ic_list_sort_off, shadowOf(button.drawable).createdFromResId)
        // Turning sorting on saves the setting, switches the icon, shows a toast and reorders
        // Movies before News; the second click undoes each of these.
        button.performClick()
        assertTrue(Preferences().sortCategory)
        assertEquals(R.drawable.ic_list_sort, shadowOf(button.drawable).createdFromResId)
        assertEquals("Sorting ON", ShadowToast.getTextOfLatestToast())
        loaded(activity, "Movies", "News")
        button.performClick()
        assertFalse(Preferences().sortCategory)
        assertEquals(R.drawable.ic_list_sort_off, shadowOf(button.drawable).createdFromResId)
        assertEquals("Sorting OFF", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun categoryRowsCountChannelsAndOpenChannelActivity() {
        useSources(writeFile(PLAYLIST))
        val activity = loaded(startMain(), "News", "Movies")
        // Counters show each category's channel count, 2 and 1; clicking the second row starts
        // ChannelActivity with CATEGORY 1 and FAVORITE false.
        assertEquals(listOf("2", "1"), activity.grid().texts(R.id.text_counter))
        activity.grid().findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn_category)!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ChannelActivity::class.java.name, intent.component?.className)
        assertEquals(1, intent.getIntExtra("CATEGORY", -1))
        assertFalse(intent.getBooleanExtra("FAVORITE", true))
    }

    @Test
    fun exitButtonFinishes() {
        val activity = startMain()
        activity.findViewById<View>(R.id.button_exit)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
