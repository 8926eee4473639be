/*
 * Shows the playlist's categories in a grid and keeps them in step with the configured sources,
 * the favorites and the sort settings. When the view is created, it reuses Playlist.cached if that
 * has categories; otherwise it loads through SourcesReader. Every parsed source is merged into one
 * Playlist, which is then sorted, given its favorites, handed to CategoryFragmentAdapter and
 * stored as the new cache. The refresh button, sort toggle, retry dialog and local broadcasts all
 * lead to updatePlaylist, whose flag is passed on to SourcesReader.process.
 */
package com.belvalix.tv.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import com.belvalix.tv.BuildConfig
import com.belvalix.tv.R
import com.belvalix.tv.adapter.CategoryFragmentAdapter
import com.belvalix.tv.databinding.FragmentMainCategoriesBinding
import com.belvalix.tv.dialog.SettingDialog
import com.belvalix.tv.extension.insertFavorite
import com.belvalix.tv.extension.isCategoriesEmpty
import com.belvalix.tv.extension.mergeWith
import com.belvalix.tv.extension.removeFavorite
import com.belvalix.tv.extension.sortCategories
import com.belvalix.tv.extension.sortChannels
import com.belvalix.tv.extension.trimNotExistFrom
import com.belvalix.tv.extension.sort
import com.belvalix.tv.extra.NetworkMonitor
import com.belvalix.tv.extra.PlaylistHelper
import com.belvalix.tv.extra.Preferences
import com.belvalix.tv.extra.SourcesReader
import com.belvalix.tv.model.Playlist

class FragmentCategories : Fragment() {
    private lateinit var binding: FragmentMainCategoriesBinding
    private lateinit var adapter: CategoryFragmentAdapter

    private val preferences = Preferences()
    private val helper = PlaylistHelper()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentMainCategoriesBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        NetworkMonitor.location.observe(viewLifecycleOwner) {
            // The location, when not null, is appended in parentheses, so a location "DE" turns
            // the formatted title T into "T (DE)"; a null location leaves just T.
            binding.title.text = String.format(resources.getString(R.string.app_title), BuildConfig.VERSION_NAME) + if (it != null) " ($it)" else ""
        }

        val configuration = requireActivity().resources.configuration
        // Portrait gives a two-column grid; every other orientation gives five columns.
        val spanCount = if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 2 else 5
        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        binding.rvCategories.layoutManager = layoutManager

        binding.buttonRefresh.setOnClickListener {
            updatePlaylist(false)
        }

        val buttonSorting = binding.buttonSorting
        buttonSorting.setImageResource(if (preferences.sortCategory) R.drawable.ic_list_sort else R.drawable.ic_list_sort_off)
        buttonSorting.setOnClickListener {
            // The new value is saved before reloading because sorting is applied only inside
            // setPlaylistToAdapter, which reads these preferences after the load finishes.
            preferences.sortCategory = !preferences.sortCategory

            // sort playlist again
            updatePlaylist(true)

            // check state of sorting button
            buttonSorting.setImageResource(if (preferences.sortCategory) R.drawable.ic_list_sort else R.drawable.ic_list_sort_off)
            Toast.makeText(requireContext(), (if (preferences.sortCategory) "Sorting ON" else "Sorting OFF"), Toast.LENGTH_SHORT).show()
        }

        binding.buttonSettings.setOnClickListener {
            openSettings()
        }

        binding.buttonExit.setOnClickListener {
            // Closes this activity and the activities below it in the same task.
            activity?.finishAffinity()
        }
        // Commands arrive as local broadcasts with action "MAIN_CALLBACK", and the command is read
        // from the extra of the same name; this is unregistered in onDestroyView.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, IntentFilter("MAIN_CALLBACK"))

