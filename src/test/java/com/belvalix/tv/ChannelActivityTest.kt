/*
 * Drives the channel screen opened from the first category of the test playlist and checks its
 * title, its rows and each toolbar button.
 */
package com.belvalix.tv

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.tv.dialog.SearchDialog
import com.belvalix.tv.dialog.SettingDialog
import com.belvalix.tv.extra.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ChannelActivityTest : AppTest() {
    @Test
    fun categoryClickShowsItsChannelsAndButtonsWork() {
        val activity = openFirstCategory()
        assertEquals("News", activity.findViewById<TextView>(R.id.title)!!.text.toString())
        val rv = activity.findViewById<RecyclerView>(R.id.rv_channels)!!
        fun row(i: Int): View = rv.findViewHolderForAdapterPosition(i)!!.itemView
        fun click(id: Int) {
            activity.findViewById<View>(id)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        rv.layOut()
        // Rows follow the file order, Zeta before Alpha, and with useLogo off the logo card of a
        // row is hidden.
        assertEquals(listOf("Zeta News", "Alpha News"), (0..1).map { row(it).findViewById<TextView>(R.id.btn_play)!!.text.toString() })
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.cardview)!!.visibility)

        // The view button flips the stored useLogo; after a fresh layout the row shows the logo
        // card instead of the text button.
        click(R.id.button_view)
        assertTrue(Preferences().useLogo)
        rv.layOut()
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.cardview)!!.visibility)
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.btn_play)!!.visibility)

        click(R.id.button_search)
        assertTrue(activity.supportFragmentManager.fragments.any { it is SearchDialog })
        click(R.id.button_settings)
        assertTrue(activity.supportFragmentManager.fragments.any { it is SettingDialog })

        // Home and exit both finish the screen; resetIsFinishing clears the flag so the second
        // check proves that exit finishes it on its own.
        click(R.id.button_home)
        assertTrue(activity.isFinishing)
        shadowOf(activity).resetIsFinishing()
        click(R.id.button_exit)
        assertTrue(activity.isFinishing)
    }
}
