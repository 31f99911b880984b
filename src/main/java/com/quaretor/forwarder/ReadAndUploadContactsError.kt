/*
 * Handles a failed contact upload on MainActivity: it re-enables and relabels the sync button,
 * then shows a short toast with the exception's localized message.
 */
package com.quaretor.forwarder

import android.widget.Toast

class ReadAndUploadContactsError(
    private val activity: MainActivity,
    private val e: Exception
) {

    operator fun invoke() {
        activity.binding.btnSyncDeviceContacts.isEnabled = true
        activity.binding.btnSyncDeviceContacts.text = "🔄 Sync Phone Contacts to VIP List"
        Toast.makeText(activity, "Network error: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
    }
}
