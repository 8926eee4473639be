/*
 * Plays one channel of Playlist.cached with ExoPlayer and offers a side panel for switching
 * channels. onCreate wires the custom controller and the panel, then plays the channel named by
 * the PlayData extra. play stores catId and chId, records them in Preferences.watched, shows the
 * info banner for five seconds, and marks the row in the panel. The panel's ChannelListAdapter
 * calls back into play. The panel can browse another category (panelCat) without changing
 * playback, and next and previous wrap within the playing category.
 */
package com.belvalix.tv

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.belvalix.tv.adapter.ChannelListAdapter
import com.belvalix.tv.databinding.ActivityPlayerBinding
import com.belvalix.tv.databinding.CustomControlBinding
import com.belvalix.tv.extra.Preferences
import com.belvalix.tv.model.Category
import com.belvalix.tv.model.PlayData
import com.belvalix.tv.model.Playlist
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder

class PlayerActivity : AppCompatActivity() {

    companion object {
        // True until the first PlayerActivity starts; FragmentDefault2 reads it.
        var isFirst = true
    }

    private lateinit var binding: ActivityPlayerBinding
    private lateinit var control: CustomControlBinding
    private lateinit var player: ExoPlayer
    private val handler = Handler(Looper.getMainLooper())
    private val hideInfo = Runnable { binding.layoutInfo.visibility = View.GONE }
    private var adapter: ChannelListAdapter? = null
    private var catId = 0
    private var chId = 0
    // Category shown in the playlist panel, which may differ from the playing one.
    private var panelCat = 0
    private var locked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirst = false
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The controller (custom_control) is inflated by the PlayerView; its root keeps the
        // data-binding tag until bind() clears it.
        val controlRoot = binding.playerView.findViewWithTag<View>("layout/custom_control_0")
        control = CustomControlBinding.bind(controlRoot)

        player = ExoPlayer.Builder(this).build()
        binding.playerView.player = player

        // Both control and player must exist first, because setupControls reads player.volume for
        // the slider's starting position.
        setupControls()
        setupPlaylist()

