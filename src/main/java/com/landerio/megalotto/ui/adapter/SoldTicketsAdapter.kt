package com.landerio.megalotto.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.SoldTicketModel
import com.landerio.megalotto.databinding.ListItemSoldTicketsBinding
import java.util.Locale

// RecyclerView Adapter class for showing sold ticket information in list
class SoldTicketsAdapter(private val dataList: MutableList<SoldTicketModel>) :
    RecyclerView.Adapter<SoldTicketsAdapter.ViewHolder>() {

    init {
        setHasStableIds(true)
    }

    // ViewHolder class to display data using ViewBinding
    class ViewHolder(private val binding: ListItemSoldTicketsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The avatar letter comes from the same display name, uppercased with the device locale;
         * an empty name shows "?".
         */
        fun bind(item: SoldTicketModel) {

            // If name is null/blank then use username
            val displayName = item.name?.takeIf { it.isNotBlank() } ?: item.username

            // Set participant information
            binding.tvUsername.text = displayName
            binding.tvParticipantLabel.text = binding.root.context.getString(
                R.string.username_format, item.username
            )

            binding.tvTicketInfo.text = binding.root.context.getString(
                R.string.ticket_number_info, item.ticketNumber
            )

            // Show first letter as avatar text
            binding.tvAvatar.text = if (displayName.isNotEmpty()) displayName.substring(0, 1)
                .uppercase(Locale.getDefault()) else "?"
            binding.root.alpha = 0.97f
        }
    }

    // Creates ViewHolder when a new item view is needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Inflate ViewBinding layout
        val binding = ListItemSoldTicketsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    // Binds SoldTicketModel data to ViewHolder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An out-of-range position leaves the holder unbound, keeping whatever it showed before.
        val item = dataList.getOrNull(position) ?: return
        holder.bind(item)
    }

    // Returns total item count
    override fun getItemCount(): Int = dataList.size
    /**
     * Id is the ticket number's hash, so ticket numbers must be unique here, matching the diff
     * key.
     */
    override fun getItemId(position: Int): Long = dataList[position].ticketNumber.hashCode().toLong()

    fun submitList(newList: List<SoldTicketModel>) {
        val diffResult = DiffUtil.calculateDiff(
            AdapterDiffCallback(
                oldList = ArrayList(dataList),
                newList = newList,
                itemsSame = { oldItem, newItem -> oldItem.ticketNumber == newItem.ticketNumber }
            )
        )
        // The diff above ran on a copy; the list is replaced only now, just before dispatch.
        dataList.clear()
        dataList.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }
}
