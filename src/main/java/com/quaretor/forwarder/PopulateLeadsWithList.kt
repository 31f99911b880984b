/*
 * Forwards the given lead list unchanged to the activity's populateLeads.
 */
package com.quaretor.forwarder

internal fun MainActivity.populateLeadsWithList(leadsList: List<LeadItem>) {
    populateLeads(leadsList)
}