        @Suppress("DEPRECATION")
        val data = intent.getParcelableExtra<PlayData>("PLAYER_PARCELABLE") ?: PlayData(0, 0)
        // The panel adapter is built before play, so play's setPosition call reaches it.
        showPanelCategory(data.catId)
        play(data.catId, data.chId)
    }

    private fun category(id: Int): Category? = Playlist.cached.categories?.getOrNull(id)

    private fun play(catId: Int, chId: Int) {
        // An unknown category or channel returns before touching the player or the ids, so the
        // current stream keeps playing.
        val category = category(catId) ?: return
        val channel = category.channels?.getOrNull(chId) ?: return
        this.catId = catId
        this.chId = chId
        player.setMediaItem(MediaItem.fromUri(channel.streamUrl ?: ""))
        player.prepare()
        player.playWhenReady = true
        Preferences().watched = PlayData(catId, chId)
        binding.channelName.text = channel.name
        binding.categoryName.text = category.name
        showInfo()
        adapter?.setPosition(catId, chId)
    }

    private fun playRelative(step: Int) {
        val size = category(catId)?.channels?.size ?: 0
        if (size == 0) return
        // The double modulo keeps the index between 0 and size - 1 for negative steps. Example:
        // chId 0, step -1, size 5 gives (-1 % 5 + 5) % 5 = 4, the last channel.
        play(catId, ((chId + step) % size + size) % size)
    }

    private fun seek(offset: Long) {
        // Clamped at zero, so rewinding near the start never seeks to a negative position.
        player.seekTo(maxOf(0L, player.currentPosition + offset))
    }

    private fun showInfo() {
        // Removing the pending hide restarts the 5000 ms timer. Repeated calls therefore keep the
        // banner up until five seconds after the last one.
        handler.removeCallbacks(hideInfo)
        binding.layoutInfo.visibility = View.VISIBLE
        handler.postDelayed(hideInfo, 5000)
    }

    private fun setupControls() {
        control.buttonExit.setOnClickListener { finish() }
        control.buttonPrevious.setOnClickListener { playRelative(-1) }
        control.buttonNext.setOnClickListener { playRelative(1) }
        control.buttonRewind.setOnClickListener { seek(-10000) }
        control.buttonForward.setOnClickListener { seek(10000) }
        binding.seekBack.setOnClickListener { seek(-10000) }
        binding.seekForward.setOnClickListener { seek(10000) }
        control.buttonInfo.setOnClickListener { showInfo() }
        control.buttonVolume.setOnClickListener {
            control.volumeLayout.visibility =
                if (control.volumeLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        control.volumeSeek.max = 100
        // Player volume runs from 0.0 to 1.0 and the slider from 0 to 100. A volume of 0.5 shows
        // as 50, and moving the slider to 75 sets 0.75.
        control.volumeSeek.progress = (player.volume * 100).toInt()
        control.volumeSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                player.volume = progress / 100f
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        control.trackSelection.setOnClickListener {
            TrackSelectionDialogBuilder(this, "Video", player, C.TRACK_TYPE_VIDEO).build().show()
        }

        control.screenMode.setOnClickListener {
            // Cycles FIT, FILL, ZOOM, then back to FIT. Any other starting mode also goes to FIT.
            binding.playerView.resizeMode = when (binding.playerView.resizeMode) {
                AspectRatioFrameLayout.RESIZE_MODE_FIT -> AspectRatioFrameLayout.RESIZE_MODE_FILL
                AspectRatioFrameLayout.RESIZE_MODE_FILL -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
        }

        control.buttonLock.setOnClickListener {
            // buttonLock is not in the list below, so it stays visible and the same button
            // unlocks.
            locked = !locked
            val visibility = if (locked) View.GONE else View.VISIBLE
            listOf(control.layoutControl, control.layoutSeekbar, control.buttonExit,
                control.buttonInfo, control.buttonVolume, control.trackSelection,
                control.screenMode).forEach { it.visibility = visibility }
        }
    }

    private fun setupPlaylist() {
        binding.layoutPlaylist.visibility = View.GONE
        binding.rvChannels.layoutManager = LinearLayoutManager(this)
        // The arrows step through categories. showPanelCategory wraps the index, so going back
        // from category 0 shows the last one.
        binding.buttonPlaylistBack.setOnClickListener { showPanelCategory(panelCat - 1) }
        binding.buttonPlaylistNext.setOnClickListener { showPanelCategory(panelCat + 1) }
        binding.buttonClose.setOnClickListener { binding.layoutPlaylist.visibility = View.GONE }
        binding.layoutInfo.setOnClickListener { openPlaylist() }
    }

    private fun showPanelCategory(id: Int) {
        val size = Playlist.cached.categories?.size ?: 0
        if (size == 0) return
        // Same wrap as playRelative: id -1 with 4 categories gives 3.
        panelCat = (id % size + size) % size
        val category = category(panelCat) ?: return
        binding.textCategory.text = category.name
        // A new adapter is built for each shown category. Its listener forwards play requests to
        // this activity's play.
        adapter = ChannelListAdapter(category.channels, panelCat).also {
            it.setListener(object : ChannelListAdapter.Listener {
                override fun play(catId: Int, chId: Int) = this@PlayerActivity.play(catId, chId)
            })
            // Passes the playing ids, which belong to a different category when panelCat differs
            // from catId.
            it.setPosition(catId, chId)
        }
        binding.rvChannels.adapter = adapter
    }

    private fun openPlaylist() {
        // Opening always resets the panel to the playing category and scrolls to the playing row.
        showPanelCategory(catId)
        binding.layoutPlaylist.visibility = View.VISIBLE
        binding.rvChannels.scrollToPosition(chId)
        binding.rvChannels.requestFocus()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The menu key also opens the panel. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            openPlaylist()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Drops the pending hide so it cannot run after the views are gone, then releases the
        // player.
        handler.removeCallbacksAndMessages(null)
        player.release()
        super.onDestroy()
    }
}
