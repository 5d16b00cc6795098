/*
 * Lists prize tiers, each with its rank number, a place label, a colored badge and the prize
 * amount formatted in the item's own currency snapshot. rankNo serves as both the stable id and
 * the diff identity. submitList diffs a snapshot of the list, replaces the adapter's contents and
 * then dispatches the changes.
 */
package com.landerio.megalotto.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.PrizeDistributionModel
import com.landerio.megalotto.databinding.ListItemPrizeDistributionBinding
import com.landerio.megalotto.utils.CurrencyHelper

class PrizeDistributionAdapter(
    private val dataList: MutableList<PrizeDistributionModel>
) : RecyclerView.Adapter<PrizeDistributionAdapter.ViewHolder>() {

    init {
        setHasStableIds(true)
    }

    class ViewHolder(private val binding: ListItemPrizeDistributionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PrizeDistributionModel) {
            val ctx = binding.root.context
            // The rank text is used both as the badge text and as the format argument for ranks
            // beyond third.
            val rank = item.rankNo.toString()

            binding.tvRank.text = rank
            // The symbol comes from CurrencyHelper, based on the currency symbol and code stored
            // with the item.
            binding.tvAmount.text = CurrencyHelper.formatCurrency(
                item.prizeAmount,
                CurrencyHelper.getSnapshotCurrencySymbol(item.currencySymbol, item.currencyCode)
            )

            // Ranks 1 to 3 get fixed labels. Any other value, including 0, goes through nth_place,
            // so rank 4 formats nth_place with "4".
            binding.tvRankLabel.text = when (item.rankNo) {
                1 -> ctx.getString(R.string.first_place)
                2 -> ctx.getString(R.string.second_place)
                3 -> ctx.getString(R.string.third_place)
                else -> ctx.getString(R.string.nth_place, rank)
            }

            // The badge follows the same split: 1, 2 and 3 map to gold, silver and bronze, and
            // every other rank gets the plain badge.
            val rankBackground = when (item.rankNo) {
                1 -> R.drawable.bg_rank_gold
                2 -> R.drawable.bg_rank_silver
                3 -> R.drawable.bg_rank_bronze
                else -> R.drawable.bg_rank_badge
            }
            binding.tvRank.setBackgroundResource(rankBackground)
            binding.root.alpha = 0.96f
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemPrizeDistributionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size
    /**
     * rankNo is used directly as the stable id, which matches the itemsSame check in submitList.
     */
    override fun getItemId(position: Int): Long = dataList[position].rankNo.toLong()

    fun submitList(newList: List<PrizeDistributionModel>) {
        // The old contents are diffed from a copy because dataList is cleared and refilled right
        // after.
        val diffResult = DiffUtil.calculateDiff(
            AdapterDiffCallback(
                oldList = ArrayList(dataList),
                newList = newList,
                itemsSame = { oldItem, newItem -> oldItem.rankNo == newItem.rankNo }
            )
        )
        // The list is refilled before dispatching, so binds triggered by the updates read the new
        // items.
        dataList.clear()
        dataList.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }
}
