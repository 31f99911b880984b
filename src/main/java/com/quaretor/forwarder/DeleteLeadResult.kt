/*
 * Reacts to a lead deletion response: success toasts, dismisses the required dialog and reloads
 * leads, while failure toasts the HTTP status and leaves the dialog open.
 */
package com.quaretor.forwarder

import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetDialog
import okhttp3.Response

internal fun MainActivity.onDeleteLeadResult(
    response: Response,
    dialog: BottomSheetDialog,
) {
    if (response.isSuccessful) {
        Toast.makeText(this, R.string.lead_deleted_success, Toast.LENGTH_SHORT).show()
        dialog.dismiss()
        loadLeads()
    } else {
        Toast.makeText(this, "Failed to delete lead: ${response.code}", Toast.LENGTH_SHORT).show()
    }
}
