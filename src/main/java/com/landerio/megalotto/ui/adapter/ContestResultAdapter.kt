/*
 * Shows one row per ticket of a contest: its category, ticket number, entry fee and win amount,
 * with the amount coloured and labelled as won or lost. Rows are bound from dataList, which the
 * adapter fills in place. submitList swaps in new data through DiffUtil, and both the diff and the
 * stable ids key each row on ticketNumber.
 */
package com.landerio.megalotto.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.ContestResultModel
import com.landerio.megalotto.databinding.ListItemContestResultBinding
import com.landerio.megalotto.utils.CurrencyHelper

/**
 * The user's tickets in one contest with what each one won. Tapping a row hands it to
 * onItemClick.
 */
class ContestResultAdapter(
    private val dataList: MutableList<ContestResultModel>,
    private val onItemClick: (ContestResultModel) -> Unit
) : RecyclerView.Adapter<ContestResultAdapter.ViewHolder>() {

    /**
     * This must run in the constructor: stable ids can only be switched on before an observer is
     * registered.
     */
    init {
        // Ticket numbers identify the rows, the same key the diff uses.
        setHasStableIds(true)
    }

    inner class ViewHolder(private val binding: ListItemContestResultBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs again each time a recycled holder shows a new row. The click listener is set on
         * every bind, so a tap passes the item now on screen rather than the one the holder first
         * showed.
         */
        fun bind(item: ContestResultModel) = with(binding) {
            val ctx = root.context
            // The symbol is worked out from the currency symbol and code carried by the item
            // itself, so each row is formatted with its own currency fields.
            val symbol = CurrencyHelper.getSnapshotCurrencySymbol(item.currencySymbol, item.currencyCode)
            // Any amount above zero counts as a win, as on the winner list screen.
            val won = item.winAmount > 0

            tvContestType.text = item.categoryName
            tvTicketNumber.text = ctx.getString(R.string.ticket_number_format_label, item.ticketNumber)
            tvEntryFee.text = CurrencyHelper.formatCurrency(item.entryFee, symbol)
            tvWinPrice.text = CurrencyHelper.formatCurrency(item.winAmount, symbol)
            // A win amount of 0 gives the error colour and the lost label on the next line; 50
            // gives the success colour and the won label.
            tvWinPrice.setTextColor(ContextCompat.getColor(ctx, if (won) R.color.success else R.color.error))
            tvResultLabel.text = ctx.getString(if (won) R.string.status_won else R.string.status_lost)
            root.setOnClickListener { onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemContestResultBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * This id is derived from the same field the diff compares, so a row keeps its id when it
     * moves.
     */
    override fun getItemId(position: Int): Long = dataList[position].ticketNumber.hashCode().toLong()

    /**
     * Compares against the rows on screen, replaces them, then tells the RecyclerView what
     * changed. The list passed to the constructor is the one cleared and refilled here, so the
     * caller's list changes too.
     */
    fun submitList(newList: List<ContestResultModel>) {
        // The copy is needed: dataList is cleared below, and the diff result reads the old rows
        // through this snapshot.
        val oldList = dataList.toList()
        val diffResult = DiffUtil.calculateDiff(AdapterDiffCallback(oldList, newList) { oldItem, newItem ->
            oldItem.ticketNumber == newItem.ticketNumber
        })
        dataList.clear()
        dataList.addAll(newList)
        // Updates are dispatched only after dataList holds the new rows, so rebinding at the new
        // positions reads the new data.
        diffResult.dispatchUpdatesTo(this)
    }
}
