/*
 * Shows transaction records in a RecyclerView, rendering each row's date, transaction number, type
 * label, a signed and coloured amount, and an icon chosen by transaction type. The adapter owns a
 * mutable list that it reads on every bind. submitList snapshots that list, diffs it against the
 * new one using transactionNo as identity, swaps the contents and then dispatches the changes.
 * Stable ids are hashed from the same transactionNo, so the id and the diff identity agree.
 */
package com.landerio.megalotto.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.TransactionModel
import com.landerio.megalotto.databinding.ListItemTransactionHistoryBinding
import com.landerio.megalotto.utils.CurrencyHelper
import java.text.SimpleDateFormat
import java.util.Locale

class TransactionHistoryAdapter(private val dataList: MutableList<TransactionModel>) :
    RecyclerView.Adapter<TransactionHistoryAdapter.ViewHolder>() {

    /**
     * Stable ids let RecyclerView match rows across updates through getItemId instead of by
     * position.
     */
    init { setHasStableIds(true) }
    
    class ViewHolder(private val binding: ListItemTransactionHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills one row entirely from the item and its own formatting, so a recycled holder keeps
         * no state from an earlier item.
         */
        fun bind(item: TransactionModel) = with(binding) {
            val ctx = root.context

            // 1. Display formatted date
            tvDate.text = formatDate(item.createdAt)

            // 2. Transaction ID
            tvTxnId.text = ctx.getString(R.string.transaction_id, item.transactionNo)

            // 3. Status Text
            tvStatus.text = item.displayType

            // 4. Amount formatting
            tvAmount.text = when(item.transactionFlow) {
                "pending" -> CurrencyHelper.formatCurrency(item.amount, item.currencySymbol)
                "credit" -> "+${CurrencyHelper.formatCurrency(item.amount, item.currencySymbol)}"
                else -> "-${CurrencyHelper.formatCurrency(item.amount, item.currencySymbol)}"
            }
            
            // This uses the same flow switch as the amount text. "pending" gets no sign and the
            // warning colour, "credit" gets a plus and the success colour, and any other value,
            // including an unknown one, gets a minus and the error colour.
            val colorRes = when(item.transactionFlow) {
                "pending" -> R.color.warning
                "credit" -> R.color.success
                else -> R.color.error
            }
            tvAmount.setTextColor(ContextCompat.getColor(ctx, colorRes))

            // 5. Icon logic
            when(item.transactionType) {
                "WITHDRAW_REQUEST", 
                "WITHDRAW_APPROVED", 
                "WITHDRAW_REJECTED", 
                "WITHDRAW_CANCELLED" -> binding.ivStatus.setImageResource(R.drawable.ic_cashout)
                "ADD_FUNDS",
                "OFFLINE_DEPOSIT_REQUEST",
                "OFFLINE_DEPOSIT_APPROVED",
                "ADD_FUNDS_APPROVED",
                "ADD_FUNDS_REQUEST" -> binding.ivStatus.setImageResource(R.drawable.ic_account_balance)
                "REFERRAL_BONUS",
                "REFERRAL" -> binding.ivStatus.setImageResource(R.drawable.ic_users)
                "CONTEST_WINNING",
                "WINNING" -> binding.ivStatus.setImageResource(R.drawable.ic_trophy)
                "TICKET_PURCHASE" -> binding.ivStatus.setImageResource(R.drawable.ic_ticket_selected)
                else -> binding.ivStatus.setImageResource(R.drawable.ic_transaction)
            }
        }
    }

    companion object {
        /**
         * Converts a "yyyy-MM-dd HH:mm:ss" timestamp into "dd MMM yyyy" in the device locale. Each
         * call builds its own formatters, so no formatter state is shared between calls.
         */
        fun formatDate(date: String): String {
            return try {
                val input = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val output = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                val d = input.parse(date)
                // parse signals bad input by throwing ParseException rather than returning null,
                // and both that exception and any exception from this assertion land in the catch
                // below.
                output.format(d!!)
            } catch (e: Exception) {
                // Any failure, such as a string without the time part, shows the raw input instead
                // of crashing the bind.
                date
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ListItemTransactionHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size
    /**
     * The id is derived from transactionNo, the same key submitList uses for identity, so a row
     * keeps its id across list replacements.
     */
    override fun getItemId(position: Int): Long = dataList[position].transactionNo.hashCode().toLong()

    fun submitList(newList: List<TransactionModel>) {
        // The old contents are copied because dataList is cleared below, while the diff still
        // needs them.
        val oldList = dataList.toList()
        val diffResult = DiffUtil.calculateDiff(AdapterDiffCallback(oldList, newList) { oldItem, newItem ->
            oldItem.transactionNo == newItem.transactionNo
        })
        // The backing list is replaced before dispatching, so the notified changes line up with
        // the new getItemCount and positions.
        dataList.clear()
        dataList.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }
}
