/*
 * Reacts to an archive or unarchive response for one lead, toasting the outcome and, on success,
 * closing the dialog and reloading leads.
 */
package com.quaretor.forwarder

import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetDialog
import okhttp3.Response

internal fun MainActivity.onArchiveLeadResult(
    response: Response,
    isArchiving: Boolean,
    dialog: BottomSheetDialog?,
    leadId: String,
) {
    if (response.isSuccessful) {
        if (!isArchiving) {
            // On unarchive only, an unknown leadId or a null normalized phone skips
            // removeUntrackedFriendFamily.
            val phone = allLeads.firstOrNull { it.id == leadId }?.callerPhone
            phone?.let { normalizePhoneNumberE164(it) }?.let { removeUntrackedFriendFamily(it) }
        }
        val msg = if (isArchiving) R.string.lead_archived_success else R.string.lead_unarchived_success
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        dialog?.dismiss()
        loadLeads()
    } else {
        Toast.makeText(this, "Failed to update lead: ${response.code}", Toast.LENGTH_SHORT).show()
    }
}
