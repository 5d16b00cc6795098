/*
 * Shows notification rows in a RecyclerView, each with a title, a time and either a remote image
 * loaded through Glide or a local notification icon, and passes a tapped row's item to the
 * listener. The adapter changes the mutable list it is given in place. submitList diffs a snapshot
 * of that list against the new one, replaces its contents, then dispatches the changes. The title
 * plus createdAt pair serves as both the stable-id source and the diff identity. Rows fade and
 * slide in only the first time a position beyond lastPosition is bound.
 */
package com.landerio.megalotto.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.NotificationModel
import com.landerio.megalotto.databinding.ListItemNotificationBinding
import com.landerio.megalotto.utils.Constants

class NotificationAdapter(
    private val list: MutableList<NotificationModel>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private var lastPosition = -1

    init {
        setHasStableIds(true)
    }

    fun interface OnItemClickListener {
        fun onItemClick(item: NotificationModel)
    }

    inner class ViewHolder(private val binding: ListItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NotificationModel) {
            binding.tvTitle.text = item.title
            binding.tvTime.text = item.createdAt

            if (!item.image.isNullOrEmpty()) {
                // Both branches reset the color filter, tint, padding and background because a
                // recycled view may carry the other branch's styling. Zero padding lets the image
                // fill the circle, while the icon case insets it by 10px on each side.
                binding.ivIcon.clearColorFilter()
                ImageViewCompat.setImageTintList(binding.ivIcon, null)
                binding.ivIcon.setPadding(0, 0, 0, 0)
                binding.ivIcon.setBackgroundResource(R.drawable.bg_circle_placeholder)
                Glide.with(binding.root)
                    .load(notificationImageUrl(item.image))
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.ic_image_placeholder)
                            .error(R.drawable.ic_image_placeholder)
                            .centerCrop()
                    )
                    .into(binding.ivIcon)
            } else {
                binding.ivIcon.clearColorFilter()
                ImageViewCompat.setImageTintList(binding.ivIcon, null)
                binding.ivIcon.setPadding(10, 10, 10, 10)
                binding.ivIcon.setBackgroundResource(R.drawable.bg_circle_soft)
                binding.ivIcon.setImageResource(R.drawable.ic_item_notification)
            }
            binding.root.alpha = 0.95f
            // The click lambda captures this item, so each rebind replaces it with the row's
            // current item.
            binding.root.setOnClickListener { listener.onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemNotificationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
        // Only positions past lastPosition animate, so scrolling back never replays it. For
        // example, once rows 0 to 5 have animated, lastPosition is 5 and rebinding row 3 shows no
        // animation.
        if (holder.bindingAdapterPosition > lastPosition) {
            holder.itemView.alpha = 0f
            holder.itemView.translationY = 20f
            holder.itemView.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(250)
                .start()
            lastPosition = holder.bindingAdapterPosition
        }
    }

    override fun getItemCount(): Int = list.size
    /**
     * The id is the Int hash of "title:createdAt", widened to Long, and uses the same key as
     * itemsSame in submitList.
     */
    override fun getItemId(position: Int): Long = (list[position].title + ":" + list[position].createdAt).hashCode().toLong()

    fun submitList(newList: List<NotificationModel>) {
        val diffResult = DiffUtil.calculateDiff(
            AdapterDiffCallback(
                oldList = ArrayList(list),
                newList = newList,
                itemsSame = { oldItem, newItem ->
                    oldItem.title == newItem.title &&
                        oldItem.createdAt == newItem.createdAt
                }
            )
        )
        // The contents are replaced before dispatching, so getItemCount and bind already read the
        // new list when RecyclerView applies the updates.
        list.clear()
        list.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    // Relative image paths are resolved against the admin folder of the base URL
    private fun notificationImageUrl(path: String?): String {
        // A null or blank path becomes empty here and resolves to BASE_URL + "admin/".
        val cleanPath = path?.trim().orEmpty()
        // Absolute http or https URLs pass through unchanged. Otherwise, for example, "/img/a.png"
        // becomes BASE_URL + "admin/img/a.png".
        if (cleanPath.startsWith("http://") || cleanPath.startsWith("https://")) {
            return cleanPath
        }
        return Constants.BASE_URL + "admin/" + cleanPath.trimStart('/')
    }
}
