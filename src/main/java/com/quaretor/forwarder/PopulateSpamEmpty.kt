/*
 * Shows the no-spam state by passing an empty list to the activity's populateSpam.
 */
package com.quaretor.forwarder

internal fun MainActivity.populateSpamEmpty() {
    populateSpam(emptyList())
}
