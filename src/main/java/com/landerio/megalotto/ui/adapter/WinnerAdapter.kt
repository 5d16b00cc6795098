/*
 * Shows winning tickets in a RecyclerView, each with its username, prize, ticket number and a
 * coloured first-letter avatar. The prize is formatted with the currency symbol taken from the
 * item's own symbol and code. submitList diffs the old and new lists, treating the ticketNumber
 * and rankNo pair as identity. getItemId hashes that same pair, so stable ids match the diff
 * identity.
 */
package com.landerio.megalotto.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.WinnerModel
import com.landerio.megalotto.databinding.ListItemWinnerBinding
import com.landerio.megalotto.utils.CurrencyHelper
import kotlin.math.absoluteValue

class WinnerAdapter(private val dataList: MutableList<WinnerModel>) :
    RecyclerView.Adapter<WinnerAdapter.ViewHolder>() {

    init { setHasStableIds(true) }

    inner class ViewHolder(private val binding: ListItemWinnerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WinnerModel) = with(binding) {
            val name = item.username
            tvUsername.text = name
            
            // Prize formatted with the snapshot currency symbol
            val prizeSymbol = CurrencyHelper.getSnapshotCurrencySymbol(item.currencySymbol, item.currencyCode)
            tvPrize.text = CurrencyHelper.formatCurrency(item.prizeAmount, prizeSymbol)
            tvTicketNo.text = root.context.getString(R.string.ticket_number_format_label, item.ticketNumber)

            // Setup First Letter Avatar
            tvAvatar.text = name.firstOrNull()?.toString()?.uppercase() ?: "?"
            // The tint comes from the name, so the same username always gets the same avatar
            // colour.
            tvAvatar.backgroundTintList = ColorStateList.valueOf(getColorFromName(name))
        }
    }

    /**
     * Each channel is (value % 156) + 100, keeping it between 100 and 255 so colours stay light.
     * The divisors 1, 3 and 7 make the channels differ. For example, a hash of 1000 gives r =
     * 64+100 = 164, g = 333%156+100 = 121 and b = 142+100 = 242. A null or empty name gives gray.
     */
    private fun getColorFromName(name: String?): Int {
        if (name.isNullOrEmpty()) return Color.GRAY
        val hash = name.hashCode().absoluteValue 
        val r = (hash % 156) + 100 
        val g = ((hash / 3) % 156) + 100
        val b = ((hash / 7) % 156) + 100
        return Color.rgb(r, g, b)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemWinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(dataList[position])
    override fun getItemCount(): Int = dataList.size
    /**
     * The id joins ticket and rank as "ticket:rank" before hashing, so the same ticket at two
     * ranks gets different ids.
     */
    override fun getItemId(position: Int): Long = "${dataList[position].ticketNumber}:${dataList[position].rankNo}".hashCode().toLong()

    fun submitList(list: List<WinnerModel>) {
        // A snapshot is taken before the backing list is cleared, because the diff needs the old
        // contents.
        val oldList = dataList.toList()
        val diffResult = DiffUtil.calculateDiff(AdapterDiffCallback(oldList, list) { oldItem, newItem ->
            oldItem.ticketNumber == newItem.ticketNumber && oldItem.rankNo == newItem.rankNo
        })
        dataList.clear()
        dataList.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }
}
