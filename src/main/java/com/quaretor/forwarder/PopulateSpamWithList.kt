/*
 * Forwards the given spam list unchanged to the activity's populateSpam.
 */
package com.quaretor.forwarder

internal fun MainActivity.populateSpamWithList(spamList: List<SpamItem>) {
    populateSpam(spamList)
}
