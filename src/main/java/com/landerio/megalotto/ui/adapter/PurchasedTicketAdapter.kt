package com.landerio.megalotto.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.PurchasedTicketModel
import com.landerio.megalotto.databinding.ListItemPurchasedTicketBinding
import com.landerio.megalotto.utils.ContestStatus
import com.landerio.megalotto.utils.CurrencyHelper

// RecyclerView adapter that displays purchased ticket information in card format
class PurchasedTicketAdapter(
    private val items: MutableList<PurchasedTicketModel>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<PurchasedTicketAdapter.ViewHolder>() {

    init {
        // Stable ids use contestId, planId and ticketNumber, the same triple the diff uses as
        // identity.
        setHasStableIds(true)
    }

    // Interface used to send item click events to the host
    interface OnItemClickListener {
        fun onClick(item: PurchasedTicketModel)
    }

    // ViewHolder responsible for binding ticket data to UI views
    inner class ViewHolder(private val binding: ListItemPurchasedTicketBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PurchasedTicketModel) {

            // Sets purchase date
            binding.tvDate.text = item.purchaseDate

            // Sets ticket category
            binding.tvType.text = item.categoryName
            binding.tvTicketNumber.text =
                binding.root.context.getString(R.string.ticket_number_format_label, item.ticketNumber)

            // Displays status based on status code
            binding.tvStatus.text = when (item.status) {
                // Each status has its own label; any other code falls back to the
                // result-pending text, like RESULT_PENDING.
                ContestStatus.UPCOMING -> binding.root.context.getString(R.string.upcoming)
                ContestStatus.LIVE -> binding.root.context.getString(R.string.live)
                ContestStatus.RESULT_PENDING -> binding.root.context.getString(R.string.result_pending)
                ContestStatus.RESULT_DECLARED -> binding.root.context.getString(R.string.result_declared)
                else -> binding.root.context.getString(R.string.result_pending)
            }
            // One symbol is resolved and reused so prize and fee always show the same currency.
            val currencySymbol = CurrencyHelper.getSnapshotCurrencySymbol(
                item.currencySymbol,
                item.currencyCode
            )

            // Formats amounts with the ticket's snapshot currency
            binding.tvPrize.text =
                CurrencyHelper.formatCurrency(item.totalPrize, currencySymbol)

            binding.tvFee.text =
                CurrencyHelper.formatCurrency(item.price, currencySymbol)

            // The newline puts the count above its label in each counter.
            binding.tvWinners.text =
                "${item.noOfWinners}\n${binding.root.context.getString(R.string.winners)}"
            binding.tvBought.text =
                "${item.noOfBought}\n${binding.root.context.getString(R.string.bought)}"
            binding.tvTotalTickets.text =
                "${item.noOfTickets}\n${binding.root.context.getString(R.string.tickets)}"

            // Dims the info section when 50 or fewer tickets are bought
            binding.layoutInfo.alpha = if (item.noOfBought > 50) 1.0f else 0.8f
            // Handles card click event
            binding.root.setOnClickListener { listener.onClick(item) }
        }
    }

    // Creates ViewHolder when a new row is needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemPurchasedTicketBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    // Binds ticket data to the ViewHolder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        // Example: contest 5, plan 2, ticket 17 hash "5:2:17". Distinct triples can still collide
        // in the 32-bit hash.
        return "${items[position].contestId}:${items[position].planId}:${items[position].ticketNumber}".hashCode().toLong()
    }

    fun submitList(newList: List<PurchasedTicketModel>) {
        // The old list is copied because items is cleared before the updates are dispatched.
        val diffResult = DiffUtil.calculateDiff(
            AdapterDiffCallback(
                oldList = ArrayList(items),
                newList = newList,
                itemsSame = { oldItem, newItem ->
                    oldItem.contestId == newItem.contestId &&
                        oldItem.planId == newItem.planId &&
                        oldItem.ticketNumber == newItem.ticketNumber
                }
            )
        )
        // Contents are replaced after the diff and before dispatch, so rebinding reads the new
        // list.
        items.clear()
        items.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }
}
