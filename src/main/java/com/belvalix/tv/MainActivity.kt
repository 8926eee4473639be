/*
 * Picks the start screen by UI mode and places it in the content view: FragmentDefault2 on a
 * television, FragmentCategories on any other device.
 */
package com.belvalix.tv

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belvalix.tv.fragment.FragmentCategories
import com.belvalix.tv.fragment.FragmentDefault2

/**
 * Launcher: the category list with its channel grid on a television, the category grid otherwise.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would build a second one.
        if (savedInstanceState == null) {
            val uiMode = resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
            val fragment = if (uiMode == Configuration.UI_MODE_TYPE_TELEVISION) FragmentDefault2() else FragmentCategories()
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
