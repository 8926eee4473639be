/*
 * Shows a search field over a result list in a full-width dialog. onCreateView wires the binding:
 * it gives rvSearch a vertical layout manager, sets a SearchAdapter as the binding variable, and
 * forwards each text change to adapter.search.
 */
package com.belvalix.tv.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvalix.tv.adapter.SearchAdapter
import com.belvalix.tv.databinding.SearchDialogBinding

class SearchDialog : DialogFragment() {
    private lateinit var binding: SearchDialogBinding
    private lateinit var adapter: SearchAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchDialogBinding.inflate(inflater, container, false)
        // The binding sets only the adapter, so the layout manager has to be set here.
        binding.rvSearch.layoutManager = LinearLayoutManager(requireContext())
        // Starting a channel closes the dialog.
        adapter = SearchAdapter { dismiss() }
        binding.searchAdapter = adapter
        // Each edit, deletions included, calls search with the whole current text, not just the
        // change.
        binding.searchText.doAfterTextChanged { text -> adapter.search(text.toString()) }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens in onStart, once the dialog window exists; WRAP_CONTENT height lets the
        // content decide the dialog's height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
