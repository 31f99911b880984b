/*
 * Shows the total in the VIP badge, so 12 reads "12 Contacts".
 */
package com.quaretor.forwarder

fun MainActivity.showVipCount(total: Int) {
    binding.tvVipCountBadge.text = "$total Contacts"
}
