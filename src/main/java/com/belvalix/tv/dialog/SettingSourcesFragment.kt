/*
 * Builds the sources page: a list of stored sources, a field for a new one and an add button.
 * onViewCreated creates a SourcesAdapter from the stored list, with a callback that sets the
 * parent SettingDialog's playlistChanged flag. The add button passes the field text to adapter.add
 * and clears the field only when add returns true.
 */
package com.belvalix.tv.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvalix.tv.adapter.SourcesAdapter
import com.belvalix.tv.databinding.SettingSourcesFragmentBinding
import com.belvalix.tv.extra.Preferences

/**
 * Lists the playlist sources, with a field to add one. Any change marks the playlist as changed.
 */
class SettingSourcesFragment : Fragment() {

    private lateinit var binding: SettingSourcesFragmentBinding
    private lateinit var adapter: SourcesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingSourcesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvSources.layoutManager = LinearLayoutManager(requireContext())
        // A null stored list becomes a new empty list, so the adapter starts with no rows.
        adapter = SourcesAdapter(Preferences().sources ?: ArrayList()) {
            (parentFragment as? SettingDialog)?.playlistChanged = true
        }
        binding.sourcesAdapter = adapter
        // Runs the pending pass now, so rvSources has its adapter as soon as the view is created.
        binding.executePendingBindings()

        binding.buttonAdd.setOnClickListener {
            // Null text becomes an empty string, so add always gets a value; a false result leaves
            // the typed text in place for editing.
            if (adapter.add(binding.inputSource.text?.toString() ?: "")) {
                binding.inputSource.setText("")
            }
        }
    }
}
