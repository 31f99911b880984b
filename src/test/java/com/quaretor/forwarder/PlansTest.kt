package com.quaretor.forwarder

import androidx.appcompat.app.AlertDialog
import com.quaretor.forwarder.databinding.DialogPaywallBinding
import com.revenuecat.purchases.CustomerInfoOriginalSource
import com.revenuecat.purchases.VerificationResult
import com.revenuecat.purchases.common.CustomerInfoFactory
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PlansTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own backend, started
     * from the seed with a new sign-in; tearDown stops that server.
     */
    private val shop = TestShop()

    @After
    fun tearDown() = shop.stop()

    /** A purchase as RevenueCat reports it: its subscriber record, made here. */
    private fun purchased(subscriber: String): PaywallResult.Purchased {
        // The caller supplies the subscriber object. Each call here splices in emptySubscriber and
        // adds entitlements, subscriptions and non_subscriptions itself.
        val json = JSONObject("""{"request_date": "2026-12-12T10:00:00Z", "subscriber": $subscriber}""")
        return PaywallResult.Purchased(
            CustomerInfoFactory.buildCustomerInfo(json, Date(), VerificationResult.NOT_REQUESTED, CustomerInfoOriginalSource.MAIN, false)
        )
    }

    /**
     * This has no braces because it is the inside of an object. It goes right after the opening
     * brace of each subscriber literal, and more fields follow it after a comma.
     */
    private val emptySubscriber = """"first_seen": "2026-12-01T10:00:00Z", "original_app_user_id": "test", "original_purchase_date": null,
        "original_application_version": null, "management_url": null, "other_purchases": {}"""

    @Test
    fun startUpShowsTheFreeTier() {
        val activity = shop.launch()
        // No purchase has been handled yet, so the tier reads FREE and the card shows the free
        // allowance with +0 extra calls.
        assertEquals(SubscriptionTier.FREE, RevenueCatManager.currentTier)
        assertEquals("Free Trial", activity.binding.tvSubTitle.text.toString())
        assertEquals("FREE", activity.binding.tvSubBadge.text.toString())
        assertEquals("10 calls · 10 texts a month · +0 extra calls", activity.binding.tvSubFeatures.text.toString())
    }

    @Test
    fun aPurchasedTopUpAddsCreditsAndASubscriptionSyncsTheTier() {
        val activity = shop.launch()
        // A non-subscription product adds call credits and leaves the tier alone. Both the toast
        // and the +100 in the features line come from topup100.
        activity.handlePurchaseResult(purchased("""{$emptySubscriber, "entitlements": {}, "subscriptions": {},
            "non_subscriptions": {"topup100": [{"id": "t1", "purchase_date": "2026-12-12T09:00:00Z", "store": "play_store", "is_sandbox": true}]}}"""))
        assertEquals("✓ Added +100 Call Credits via RevenueCat! (Balance: 100)", lastToast())
        assertEquals("10 calls · 10 texts a month · +100 extra calls", activity.binding.tvSubFeatures.text.toString())

        // An entitlement that expires far in the future counts as active whatever the test clock
        // says, so product 2bpm moves the tier to CREW_PRO.
        activity.handlePurchaseResult(purchased("""{$emptySubscriber, "non_subscriptions": {},
            "entitlements": {"pro": {"expires_date": "2099-01-01T00:00:00Z", "product_identifier": "2bpm", "purchase_date": "2026-12-12T09:00:00Z"}},
            "subscriptions": {"2bpm": {"expires_date": "2099-01-01T00:00:00Z", "purchase_date": "2026-12-12T09:00:00Z", "original_purchase_date": "2026-12-12T09:00:00Z", "period_type": "normal", "store": "play_store", "is_sandbox": true}}}"""))
        assertEquals(SubscriptionTier.CREW_PRO, RevenueCatManager.currentTier)
        assertEquals("Crew Pro", activity.binding.tvSubTitle.text.toString())
    }

    @Test
    fun withoutAnOfferingTheAppsOwnPaywallOpensAndAPurchaseEndsUnpaid() {
        val activity = shop.launch()
        activity.binding.btnManagePlan.performClick()
        // RevenueCat gives up on its offerings (no store here) before the app falls back.
        assertTrue(idleUntil(30_000) { lastDialog() is AlertDialog })
        // The dialog's root view isn't exposed, so the binding is found two parents above
        // cardSoloPlan.
        val paywall = DialogPaywallBinding.bind((lastDialog() as AlertDialog).findViewById<android.view.View>(R.id.cardSoloPlan)!!.parent.parent as android.view.View)
        paywall.btnSelectSolo.performClick()
        // idleUntil returns whether the condition came true in time, hence assertTrue. The long
        // timeout also covers the purchase attempt failing.
        assertTrue(idleUntil(30_000) { lastToast()?.startsWith("Purchase unavailable") == true })
        assertTrue(lastToast()!!.endsWith("Nothing was charged."))
        // A failed purchase must leave both the tier and the title on the free plan.
        assertEquals(SubscriptionTier.FREE, RevenueCatManager.currentTier)
        assertEquals("Free Trial", activity.binding.tvSubTitle.text.toString())
    }
}
