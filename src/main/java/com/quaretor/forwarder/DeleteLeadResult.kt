package com.quaretor.forwarder

import android.widget.Toast

import unnamed.AppDialog
import unnamed.HttpResponse

/**
 * On success dismisses the dialog and reloads leads; on failure the dialog stays open with the
 * HTTP code shown.
 */
internal fun MainActivity.onDeleteLeadResult(
    response: HttpResponse,
    dialog: AppDialog,
) {
    if (response.isSuccessful()) {
        Toast.makeText(this, R.string.lead_deleted_success, Toast.LENGTH_SHORT).show()
        dialog.dismiss()
        loadLeads()
    } else {
        Toast.makeText(this, "Failed to delete lead: ${response.code}", Toast.LENGTH_SHORT).show()
    }
}
