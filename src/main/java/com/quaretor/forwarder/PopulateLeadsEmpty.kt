/*
 * Shows the no-leads state by passing an empty list to the activity's populateLeads.
 */
package com.quaretor.forwarder

internal fun MainActivity.populateLeadsEmpty() {
    populateLeads(emptyList())
}