        // A cached playlist with categories is shown at once with no load; the first load passes
        // true to process.
        if (!Playlist.cached.isCategoriesEmpty()) {
            setPlaylistToAdapter(Playlist.cached)
        } else {
            updatePlaylist(true)
        }
    }

    private fun setLoadingPlaylist(state: Boolean) {
        if (state) {
            binding.loading.visibility = View.VISIBLE
        } else {
            binding.loading.visibility = View.GONE
        }
    }

    /**
     * The refresh button and the UPDATE_PLAYLIST command pass false, while the first load, the
     * sort toggle and retry pass true.
     */
    private fun updatePlaylist(useCache: Boolean) {
        // create empty playlistSet
        val playlistSet = Playlist()

        // Empties the visible list before the spinner shows; the safe call skips this when no
        // adapter is bound yet.
        binding.catAdapter?.clear()
        setLoadingPlaylist(true)

        // processing data
        SourcesReader()
            .set(preferences.sources, object : SourcesReader.Result {
                override fun onError(source: String, error: String) {
                    val message = "Playlist Data Error, Check Connection or Code, Contact XCITV Admin"
                    // When the fragment has no context, the callback returns without a toast.
                    Toast.makeText(context ?: return, message, Toast.LENGTH_SHORT).show()
                }

                override fun onResponse(playlist: Playlist?) {
                    if (playlist != null) {
                        // Each non-null result is merged into the same playlistSet, so several
                        // sources end up in one list of categories.
                        playlistSet mergeWith playlist
                    } else {
                        Toast.makeText(context ?: return, R.string.playlist_cant_be_parsed, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFinish() {
                    // An empty merged result opens the blocking error dialog instead of the list,
                    // unless the screen has been left.
                    if (!playlistSet.isCategoriesEmpty()) {
                        setPlaylistToAdapter(playlistSet)
                    } else if (isAdded) {
                        showAlertPlaylistError(getString(R.string.null_playlist))
                    }
                }
            }).process(useCache)
    }

    /**
     * Categories and channels are sorted first, then favorites are taken from the resulting
     * playlist, and only then is the adapter bound and the cache replaced.
     */
    private fun setPlaylistToAdapter(playlistSet: Playlist) {
        // set sort state to category based on app setting
        if (preferences.sortCategory) {
            playlistSet.sortCategories()
        }

        // set sort state to channel based on app setting
        if (preferences.sortChannel) {
            playlistSet.sortChannels()
        }

        // get favorites that still exist in the playlist
        val playlistFav = helper.readFavorites().trimNotExistFrom(playlistSet)

        // set sort state to favorite channel based on app setting
        if (preferences.sortFavorite) {
            playlistFav.sort()
        }

        // insert or remove favorite
        if (!playlistFav.channels.isNullOrEmpty()) {
            playlistSet.insertFavorite(playlistFav.channels)
        } else {
            playlistSet.removeFavorite()
        }

        // The spinner is hidden here, so a load that ends in the error dialog leaves it showing
        // behind the dialog.
        setLoadingPlaylist(false)
        adapter = CategoryFragmentAdapter(playlistSet.categories)
        binding.catAdapter = adapter

        // save cache
        Playlist.cached = playlistSet
        helper.writeCache(playlistSet)
    }

    private fun showAlertPlaylistError(str: String) {
        val alert = AlertDialog.Builder(requireContext())
        alert.setTitle(R.string.alert_title_playlist_error)
        alert.setMessage(str)
        // Back and outside touches cannot close the dialog, so the user must choose Settings or
        // Retry.
        alert.setCancelable(false)

        alert.setNeutralButton(R.string.settings) { _, _ ->
            openSettings()
        }

        alert.setPositiveButton(R.string.dialog_retry) { _, _ ->
            updatePlaylist(true)
        }

        alert.create().show()
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The command comes from an extra with the same name as the action; a missing or
            // unknown command does nothing.
            when(intent.getStringExtra("MAIN_CALLBACK")) {
                "UPDATE_PLAYLIST" -> {
                    updatePlaylist(false)
                }

                "REMOVE_FAVORITE" -> {
                    // Uses the late-initialized adapter, so this command needs
                    // setPlaylistToAdapter to have run at least once.
                    adapter.removeFavorite()
                }

                "REFRESH_FAVORITE" -> {
                    adapter.insertOrUpdateFavorite()
                }

                else -> {

                }
            }
        }
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated, so each created view has one registered
        // receiver.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        super.onDestroyView()
    }

    private fun openSettings() {
        // Shows the settings dialog in a new transaction on the parent fragment manager, with no
        // tag.
        SettingDialog().show(parentFragmentManager.beginTransaction(), null)
    }
}
