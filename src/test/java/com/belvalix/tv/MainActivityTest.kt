/*
 * Checks which first screen MainActivity shows: a category grid on a phone, filled with the two
 * groups of the test playlist, and a different fragment under the television qualifier.
 */
package com.belvalix.tv

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.tv.fragment.FragmentCategories
import com.belvalix.tv.fragment.FragmentDefault2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

class MainActivityTest : AppTest() {
    @Test
    fun phoneStartsWithCategoryGrid() {
        useSources(writeFile(PLAYLIST))
        val activity = startMain()
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is FragmentCategories)
        assertEquals("Belvalix TV 99x", activity.findViewById<TextView>(R.id.title)!!.text.toString())
        val grid = activity.findViewById<RecyclerView>(R.id.rv_categories)!!
        // The grid fills only after the background read posts its result to the main looper, so
        // the test polls the looper until both categories are there.
        waitFor { grid.adapter?.itemCount == 2 }
    }

    @Test
    @Config(qualifiers = "television")
    fun televisionStartsWithCategoryList() {
        val activity = startMain()
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is FragmentDefault2)
    }
}
