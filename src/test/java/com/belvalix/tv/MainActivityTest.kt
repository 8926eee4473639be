package com.belvalix.tv

import android.widget.TextView
import com.belvalix.tv.fragment.FragmentCategories
import com.belvalix.tv.fragment.FragmentDefault2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun phoneStartsWithCategoryGrid() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(fragment is FragmentCategories)
        assertEquals("Belvalix TV 99x", activity.findViewById<TextView>(R.id.title)!!.text.toString())
    }

    @Test
    @Config(qualifiers = "television")
    fun televisionStartsWithCategoryList() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is FragmentDefault2)
    }
}
