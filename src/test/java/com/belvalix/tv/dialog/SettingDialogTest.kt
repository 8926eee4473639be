/*
 * Tests the settings dialog on the television main screen. Its app page switches mirror and flip
 * the stored preferences, and a logo change redraws the channel list when the dialog closes. Its
 * sources page adds, toggles, edits and removes sources, and closing it reloads the playlist.
 */
package com.belvalix.tv.dialog

import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.tv.AppTest
import com.belvalix.tv.MainActivity
import com.belvalix.tv.R
import com.belvalix.tv.extra.Preferences
import com.belvalix.tv.model.Playlist
import com.belvalix.tv.model.Source
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@Config(qualifiers = "television")
class SettingDialogTest : AppTest() {
    private fun openSettings(activity: MainActivity): SettingDialog {
        waitFor { !Playlist.cached.categories.isNullOrEmpty() }
        activity.requireViewById<View>(R.id.button_settings).performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is SettingDialog } }
        return activity.supportFragmentManager.fragments.first { it is SettingDialog } as SettingDialog
    }

    /**
     * Pages live in the dialog's child fragment manager and may not have a view yet, so the helper
     * polls until a page of type T does.
     */
    private inline fun <reified T : Fragment> SettingDialog.page(): View {
        waitFor { childFragmentManager.fragments.any { it is T && it.view != null } }
        return childFragmentManager.fragments.first { it is T }.requireView()
    }

    /**
     * Each row read drains the looper and lays the list out again, so the rows reflect the latest
     * adapter data.
     */
    private fun RecyclerView.row(i: Int): View {
        waitFor { true }
        layOut()
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun appSwitchesShowAndSavePreferences() {
        useSources(writeFile(PLAYLIST))
        // Two switches start true and three false, so flipping is checked from both starting
        // values.
        Preferences().apply { sortCategory = true; useLogo = true }
        val page = openSettings(startMain()).page<SettingAppFragment>()
        val switches = listOf<Pair<Int, (Preferences) -> Boolean>>(
            R.id.sw_sort_category to { it.sortCategory }, R.id.sw_sort_channel to { it.sortChannel },
            R.id.sw_sort_favorite to { it.sortFavorite }, R.id.sw_use_logo to { it.useLogo },
            R.id.sw_play_last_watched to { it.playLastWatched })
        for ((id, pref) in switches) {
            val sw = page.requireViewById<CompoundButton>(id)
            val before = pref(Preferences())
            assertEquals(before, sw.isChecked)
            // Each click must change the stored value at once, read back through a new
            // Preferences.
            sw.performClick()
            assertEquals(!before, pref(Preferences()))
        }
    }

    @Test
    fun closingAfterUseLogoChangeRedrawsChannels() {
        useSources(writeFile(PLAYLIST))
        val activity = startMain()
        val dialog = openSettings(activity)
        val channels = activity.requireViewById<RecyclerView>(R.id.rv_channels)
        assertEquals(View.GONE, channels.row(0).requireViewById<View>(R.id.cardview).visibility)
        // Switching useLogo and then dismissing the dialog must make the channel rows show the
        // logo card.
        dialog.page<SettingAppFragment>().requireViewById<View>(R.id.sw_use_logo).performClick()
        dialog.dismiss()
        assertEquals(View.VISIBLE, channels.row(0).requireViewById<View>(R.id.cardview).visibility)
    }

    @Test
    fun sourcesPageEditsSourcesAndClosingReloads() {
        val first = writeFile(PLAYLIST)
        val second = writeFile("#EXTM3U\n#EXTINF:-1 group-title=\"Sports\",Gamma\nhttp://127.0.0.1:1/g.m3u8\n", "other.m3u")
        useSources(first)
        val dialog = openSettings(startMain())
        dialog.requireView().requireViewById<View>(R.id.button_sources).performClick()
        val page = dialog.page<SettingSourcesFragment>()
        val input = page.requireViewById<EditText>(R.id.input_source)
        val rv = page.requireViewById<RecyclerView>(R.id.rv_sources)
        fun sources() = Preferences().sources!!.map { it.path to it.active }

        // Pressing add with the input as opened leaves the list at the single first source.
        page.requireViewById<View>(R.id.button_add).performClick()
        assertEquals(listOf(first to true), sources())
        input.setText(second)
        page.requireViewById<View>(R.id.button_add).performClick()
        assertEquals(listOf(first to true, second to true), sources())

        // The row 1 switch toggles only that source's active flag and stores it at once.
        val check = rv.row(1).requireViewById<View>(R.id.sw_source)
        check.performClick()
        assertEquals(listOf(first to true, second to false), sources())
        check.performClick()
        assertEquals(listOf(first to true, second to true), sources())

        // A long click opens an edit dialog; saving the second path into row 0 gives a duplicate,
        // which is kept.
        rv.row(0).requireViewById<View>(R.id.sw_source).performLongClick()
        val edit = ShadowDialog.getLatestDialog() as AlertDialog
        (edit.requireViewById<FrameLayout>(androidx.appcompat.R.id.custom).getChildAt(0) as EditText).setText(second)
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { true }
        assertEquals(listOf(second to true, second to true), sources())

        // Removing row 1 leaves one Source(second, true).
        rv.row(1).requireViewById<View>(R.id.btn_remove).performClick()
        assertEquals(listOf(Source(second, true)), Preferences().sources)

        // Dismissing reloads from the remaining source, so the cached playlist becomes its single
        // Sports category with one channel.
        dialog.dismiss()
        waitFor { Playlist.cached.categories?.map { it.name } == listOf("Sports") }
        assertEquals(1, Playlist.cached.categories!![0].channels!!.size)
    }
}
