/*
 * Carries one VIP contact's name, main phone, and any other phones.
 */
package com.quaretor.forwarder

data class VipContactItem(
    val phone: String,
    val name: String,
    val phoneCount: Int = 1,
    val allPhones: List<String> = emptyList(),
)
