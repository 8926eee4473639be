/*
 * Shows five switches on the app page, each read from and written to Preferences. onViewCreated
 * looks up the parent SettingDialog, then gives each switch its stored value and a listener that
 * saves the new value. The three sort switches also set the dialog's playlistChanged flag, and the
 * logo switch sets uiChanged, so the dialog can send its notices on dismiss.
 */
package com.belvalix.tv.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.belvalix.tv.databinding.SettingAppFragmentBinding
import com.belvalix.tv.extra.Preferences

/**
 * App settings. Each switch is saved as soon as it changes.
 */
class SettingAppFragment : Fragment() {

    /**
     * One Preferences instance per fragment, created with it; the stored values are read in
     * onViewCreated.
     */
    private val preferences = Preferences()
    private lateinit var binding: SettingAppFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingAppFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the page is not hosted in a SettingDialog; the switches then still save but
        // set no flag.
        val setting = parentFragment as? SettingDialog

        bindSwitch(binding.swSortCategory, preferences.sortCategory) {
            preferences.sortCategory = it
            setting?.playlistChanged = true
        }
        bindSwitch(binding.swSortChannel, preferences.sortChannel) {
            preferences.sortChannel = it
            setting?.playlistChanged = true
        }
        bindSwitch(binding.swSortFavorite, preferences.sortFavorite) {
            preferences.sortFavorite = it
            setting?.playlistChanged = true
        }
        bindSwitch(binding.swUseLogo, preferences.useLogo) {
            preferences.useLogo = it
            setting?.uiChanged = true
        }
        // This switch sets neither flag, so changing it sends no broadcast on dismiss.
        bindSwitch(binding.swPlayLastWatched, preferences.playLastWatched) {
            preferences.playLastWatched = it
        }
    }

    // The state is set before the listener, so only user changes are saved.
    private fun bindSwitch(sw: SwitchCompat, value: Boolean, onChange: (Boolean) -> Unit) {
        sw.isChecked = value
        sw.setOnCheckedChangeListener { _, checked -> onChange(checked) }
    }
}
