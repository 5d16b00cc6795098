/*
 * Shows past contests in a RecyclerView, one ListItemContestHistoryBinding row per contest.
 * submitList replaces the backing list and uses DiffUtil to notify the adapter. Rows count as the
 * same item when their contestId matches, and that same contestId is the stable id.
 */
package com.landerio.megalotto.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.ContestHistoryModel
import com.landerio.megalotto.databinding.ListItemContestHistoryBinding

/**
 * Past contests on the results tab. Tapping a row hands its contest to onItemClick.
 */
class ContestHistoryAdapter(
    private val dataList: MutableList<ContestHistoryModel>,
    private val onItemClick: (ContestHistoryModel) -> Unit
) : RecyclerView.Adapter<ContestHistoryAdapter.ViewHolder>() {

    /**
     * setHasStableIds must be called before any observer is registered, which holds in init.
     */
    init {
        // contestId is unique in the list, because the view model drops repeated contests.
        setHasStableIds(true)
    }

    /**
     * An inner class, so bind can reach the adapter's onItemClick.
     */
    inner class ViewHolder(private val binding: ListItemContestHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ContestHistoryModel) = with(binding) {
            // A contest without a name shows the generic contest title.
            tvTitle.text = item.contestName?.takeIf { it.isNotBlank() }
                ?: root.context.getString(R.string.default_contest)
            // trim drops the joining space when one part is empty, so an empty date and a time of
            // 18:00 show just 18:00.
            tvDate.text = "${item.contestDate} ${item.contestTime}".trim()
            // The listener is set on every bind, so a recycled row reports the item it currently
            // shows.
            root.setOnClickListener { onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemContestHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemId(position: Int): Long = dataList[position].contestId.toLong()

    fun submitList(newList: List<ContestHistoryModel>) {
        // A copy, because dataList is cleared below and the diff must still compare against the
        // old rows.
        val oldList = dataList.toList()
        val diffResult = DiffUtil.calculateDiff(AdapterDiffCallback(oldList, newList) { oldItem, newItem ->
            oldItem.contestId == newItem.contestId
        })
        dataList.clear()
        dataList.addAll(newList)
        // Dispatched after dataList holds the new rows, so rebinding during the notifications
        // reads the new data.
        diffResult.dispatchUpdatesTo(this)
    }
}
