/*
 * After a failed wizard request, hides the progress bar, re-enables the synthesize button so the
 * user can retry, and toasts a connection error.
 */
package com.quaretor.forwarder

import android.view.View
import android.widget.Toast

import com.quaretor.forwarder.databinding.DialogAiWizardBinding

internal fun MainActivity.onAiWizardCompileError(dialogBinding: DialogAiWizardBinding) {
    dialogBinding.pbWizard.visibility = View.GONE
    dialogBinding.btnSynthesizeAgent.isEnabled = true
    Toast.makeText(this, "Connection error compiling custom agent", Toast.LENGTH_SHORT).show()
}
