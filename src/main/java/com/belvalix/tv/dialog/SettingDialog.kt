/*
 * Hosts the app and sources pages in one full-width dialog and reports what changed when it
 * closes. The pages reach this dialog as their parentFragment and set playlistChanged or
 * uiChanged. onDismiss reads the two flags and sends one local broadcast for each flag that is
 * set. Each button click replaces the page in setting_container with a new fragment.
 */
package com.belvalix.tv.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.belvalix.tv.R
import com.belvalix.tv.databinding.SettingDialogBinding

/**
 * Settings with two pages, app and sources. The pages set the flags below, and on dismiss the
 * main screen is told what changed.
 */
class SettingDialog : DialogFragment() {

    /**
     * Public so the child pages can set them; nothing here resets them, so once set they stay true
     * for this instance.
     */
    var playlistChanged = false
    var uiChanged = false
    private lateinit var binding: SettingDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app page is the first one shown each time the view is created.
        showPage(SettingAppFragment())
        binding.buttonApp.setOnClickListener { showPage(SettingAppFragment()) }
        binding.buttonSources.setOnClickListener { showPage(SettingSourcesFragment()) }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun showPage(fragment: Fragment) {
        // childFragmentManager ties the pages to this dialog, which is why their parentFragment
        // resolves to it.
        childFragmentManager.beginTransaction()
            .replace(R.id.setting_container, fragment)
            .commit()
    }

    override fun onDismiss(dialog: DialogInterface) {
        val lbm = LocalBroadcastManager.getInstance(requireContext())
        // When both flags are set, two broadcasts go out, the playlist update first.
        if (playlistChanged) {
            lbm.sendBroadcast(Intent("MAIN_CALLBACK").putExtra("MAIN_CALLBACK", "UPDATE_PLAYLIST"))
        }
        if (uiChanged) {
            lbm.sendBroadcast(Intent("MAIN_CALLBACK").putExtra("MAIN_CALLBACK", "CHANNEL_UI_CHANGED"))
        }
        super.onDismiss(dialog)
    }
}
