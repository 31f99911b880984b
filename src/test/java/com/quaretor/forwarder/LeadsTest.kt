package com.quaretor.forwarder

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeadsTest {
    private val shop = TestShop()

    @After
    fun tearDown() = shop.stop()

    @Test
    fun leadsLoadIntoCardsWithTheirFiguresAndAnEmptyShopShowsItsEmptyState() {
        val activity = shop.launch()
        // lead-4 is not among the open leads the backend returns; order follows the response.
        assertEquals(listOf("lead-1", "lead-2", "lead-3", "lead-5"), activity.allLeads.map { it.id })
        assertEquals(View.GONE, activity.binding.layoutEmptyLeads.visibility)
        assertEquals("⭐ Maria Lopez • +13055550111", leadCard(activity, 0).tvLeadPhone.text.toString())
        // The amount is shown with two decimals.
        assertEquals("💵 PAID DISPATCH $149.00", leadCard(activity, 1).tvLeadBadge.text.toString())
        assertEquals("Acme Plumbing · 4 open leads", activity.binding.tvHeaderSubtitle.text.toString())
        assertEquals("3 quotes", activity.binding.tvKpiQuotes.text.toString())
        // KPI amounts use thousands grouping and no cents.
        assertEquals("$2,000", activity.binding.tvKpiBounty.text.toString())

        // Switches to an account whose shop has no leads.
        shop.signIn("sam@northside-hvac.test")
        activity.loadLeads()
        idleUntil { activity.allLeads.isEmpty() }
        assertEquals(View.VISIBLE, activity.binding.layoutEmptyLeads.visibility)
        assertEquals(0, activity.leadAdapter.itemCount)
    }

    @Test
    fun aServerTimeWithMicrosecondsShowsItsOwnMinute() {
        // Six fractional digits, beyond milliseconds, must not shift the minute that is shown.
        assertEquals(TimeFormatter.formatToLocalTime("2026-12-10T14:05:00Z"), TimeFormatter.formatToLocalTime("2026-12-10T14:05:00.999999Z"))
    }

    @Test
    fun filtersShowTheLeadsTheyName() {
        val activity = shop.launch()
        // Each filter button replaces the previous filter instead of adding to it.
        activity.binding.btnFilterVip.performClick()
        assertEquals(1, activity.leadAdapter.itemCount)
        activity.binding.btnFilterEmergency.performClick()
        assertEquals("+13055550122", leadCard(activity, 0).tvLeadPhone.text.toString())
        activity.binding.btnFilterContacts.performClick()
        assertEquals(2, activity.leadAdapter.itemCount)
        activity.binding.btnFilterAllLeads.performClick()
        assertEquals(4, activity.leadAdapter.itemCount)
    }

    @Test
    fun theVipStarAddsTheCallerAndARefusalShowsTheServersDetail() {
        val activity = shop.launch()
        leadCard(activity, 1).btnToggleVip.performClick()
        idleUntil { activity.allLeads.first { it.id == "lead-2" }.isVip }
        assertEquals("⭐ Added +13055550122 to VIP allowlist!", lastToast())
        // The VIP count badge refreshes after an addition.
        assertEquals("3 Contacts", activity.binding.tvVipCountBadge.text.toString())

        // Called directly with a number already on the allowlist, so the server's refusal text
        // reaches the toast.
        activity.lifecycleScope.launch(Dispatchers.IO) { activity.addVipContact("Maria", "+13055550111", null) }
        idleUntil { lastToast()!!.startsWith("Failed") }
        assertEquals("Failed to add VIP: +13055550111 is already on the VIP allowlist", lastToast())
    }

    @Test
    fun archiveAndRestoreMoveTheLead() {
        val activity = shop.launch()
        leadCard(activity, 0).btnCardArchive.performClick()
        idleUntil { activity.allLeads.none { it.id == "lead-1" } }
        assertEquals("Lead archived", lastToast())
        // The archive summary refreshes separately, after the lead list.
        idleUntil { activity.binding.tvArchiveSummary.text.startsWith("2") }
        assertEquals("2 archived leads · 1 dismissed spam", activity.binding.tvArchiveSummary.text.toString())

        // A hand-built archived lead; archiveLead with false restores it.
        val archived = LeadItem("lead-1", "QUOTE", "+13055550111", status = "QUALIFIED", amountDollars = 0.0, location = "",
            notes = "", googleMapsUrl = null, hasGpsPin = false, createdAt = null, isArchived = true)
        activity.archiveLead(archived, false, null)
        idleUntil { activity.allLeads.any { it.id == "lead-1" } }
        assertEquals("Lead restored", lastToast())
    }

    @Test
    fun markAsSpamAsksThenMovesTheCallerToTheVault() {
        val activity = shop.launch()
        // Mark-as-spam asks first; nothing moves before confirmation.
        leadCard(activity, 2).btnMarkSpam.performClick()
        assertEquals(4, activity.allLeads.size)
        confirmLastDialog()
        idleUntil { activity.allSpam.any { it.callerPhone == "+13055550133" } && activity.allLeads.size == 3 }
        assertEquals("Moved to the spam vault", lastToast())
        assertFalse(activity.allLeads.any { it.id == "lead-3" })
        // Two spam items were there before this one.
        assertTrue(activity.allSpam.size == 3)
    }
}
