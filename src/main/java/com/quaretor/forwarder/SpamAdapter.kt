package com.quaretor.forwarder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaretor.forwarder.databinding.ItemSpamCardBinding

/**
 * Binds spam cards from SpamItem and hands each card action to the listener set for it.
 */
class SpamAdapter : RecyclerView.Adapter<SpamAdapter.ViewHolder>() {
    /**
     * Replaced whole by submitList; notifyDataSetChanged then rebinds every row, so nothing is
     * diffed.
     */
    private var items: List<SpamItem> = emptyList()
    var onSpamClickListener: ((SpamItem) -> Unit)? = null
    var onDismissClickListener: ((SpamItem) -> Unit)? = null
    var onNotSpamClickListener: ((SpamItem) -> Unit)? = null
    var onRestoreClickListener: ((SpamItem) -> Unit)? = null
    var onKeepBuildingClickListener: ((SpamItem) -> Unit)? = null
    var onDownloadDemandClickListener: ((SpamItem) -> Unit)? = null

    class ViewHolder(val binding: ItemSpamCardBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitList(list: List<SpamItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSpamCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Holders are recycled, so every badge's visibility and every listener is set on each bind. A
     * view left unset would keep the previous item's state.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val b = holder.binding
        val context = b.root.context
        b.tvSpamPhone.text = item.callerPhone
        b.tvSpamChannel.text = "${item.channel} · ${item.carrierName}"
        b.tvSpamEntity.text = context.getString(R.string.company_format, item.sunbizLegalName ?: item.companyName)
        showIf(b.tvSpamAgent, item.registeredAgent) { context.getString(R.string.reg_agent_format, it) }
        showIf(b.tvDncDelivery, item.stopDeliveredAt) { context.getString(R.string.dnc_delivery_format, it) }
        // takeIf turns a value that fails its test into null, which showIf hides, so a single call
        // shows no count badge.
        showIf(b.tvCallCountBadge, item.callCount.takeIf { it > 1 }) { "$it Calls" }
        showIf(b.tvSpoofedBadge, item.spoofedCount.takeIf { it > 0 }) { "$it Spoofed" }
        // A false flag becomes null here and hides the badge.
        showIf(b.tvClaimBadge, item.statutoryClaimReady.takeIf { it }) { context.getString(R.string.badge_tcpa_ready) }
        // Whole dollars with grouping: 1500.0 shows as "$1,500".
        showIf(b.tvBountyBadge, item.statutoryBounty.takeIf { it > 0 }) { String.format("$%,.0f", it) }
        b.btnDismissSpam.visibility = if (item.isArchived) View.GONE else View.VISIBLE
        b.btnRestoreSpam.visibility = if (item.isArchived) View.VISIBLE else View.GONE
        b.btnDismissSpam.setOnClickListener { onDismissClickListener?.invoke(item) }
        b.btnRestoreSpam.setOnClickListener { onRestoreClickListener?.invoke(item) }
        b.btnNotSpam.setOnClickListener { onNotSpamClickListener?.invoke(item) }
        b.btnKeepBuilding.setOnClickListener { onKeepBuildingClickListener?.invoke(item) }
        b.btnDownloadDemand.setOnClickListener { onDownloadDemandClickListener?.invoke(item) }
        holder.itemView.setOnClickListener { onSpamClickListener?.invoke(item) }
    }

    /**
     * Visibility is set on both branches so a row hidden for one item shows again for the next.
     * The text changes only when a value is present.
     */
    private fun <T> showIf(view: android.widget.TextView, value: T?, text: (T) -> String) {
        view.visibility = if (value == null) View.GONE else View.VISIBLE
        if (value != null) view.text = text(value)
    }
}
