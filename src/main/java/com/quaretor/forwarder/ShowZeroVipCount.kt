/*
 * Sets the VIP badge to "0 Contacts", the same text showVipCount(0) gives.
 */
package com.quaretor.forwarder

fun MainActivity.showZeroVipCount() {
    binding.tvVipCountBadge.text = "0 Contacts"
}
