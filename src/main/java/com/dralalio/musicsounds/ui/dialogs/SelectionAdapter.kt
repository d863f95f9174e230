/*
 * Keeps one selected index for the whole list. Each bind draws its row's check from that index,
 * and a tap moves the index and redraws only the old and the new row.
 */
package com.dralalio.musicsounds.ui.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dralalio.musicsounds.databinding.ItemSelectionBinding

/**
 * The rows of a pick-one list (dialog_bottom_selection): a radio button and a text each; tapping a
 * row selects it.
 */
class SelectionAdapter(private val items: List<String>, var selectedPosition: Int) :
    RecyclerView.Adapter<SelectionAdapter.Holder>() {

    class Holder(val binding: ItemSelectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.tvText.text = items[position]
        // Only the row at selectedPosition is checked; -1, as indexOfFirst gives when nothing
        // matches, checks none.
        holder.binding.btnSelect.isChecked = position == selectedPosition
        // Reads bindingAdapterPosition at tap time, since the row may have moved since it was
        // bound. Moving from row 2 to row 5 redraws rows 2 and 5.
        val select = { _: android.view.View ->
            val previous = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
        }
        holder.binding.root.setOnClickListener(select)
        // Set on the button as well, so a tap on the radio button also moves the selection.
        holder.binding.btnSelect.setOnClickListener(select)
    }
}
