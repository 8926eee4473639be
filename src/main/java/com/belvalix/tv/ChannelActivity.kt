/*
 * Shows the channels of one playlist category in a grid, with buttons for home, search, view mode,
 * settings and exit. The category comes from intent extras as an index into Playlist.cached, and
 * ChannelAdapter renders its channels. Preferences.useLogo decides whether cells show logos.
 * Toggling it here redraws the adapter, and a local MAIN_CALLBACK broadcast carrying
 * CHANNEL_UI_CHANGED also triggers a redraw. The receiver is registered at the end of onCreate and
 * unregistered in onDestroy.
 */
package com.belvalix.tv

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.belvalix.tv.adapter.ChannelAdapter
import com.belvalix.tv.databinding.ActivityChannelBinding
import com.belvalix.tv.dialog.SearchDialog
import com.belvalix.tv.dialog.SettingDialog
import com.belvalix.tv.extra.Preferences
import com.belvalix.tv.model.Playlist

/**
 * Channels of the category at index "CATEGORY" in Playlist.cached; "FAVORITE" tells whether that
 * is the favorites category.
 */
class ChannelActivity : AppCompatActivity() {
    private lateinit var binding: ActivityChannelBinding
    private lateinit var adapter: ChannelAdapter
    private val preferences = Preferences()

    /**
     * Acts only when the extra is CHANNEL_UI_CHANGED and ignores other values. The adapter is
     * assigned before registration in onCreate, so a broadcast always finds it initialised.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.getStringExtra("MAIN_CALLBACK")) {
                "CHANNEL_UI_CHANGED" -> adapter.reset()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChannelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val catId = intent.getIntExtra("CATEGORY", 0)
        val favorite = intent.getBooleanExtra("FAVORITE", false)
        // If the categories list is missing or the index is out of range, the category is null.
        // The title is then blank and the adapter gets no channels, so itemCount is 0.
        val category = Playlist.cached.categories?.getOrNull(catId)
        binding.title.text = category?.name

        // Three columns in portrait, five in any other orientation.
        val spanCount = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 3 else 5
        binding.rvChannels.layoutManager = GridLayoutManager(this, spanCount)
        // The favorite flag lets a long click that removes a favorite also drop that row from this
        // grid.
        adapter = ChannelAdapter(category?.channels, catId, favorite)
        binding.chAdapter = adapter

        binding.buttonHome.setOnClickListener { finish() }
        binding.buttonSearch.setOnClickListener {
            SearchDialog().show(supportFragmentManager.beginTransaction(), null)
        }
        // The icon follows the current useLogo value and is set again after each toggle below.
        binding.buttonView.setImageResource(if (preferences.useLogo) R.drawable.ic_list_view else R.drawable.ic_grid_view)
        binding.buttonView.setOnClickListener {
            preferences.useLogo = !preferences.useLogo
            adapter.reset()
            binding.buttonView.setImageResource(if (preferences.useLogo) R.drawable.ic_list_view else R.drawable.ic_grid_view)
        }
        binding.buttonSettings.setOnClickListener {
            SettingDialog().show(supportFragmentManager.beginTransaction(), null)
        }
        // Closes this activity and those below it in the same task, while the home button closes
        // only this one.
        binding.buttonExit.setOnClickListener { finishAffinity() }

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, IntentFilter("MAIN_CALLBACK"))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }
}
