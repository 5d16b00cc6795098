package com.landerio.megalotto.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.ContestPlanModel
import com.landerio.megalotto.databinding.ListItemContestPlanBinding
import com.landerio.megalotto.utils.CurrencyHelper

/**
 * Rows of the plans tab. A tap on the card opens the plan, a tap on the buy button asks to
 * purchase; the host decides what a sold-out plan does.
 */
class ContestPlanAdapter(
    private val dataList: MutableList<ContestPlanModel>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<ContestPlanAdapter.ViewHolder>() {

    init {
        // Plan and category together identify a row, the same pair the diff compares.
        setHasStableIds(true)
    }

    interface OnItemClickListener {
        fun onItemClick(item: ContestPlanModel)
        fun onPurchaseClick(item: ContestPlanModel)
    }

    inner class ViewHolder(private val binding: ListItemContestPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ContestPlanModel) = with(binding) {
            val ctx = root.context
            val symbol = CurrencyHelper.getSnapshotCurrencySymbol(item.currencySymbol, item.currencyCode)
            val total = item.totalTickets
            val sold = item.soldTickets
            val soldOut = total > 0 && sold >= total

            tvEntryFee.text = CurrencyHelper.formatCurrency(item.ticketPrice, symbol)
            tvPrize.text = CurrencyHelper.formatCurrency(item.totalPrize, symbol)
            tvFirstPrize.text = ctx.getString(
                R.string.contest_plan_first_prize, CurrencyHelper.formatCurrency(item.firstPrize, symbol)
            )
            tvWinnerCount.text = ctx.getString(R.string.contest_plan_winners, item.totalWinners)
            tvTotalTickets.text = ctx.getString(R.string.total_tickets_format, total.toString())
            tvSoldCount.text = "$sold/$total"

            // Same percentage as the plan detail screen: integer division, 0 for a plan without
            // tickets, never above 100.
            val percent = if (total > 0) (sold * 100 / total).coerceIn(0, 100) else 0
            progressTicket.max = 100
            progressTicket.progress = percent
            tvProgressLabel.text = if (sold == 0) ctx.getString(R.string.progress_empty)
                else ctx.getString(R.string.progress_filled_percent, percent)

            // The status bands follow the plan detail screen: sold out, then 90, 70 and 40 percent.
            val (statusText, statusBackground, statusColor) = when {
                soldOut -> Triple(ctx.getString(R.string.status_sold_out), R.drawable.bg_status_sold, R.color.white)
                percent >= 90 -> Triple(
                    ctx.getString(R.string.status_only_left, total - sold),
                    R.drawable.bg_status_danger, R.color.error
                )
                percent >= 70 -> Triple(ctx.getString(R.string.status_limited_tickets), R.drawable.bg_status_limited, R.color.warning)
                percent >= 40 -> Triple(ctx.getString(R.string.status_selling_fast), R.drawable.bg_status_fast, R.color.orange)
                else -> Triple(ctx.getString(R.string.status_live), R.drawable.bg_status_normal, R.color.accent)
            }
            tvStatus.text = statusText
            tvStatus.setBackgroundResource(statusBackground)
            tvStatus.setTextColor(ContextCompat.getColor(ctx, statusColor))

            // A sold-out plan keeps its button clickable so the host can say why nothing happens.
            btnBuy.text = ctx.getString(if (soldOut) R.string.sold_out else R.string.buy_now)
            btnBuy.alpha = if (soldOut) 0.5f else 1f

            root.setOnClickListener { listener.onItemClick(item) }
            btnBuy.setOnClickListener { listener.onPurchaseClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemContestPlanBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemId(position: Int): Long =
        "${dataList[position].planId}:${dataList[position].categoryId}".hashCode().toLong()

    fun submitList(newList: List<ContestPlanModel>) {
        // The old rows are copied first because dataList is replaced before dispatch.
        val diffResult = DiffUtil.calculateDiff(
            AdapterDiffCallback(
                oldList = ArrayList(dataList),
                newList = newList,
                itemsSame = { oldItem, newItem ->
                    oldItem.planId == newItem.planId && oldItem.categoryId == newItem.categoryId
                }
            )
        )
        dataList.clear()
        dataList.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }
}
