/*
 * Shows a playlist as a grid of categories and channels, taken either from the in-memory
 * Playlist.cached or read fresh through SourcesReader from the configured sources. updatePlaylist
 * clears both adapters and merges each source's result into one Playlist. When the read finishes,
 * that playlist goes to setPlaylistToAdapter, which sorts and trims it, adds or drops the
 * favorites category, binds a CategoryAdapter and writes the cache. The CategoryAdapter's listener
 * builds the ChannelAdapter. A local broadcast receiver, registered in onViewCreated and
 * unregistered in onDestroyView, lets other screens ask this one to refresh favorites, reload, or
 * redraw channels.
 */
package com.belvalix.tv.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.belvalix.tv.BuildConfig
import com.belvalix.tv.PlayerActivity
import com.belvalix.tv.R
import com.belvalix.tv.adapter.CategoryAdapter
import com.belvalix.tv.adapter.ChannelAdapter
import com.belvalix.tv.databinding.FragmentMainDefault2Binding
import com.belvalix.tv.dialog.SearchDialog
import com.belvalix.tv.dialog.SettingDialog
import com.belvalix.tv.extension.insertFavorite
import com.belvalix.tv.extension.isCategoriesEmpty
import com.belvalix.tv.extension.mergeWith
import com.belvalix.tv.extension.removeFavorite
import com.belvalix.tv.extension.sortCategories
import com.belvalix.tv.extension.sortChannels
import com.belvalix.tv.extension.trimChannelWithEmptyStreamUrl
import com.belvalix.tv.extension.trimNotExistFrom
import com.belvalix.tv.extension.sort
import com.belvalix.tv.extra.NetworkMonitor
import com.belvalix.tv.extra.PlaylistHelper
import com.belvalix.tv.extra.Preferences
import com.belvalix.tv.extra.SourcesReader
import com.belvalix.tv.model.Playlist

class FragmentDefault2 : Fragment() {

    /**
     * Stays null until the category listener first fires, which is why the receiver and the view
     * toggle reach it with safe calls.
     */
    private var chAdapter: ChannelAdapter? = null
    private val preferences = Preferences()
    private val helper = PlaylistHelper()
    private lateinit var binding: FragmentMainDefault2Binding
    /**
     * Assigned only in setPlaylistToAdapter, so a REFRESH_FAVORITE or REMOVE_FAVORITE broadcast
     * that arrives before the first playlist is bound throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CategoryAdapter
    /**
     * Dispatches on the MAIN_CALLBACK extra and ignores missing or unknown values. UPDATE_PLAYLIST
     * reloads with fromCache false, unlike startup and the retry button, which pass true.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.getStringExtra("MAIN_CALLBACK")) {
                "REFRESH_FAVORITE" -> adapter.insertOrUpdateFavorite()
                "REMOVE_FAVORITE" -> adapter.removeFavorite()
                "UPDATE_PLAYLIST" -> updatePlaylist(false)
                "CHANNEL_UI_CHANGED" -> chAdapter?.reset()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainDefault2Binding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the view lifecycle, so the title follows each location change only while
        // the view exists. A null location leaves just the formatted title and version.
        NetworkMonitor.location.observe(viewLifecycleOwner) { loc ->
            binding.title.text =
                String.format(resources.getString(R.string.app_title), BuildConfig.VERSION_NAME) +
                        (if (loc != null) " ($loc)" else "")
        }

        // Calculate span count and setup StaggeredGridLayoutManager
        val screenWidth = resources.displayMetrics.let { dm -> dm.widthPixels / dm.density }
        // The dimension comes back in pixels and is turned into dp here, with toInt truncating any
        // fraction before the division below.
        val btnCatWidth = (resources.getDimension(R.dimen.btn_category_width) / resources.displayMetrics.density).toInt()
        // Both widths are taken in dp before the one is divided by the other, then rounded with
        // Math.rint (halves go to the even neighbour). For example, 1920 px at density 2 gives
        // 960; 960 / 150 = 6.4, which rounds to 6 and is then raised to the floor of 7.
        var spanCount = Math.rint(screenWidth.toDouble() / btnCatWidth.toDouble()).toInt()
        // Forces a minimum of seven columns however narrow the screen or wide the button.
        if (spanCount < 7) spanCount = 7

        binding.rvChannels.layoutManager =
            StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)

        binding.buttonSearch.setOnClickListener { openSearch() }
        binding.buttonRefresh.setOnClickListener { updatePlaylist(false) }
        binding.buttonSettings.setOnClickListener { openSettings() }
        // Closes this activity and the ones below it in the task that share its affinity.
        binding.buttonExit.setOnClickListener { activity?.finishAffinity() }

        // Setup Button View
        binding.buttonView.setImageResource(if (preferences.useLogo) R.drawable.ic_list_view else R.drawable.ic_grid_view)
        // Flips the logo preference and resets the channel adapter so it redraws in the new mode.
        // The icon then shows the other mode.
        binding.buttonView.setOnClickListener {
            preferences.useLogo = !preferences.useLogo
            chAdapter?.reset()
            binding.buttonView.setImageResource(if (preferences.useLogo) R.drawable.ic_list_view else R.drawable.ic_grid_view)
        }

        // Set and register LBM receiver
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter("MAIN_CALLBACK"))

        // Cek apakah playlist sudah tersedia
        if (!Playlist.cached.isCategoriesEmpty()) {
            // playlist sudah ada di cache, gunakan langsung
            setPlaylistToAdapter(Playlist.cached)
        } else {
            // A non-empty cache is reused, but it still goes through setPlaylistToAdapter, which
            // sorts it, trims it and rewrites the cache again.
            updatePlaylist(true)
        }
    }

    private fun setLoadingPlaylist(loading: Boolean) {
        if (loading) {
            binding.loading.visibility = View.VISIBLE
        } else {
            binding.loading.visibility = View.GONE
        }
    }

    /**
     * Mutates the given playlist in place. Favorites are filtered against the playlist only after
     * channels with empty stream URLs are trimmed, and the favorites category is inserted only
     * after sorting.
     */
    private fun setPlaylistToAdapter(playlist: Playlist) {
        if (preferences.sortCategory) {
            playlist.sortCategories()
        }

        if (preferences.sortChannel) {
            playlist.sortChannels()
        }

        playlist.trimChannelWithEmptyStreamUrl()
        val favorites = helper.readFavorites().trimNotExistFrom(playlist)

        if (preferences.sortFavorite) {
            favorites.sort()
        }
        // Add favorite category if exist
        if (!favorites.channels.isNullOrEmpty()) {
            // When there are no favorites, the category is removed, so one left in a cached
            // playlist does not survive.
            playlist.insertFavorite(favorites.channels)
        } else {
            playlist.removeFavorite()
        }

        // Setup category adapter
        adapter = CategoryAdapter(playlist.categories)
        // Each selection builds a new ChannelAdapter for that category and swaps it into the
        // binding. The listener is set before selectFirstCategory so the first selection can reach
        // it.
        adapter.setListener { channels, category, favorite ->
            chAdapter = ChannelAdapter(channels, category, favorite)
            binding.chAdapter = chAdapter
        }
        adapter.selectFirstCategory()
        binding.catAdapter = adapter

        // Save to cache
        Playlist.cached = playlist
        // The playlist is kept both in memory for the next view and through the helper's cache
        // writer.
        helper.writeCache(playlist)

        // Hide progress bar
        setLoadingPlaylist(false)

        // Play last_channel_watched channel
        if (preferences.playLastWatched && PlayerActivity.isFirst && isAdded) {
            // Auto-play needs the preference, PlayerActivity.isFirst, and an attached fragment,
            // since requireContext throws once detached.
            val intent = Intent(requireContext(), PlayerActivity::class.java)
            intent.putExtra("PLAYER_PARCELABLE", preferences.watched)
            startActivity(intent)
        }
    }

