package com.quaretor.forwarder

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quaretor.forwarder.databinding.DialogAiWizardBinding
import com.quaretor.forwarder.databinding.SlideShopSetupBinding
import com.quaretor.forwarder.network.NetworkClient
import kotlinx.coroutines.runBlocking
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
class OnboardingTest {
    private val shop = TestShop()

    @After
    fun tearDown() = shop.stop()

    @Test
    fun aNewShopIsOfferedTheTourWhichPagesAndSavesTheShopSetup() {
        // Forces the offer of the tour to a new shop.
        AppPrefs(shop.app).hasSeenOnboardingWizard = false
        val main = shop.launch()
        // MainActivity offers the tour asynchronously after launch.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val offered = shadowOf(main).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, offered.component!!.className)

        val tour = Robolectric.buildActivity(OnboardingActivity::class.java, offered).setup().get()
        // Four Nexts from page 0 reach the last page, index 4.
        repeat(4) { tour.binding.btnOnboardingNext.performClick() }
        idle(100)
        assertEquals(4, tour.binding.vpOnboarding.currentItem)
        // ViewPager2's only child is its RecyclerView, which holds the page views.
        val pages = tour.binding.vpOnboarding.getChildAt(0) as RecyclerView
        val setup = SlideShopSetupBinding.bind(pages.findViewHolderForAdapterPosition(4)!!.itemView)
        // An empty business name is refused and the tour stays open.
        setup.btnCompleteOnboarding.performClick()
        assertEquals("Enter your business name", lastToast())
        assertFalse(tour.isFinishing)

        setup.etOnboardBizName.setText("Acme Rooter")
        setup.etOnboardOwnerName.setText("Dana R.")
        setup.etOnboardFee.setText("99")
        setup.btnCompleteOnboarding.performClick()
        assertTrue(tour.isFinishing)
        assertTrue(AppPrefs(shop.app).hasSeenOnboardingWizard)

        // Finishing the tour starts MainActivity, which saves the entered setup to the backend.
        val back = shadowOf(tour).nextStartedActivity
        val shown = Robolectric.buildActivity(MainActivity::class.java, back).setup().get()
        // idleUntil returns true once its condition holds.
        assertTrue(idleUntil { shown.binding.etBusinessName.text.toString() == "Acme Rooter" })
        val saved = runBlocking { NetworkClient.api.getTenantSettings() }.body()!!
        assertEquals("Acme Rooter", saved.get("business_name").asString)
        // The fee text "99" is saved as the number 99.0.
        assertEquals(99.0, saved.get("emergency_dispatch_fee").asDouble, 0.0)
    }

    private fun openWizard(activity: MainActivity): DialogAiWizardBinding {
        activity.binding.btnLaunchAiWizard.performClick()
        val dialog = lastDialog() as BottomSheetDialog
        // The wizard's root view sits two levels above its close button.
        return DialogAiWizardBinding.bind(dialog.findViewById<View>(R.id.btnWizardClose)!!.parent.parent as View)
    }

    private fun fill(w: DialogAiWizardBinding, cell: String) {
        w.etWizardBizName.setText("Northside HVAC")
        w.etWizardOwnerName.setText("Sam Ortiz")
        w.etWizardOwnerCell.setText(cell)
        w.etWizardTradeName.setText("HVAC")
        w.etWizardServiceArea.setText("North Miami")
        w.etWizardAreaCode.setText("786")
        w.rbModeDedicated.isChecked = true
    }

    @Test
    fun theWizardsFinishSetsTheModeAndIssuedNumber() {
        shop.signIn("sam@northside-hvac.test")
        val activity = shop.launch()
        val wizard = openWizard(activity)
        fill(wizard, "+17865550111")
        wizard.btnSynthesizeAgent.performClick()
        // Disabled while the request runs, so it cannot be sent twice.
        assertFalse(wizard.btnSynthesizeAgent.isEnabled)
        idleUntil { activity.currentAssignedNumber.isNotEmpty() }
        assertEquals(MODE_DEDICATED, activity.currentTelephonyMode)
        // The issued number uses the area code that was entered, 786.
        assertTrue(activity.currentAssignedNumber.startsWith("+1786555"))
        assertTrue((lastDialog() as AlertDialog).isShowing)
        idleUntil { activity.binding.layoutCustomHarnessActive.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.binding.cardDedicatedLine.visibility)
    }

    @Test
    fun anEmptyRequiredFieldIsRefusedBeforeAnyCall() {
        shop.signIn("sam@northside-hvac.test")
        val activity = shop.launch()
        val wizard = openWizard(activity)
        fill(wizard, "")
        wizard.btnSynthesizeAgent.performClick()
        // The missing field is named and no call is made, so the button stays enabled and the
        // spinner hidden.
        assertEquals("Fill in Owner cell number", lastToast())
        assertTrue(wizard.btnSynthesizeAgent.isEnabled)
        assertEquals(View.GONE, wizard.pbWizard.visibility)
    }

    @Test
    fun aFailedConnectionLetsTheWizardBeRetried() {
        val activity = shop.launch()
        val wizard = openWizard(activity)
        fill(wizard, "+13055550199")
        // With the backend stopped, the call fails on the connection.
        shop.stop()
        wizard.btnSynthesizeAgent.performClick()
        idleUntil { lastToast() == "Connection error compiling custom agent" }
        // After the failure the wizard can be submitted again.
        assertTrue(wizard.btnSynthesizeAgent.isEnabled)
        assertEquals(View.GONE, wizard.pbWizard.visibility)
    }
}
