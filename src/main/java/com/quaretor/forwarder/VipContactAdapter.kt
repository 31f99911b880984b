package com.quaretor.forwarder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaretor.forwarder.databinding.ItemVipContactBinding

/**
 * The VIP contacts in the manage-VIP dialog: name, numbers, and the delete and friend/family
 * buttons, whose taps go to the given callbacks.
 */
class VipContactAdapter(
    private val onDelete: (VipContactItem) -> Unit,
    private val onFriendFamily: (VipContactItem) -> Unit
) : RecyclerView.Adapter<VipContactAdapter.ViewHolder>() {
    /**
     * Replaced whole by submitList, which rebinds every row.
     */
    private var items: List<VipContactItem> = emptyList()

    class ViewHolder(val binding: ItemVipContactBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitList(list: List<VipContactItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemVipContactBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Listeners are reassigned on every bind, so a recycled row acts on the contact it now shows.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = items[position]
        holder.binding.tvContactName.text = contact.name
        // Falls back to the single phone when allPhones is empty; two numbers show as "A, B".
        holder.binding.tvContactPhone.text = contact.allPhones.ifEmpty { listOf(contact.phone) }.joinToString(", ")
        holder.binding.btnDeleteContact.setOnClickListener { onDelete(contact) }
        holder.binding.btnVipFriendFamily.setOnClickListener { onFriendFamily(contact) }
    }
}