    private fun updatePlaylist(fromCache: Boolean) {
        // The adapters are emptied before reading and stay empty if every source fails.
        setLoadingPlaylist(true)
        binding.catAdapter?.clear()
        binding.chAdapter?.clear()

        // Collects each source's parsed playlist through mergeWith until onFinish.
        val playlistSet = Playlist()

        SourcesReader()
            .set(preferences.sources, object : SourcesReader.Result {
                // If the fragment is no longer attached, the null context returns from the
                // callback and no toast is shown.
                override fun onError(source: String, error: String) {
                    Toast.makeText(
                        context ?: return,
                        "Playlist Data Error, Check Connection or Code, Contact Example Admin",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onResponse(playlist: Playlist?) {
                    // A successful parse is merged in. A null parse only shows a toast, so that
                    // source contributes nothing.
                    if (playlist != null) playlistSet.mergeWith(playlist)
                    else {
                        // Kalau hasil parsing null
                        Toast.makeText(
                            context ?: return,
                            R.string.playlist_cant_be_parsed,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFinish() {
                    // Gagal load semua sumber -> tampilkan alert
                    if (playlistSet.isCategoriesEmpty()) {
                        // Reached when no source added any category, whether through errors or
                        // null parses; no dialog once the screen has been left.
                        if (isAdded) showAlertPlaylistError(getString(R.string.null_playlist))
                    } else {
                        // Berhasil load playlist
                        setPlaylistToAdapter(playlistSet)
                    }
                }
            })
            .process(fromCache)
    }

    /**
     * Show an error message dialog with settings and retry buttons.
     *
     * @param message   the error message to be shown in the dialog
     */
    private fun showAlertPlaylistError(message: String) {
        // Not cancelable, so the user must choose settings or retry, and retry reloads with
        // fromCache true.
        val dialog = AlertDialog.Builder(requireContext())
        dialog.setTitle(R.string.alert_title_playlist_error)
        dialog.setMessage(message)
        dialog.setCancelable(false)
        dialog.setNeutralButton(R.string.settings) { _, _ -> openSettings() }
        dialog.setPositiveButton(R.string.dialog_retry) { _, _ -> updatePlaylist(true) }
        dialog.create().show()
    }

    override fun onDestroyView() {
        // Paired with the registration in onViewCreated, so broadcasts stop before the view and
        // its binding are gone.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        super.onDestroyView()
    }

    private fun openSettings() {
        // Each call opens a new transaction on the parent fragment manager and shows a fresh
        // dialog with no tag.
        SettingDialog().show(parentFragmentManager.beginTransaction(), null)
    }

    private fun openSearch() {
        SearchDialog().show(parentFragmentManager.beginTransaction(), null)
    }

}
