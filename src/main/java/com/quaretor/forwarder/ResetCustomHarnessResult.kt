/*
 * Applies the result of a preset reset. On a 2xx reply it hides the custom-harness banner,
 * restores the wizard button label, toasts, then reloads dashboard stats and tenant settings;
 * otherwise it only toasts a failure.
 */
package com.quaretor.forwarder

import android.view.View
import android.widget.Toast

import okhttp3.Response

class ResetCustomHarnessResult(
    private val activity: MainActivity,
    private val response: Response
) {

    operator fun invoke() {
        if (response.isSuccessful) {
            activity.binding.layoutCustomHarnessActive.visibility = View.GONE
            activity.binding.btnLaunchAiWizard.text = "Customize Voice Agent (AI Interview)"
            Toast.makeText(activity, "✓ Restored trade preset depth!", Toast.LENGTH_SHORT).show()
            activity.loadDashboardStats()
            activity.loadTenantSettings()
        } else {
            Toast.makeText(activity, "Failed to reset preset", Toast.LENGTH_SHORT).show()
        }
    }
}
