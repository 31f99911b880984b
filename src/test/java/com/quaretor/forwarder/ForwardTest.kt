package com.quaretor.forwarder

import android.content.Intent
import android.view.View
import com.quaretor.forwarder.network.NetworkClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ForwardTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own shop.
     */
    private val shop = TestShop()

    @After
    fun tearDown() = shop.stop()

    private fun launchForward(): MainActivity {
        val activity = shop.launch()
        // The forward tab depends on the assigned number, which loads asynchronously.
        idleUntil { activity.currentAssignedNumber.isNotEmpty() }
        activity.binding.bottomNav.selectedItemId = R.id.nav_forward
        return activity
    }

    @Test
    fun choosingAModeShowsItsCardAndSavesIt() {
        val activity = launchForward()
        assertEquals(View.VISIBLE, activity.binding.cardDedicatedLine.visibility)
        // The loaded is_active shows on the switch without being sent back.
        assertTrue(activity.binding.switchActive.isChecked)
        assertEquals("Forwarding active", activity.binding.tvForwardStatus.text.toString())
        // Loading the settings must not behave like a user toggling the switch.
        assertFalse(ShadowToast.showedToast("Receptionist is answering"))
        activity.binding.btnModeOffice.performClick()
        assertEquals(View.VISIBLE, activity.binding.cardOfficeLine.visibility)
        assertEquals("(305) 555-0142", activity.binding.tvOfficeForwardTarget.text.toString())
        assertEquals(View.GONE, activity.binding.cardDedicatedLine.visibility)
        assertEquals("OFFICE", activity.binding.tvModeExplanationTag.text.toString())
        // Lets the settings PATCH reach the backend before the value is read back.
        idle()
        assertEquals("OFFICE_LINE", runBlocking { NetworkClient.api.getTenantSettings() }.body()!!.get("telephony_mode").asString)
    }

    @Test
    fun activationDialsTheForwardingCodeWithTheShopsNumber() {
        val activity = launchForward()
        assertEquals("(305) 555-0142", activity.binding.tvDedicatedPhoneNumber.text.toString())
        activity.binding.btnActivateForward.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dialed string is "*72" followed by the number's digits with punctuation dropped:
        // "(305) 555-0142" becomes "*723055550142".
        assertEquals("*723055550142", dial.data!!.schemeSpecificPart)
        assertEquals("Forwarding active", activity.binding.tvForwardStatus.text.toString())
        activity.binding.btnDeactivateForward.performClick()
        // Deactivation dials the code alone, with no number.
        assertEquals("*73", shadowOf(activity).nextStartedActivity.data!!.schemeSpecificPart)
        assertEquals("Forwarding paused", activity.binding.tvForwardStatus.text.toString())
    }

    @Test
    fun activationWithoutANumberDialsNothing() {
        val activity = launchForward()
        activity.currentAssignedNumber = ""
        activity.binding.btnActivateForward.performClick()
        // Without a number no dial intent is started at all.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("No shop number yet: finish set-up before forwarding", lastToast())
    }
}
