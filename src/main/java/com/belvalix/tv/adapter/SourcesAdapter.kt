package com.belvalix.tv.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.tv.R
import com.belvalix.tv.databinding.ItemSourceBinding
import com.belvalix.tv.extra.Preferences
import com.belvalix.tv.model.Source

/**
 * Adapter over the playlist sources. Every change is saved to Preferences at once and reported
 * through onChanged.
 */
class SourcesAdapter(private val sources: ArrayList<Source>, private val onChanged: () -> Unit)
    : RecyclerView.Adapter<SourcesAdapter.ViewHolder>(), SourceClickListener {
    lateinit var context: Context

    class ViewHolder(var binding: ItemSourceBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Adds a trimmed, active source at the end. A blank path adds nothing and returns false.
     */
    fun add(path: String): Boolean {
        if (path.isBlank()) return false
        sources.add(Source(path.trim(), true))
        notifyItemInserted(sources.size - 1)
        save()
        onChanged()
        return true
    }

    private fun save() {
        Preferences().sources = sources
    }

    override fun onCheckChanged(view: View?, checked: Boolean, position: Int) {
        // Binding a row also reports its checked state here, so only a real change is acted on.
        val source = sources[position]
        if (source.active != checked) {
            source.active = checked
            save()
            onChanged()
        }
    }

    override fun onClicked(position: Int) {
        sources.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one are rebound so their stored position is updated.
        notifyItemRangeChanged(position, itemCount - position)
        save()
        onChanged()
    }

    override fun onlongClicked(view: View?, source: Source?, position: Int): Boolean {
        val item = sources[position]
        val input = AppCompatEditText(context)
        input.setText(item.path)
        AlertDialog.Builder(context)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val path = input.text?.toString() ?: ""
                if (path.isNotBlank()) {
                    item.path = path.trim()
                    notifyItemChanged(position)
                    save()
                    onChanged()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<ItemSourceBinding>(
                LayoutInflater.from(context), R.layout.item_source, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.binding.modelSource = sources[position]
        viewHolder.binding.position = position
        viewHolder.binding.clickListener = this
        viewHolder.binding.executePendingBindings()
    }

    override fun getItemCount() = sources.size
}
