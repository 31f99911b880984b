package com.quaretor.forwarder

import android.content.Intent
import android.view.View
import com.quaretor.forwarder.network.NetworkClient
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val shop = TestShop()

    @After
    fun tearDown() = shop.stop()

    /**
     * This waits until the settings load has filled the business name, so the assertions don't
     * race the network call. Only then does it open the settings tab.
     */
    private fun launchSettings(): MainActivity {
        val activity = shop.launch()
        idleUntil { activity.binding.etBusinessName.text.isNotEmpty() }
        activity.binding.bottomNav.selectedItemId = R.id.nav_settings
        return activity
    }

    @Test
    fun settingsLoadIntoTheirFieldsSwitchesAndProvider() {
        val b = launchSettings().binding
        assertEquals("Acme Plumbing", b.etBusinessName.text.toString())
        assertEquals("Dana Reyes", b.etOwnerName.text.toString())
        assertEquals("149.00", b.etEmergencyFee.text.toString())
        assertEquals("Plumbing", b.spinnerTrade.selectedItem)
        assertTrue(b.switchWhisperTransfer.isChecked)
        assertFalse(b.switchBilingualIntake.isChecked)
        assertEquals(View.VISIBLE, b.layoutGoogleCalConfig.visibility)
        assertEquals(View.GONE, b.layoutCalcomConfig.visibility)
        assertEquals("✓ CONNECTED", b.tvGoogleCalStatus.text.toString())
    }

    @Test
    fun aSaveReachesTheServerAndAFeeThatIsNotANumberIsRefused() {
        val activity = launchSettings()
        // A fee that doesn't parse is refused with a toast, before the valid save below.
        activity.binding.etEmergencyFee.setText("abc")
        activity.binding.btnSaveSettings.performClick()
        assertEquals("The emergency fee must be a number", lastToast())

        activity.binding.etEmergencyFee.setText("175")
        activity.binding.etBusinessName.setText("Acme Plumbing & Drain")
        activity.binding.btnSaveSettings.performClick()
        idleUntil { lastToast() == "Settings saved" }
        // The value is read back through the app's own API client, so the check covers what the
        // server kept, not just what the form shows.
        val saved = runBlocking { NetworkClient.api.getTenantSettings() }.body()!!
        assertEquals("Acme Plumbing & Drain", saved.get("business_name").asString)
        assertEquals(175.0, saved.get("emergency_dispatch_fee").asDouble, 0.0)
    }

    @Test
    fun aSwitchWhoseUpdateTheServerRefusesFlipsBack() {
        val activity = launchSettings()
        // These tokens were never issued by the backend, so from here on the server refuses the
        // app's calls, including the switch updates below.
        shop.storage.saveTokens("sess-revoked", "refr-revoked")
        activity.binding.switchBilingualIntake.performClick()
        // The switch flips at once, before the server answers. Only the refusal flips it back.
        assertTrue(activity.binding.switchBilingualIntake.isChecked)
        idleUntil { lastToast() == "Failed to update language setting" }
        // The toast can show before the switch is turned back, so this gives the rollback time to
        // land.
        idle(500)
        assertFalse(activity.binding.switchBilingualIntake.isChecked)

        activity.binding.switchSleepGuard.performClick()
        idleUntil { lastToast() == "Failed to update sleep guard" }
        idle(500)
        // Sleep guard starts on in the seed (see the schedule test). Its refused turn-off
        // therefore leaves it checked and the schedule still shown.
        assertTrue(activity.binding.switchSleepGuard.isChecked)
        assertEquals(View.VISIBLE, activity.binding.layoutSleepSchedule.visibility)
    }

    @Test
    fun theSleepGuardScheduleIsSummedUpAndFollowsTheTimes() {
        val activity = launchSettings()
        assertEquals(View.VISIBLE, activity.binding.layoutSleepSchedule.visibility)
        assertEquals("Calls between 9:30 PM and 6:45 AM are held for the morning", activity.binding.tvScheduleSummary.text.toString())
        activity.binding.switchSleepGuard.performClick()
        // The schedule hides as soon as the switch turns off. Only the toast waits for the server.
        assertEquals(View.GONE, activity.binding.layoutSleepSchedule.visibility)
        idleUntil { lastToast() == "Day Guard Active: Standard intake & booking" }
    }

    @Test
    fun googleCalendarDisconnectsOnceAndThenFails() {
        val activity = launchSettings()
        activity.binding.btnDisconnectGoogleCal.performClick()
        idleUntil { activity.binding.tvGoogleCalStatus.text == "NOT CONNECTED" }
        assertEquals("✓ Disconnected Google Calendar", lastToast())
        assertEquals(View.GONE, activity.binding.btnDisconnectGoogleCal.visibility)
        // The button is hidden now, so its listener is called directly. The server answers 409
        // because the calendar is no longer connected, and the app shows the failure toast.
        activity.binding.btnDisconnectGoogleCal.callOnClick()
        idleUntil { lastToast() == "Failed to disconnect Google Calendar" }
    }

    @Test
    fun returningFromGoogleCalendarsConnectPageShowsWhatTheServerHolds() {
        // The activity is built here rather than through shop.launch because the controller is
        // needed to pause and resume it.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        idleUntil { activity.binding.tvGoogleCalStatus.text == "✓ CONNECTED" }
        activity.binding.btnConnectGoogleCal.performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        // What the browser changed at the server, here a disconnection, shows on return.
        NetworkClient.getClient(shop.app).newCall(
            Request.Builder().url(shop.backend.url() + "/api/tenant/google-calendar/disconnect").post("{}".toRequestBody()).build()
        ).execute().close()
        // A pause and resume is what a return from the browser looks like, and the status is
        // expected to reload on resume.
        controller.pause().resume()
        assertTrue(idleUntil { activity.binding.tvGoogleCalStatus.text == "NOT CONNECTED" })
    }
}
