package com.quaretor.forwarder

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.quaretor.forwarder.databinding.DialogPaywallBinding
import com.quaretor.forwarder.databinding.DialogTopupPaywallBinding
import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.launch

/**
 * Wires the plan card: RevenueCat's paywall (the app's own when no offering can be shown) and the
 * call-pack top-up. Tiers and credits change only through a purchase that the billing service
 * confirmed.
 */
internal fun MainActivity.setupPlans() {
    binding.btnManagePlan.setOnClickListener { launchPlans() }
    binding.btnBuyCallPack.setOnClickListener { showTopupDialog() }
}

internal fun MainActivity.launchPlans() {
    lifecycleScope.launch { RevenueCatManager.launchOnboardPaywall(paywallLauncher) { showPaywallDialog() } }
}

/** The tier, its features and its monthly limits with the extra call credits. */
internal fun MainActivity.updateSubscriptionCard() {
    val tier = RevenueCatManager.currentTier
    val (price, features) = when (tier) {
        SubscriptionTier.SOLO -> R.string.tier_solo_price to R.string.tier_solo_features
        SubscriptionTier.CREW_PRO, SubscriptionTier.LIFETIME_BETA -> R.string.tier_crew_price to R.string.tier_crew_features
        SubscriptionTier.FLEET -> R.string.tier_fleet_price to R.string.tier_fleet_features
        SubscriptionTier.FREE -> null to null
    }
    binding.tvSubBadge.text = if (tier == SubscriptionTier.FREE) "FREE" else getString(R.string.badge_revenuecat_subscriber)
    binding.tvSubTitle.text = tier.title
    binding.tvSubSubtitle.text = if (price == null) getString(R.string.trial_subtitle_10_calls)
        else getString(R.string.subscription_status_format, tier.title, getString(price))
    val limits = getString(R.string.subscription_calls_format, tier.monthlyCalls, tier.monthlyTexts, RevenueCatManager.getExtraCallBalance(this))
    binding.tvSubFeatures.text = if (features == null) limits else getString(features) + "\n" + limits
}

/** The app's own paywall, shown when RevenueCat has no offering to show. */
internal fun MainActivity.showPaywallDialog() {
    val paywall = DialogPaywallBinding.inflate(layoutInflater)
    val dialog = AlertDialog.Builder(this).setView(paywall.root).create()
    paywall.btnSelectSolo.setOnClickListener { buyProduct(RevenueCatManager.PRODUCT_SOLO_MONTHLY, RevenueCatManager.OFFERING_TIERS) }
    paywall.btnSelectCrew.setOnClickListener { buyProduct(RevenueCatManager.PRODUCT_CREW_MONTHLY, RevenueCatManager.OFFERING_TIERS) }
    paywall.btnRestorePurchases.setOnClickListener {
        lifecycleScope.launch {
            RevenueCatManager.restorePurchases()
                .onSuccess { info -> showPurchased(info, "Purchases restored") }
                .onFailure { e -> Toast.makeText(this@showPaywallDialog, "Restore failed: ${e.message}", Toast.LENGTH_LONG).show() }
        }
    }
    paywall.tvTerms.setOnClickListener { showLegalDoc(getString(R.string.terms_of_service), legalUrl("terms")) }
    paywall.tvPrivacyPolicy.setOnClickListener { showLegalDoc(getString(R.string.privacy_policy), legalUrl("privacy")) }
    paywall.tvSmsOptIn.setOnClickListener { showLegalDoc("SMS opt-in terms", legalUrl("sms-opt-in")) }
    paywall.btnDismissPaywall.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

internal fun MainActivity.showTopupDialog() {
    val pack = ModelsKt.getTOPUP_CALL_PACK_100()
    val topup = DialogTopupPaywallBinding.inflate(layoutInflater)
    val dialog = AlertDialog.Builder(this).setView(topup.root).create()
    topup.tvTopupTitle.text = pack.title
    topup.tvTopupPrice.text = pack.price
    topup.btnConfirmTopup.setOnClickListener {
        dialog.dismiss()
        buyProduct(RevenueCatManager.PRODUCT_TOP_UP_100, RevenueCatManager.OFFERING_TOP_UP_CREDITS)
    }
    topup.btnCancelTopup.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

/** Buys a product's package through RevenueCat; without it nothing is granted. */
private fun MainActivity.buyProduct(productId: String, offeringId: String) {
    lifecycleScope.launch {
        val offerings = RevenueCatManager.getOfferings()
        val pkg = (offerings?.get(offeringId)?.availablePackages.orEmpty() + offerings?.current?.availablePackages.orEmpty())
            .firstOrNull { it.product.id.startsWith(productId) }
        if (pkg == null) {
            Toast.makeText(this@buyProduct, "Purchase unavailable: the store did not offer $productId. Nothing was charged.", Toast.LENGTH_LONG).show()
            return@launch
        }
        RevenueCatManager.purchasePackage(this@buyProduct, pkg)
            .onSuccess { info ->
                if (productId.startsWith("topup")) RevenueCatManager.addExtraCallCredits(this@buyProduct, ModelsKt.getTOPUP_CALL_PACK_100().calls)
                showPurchased(info, "Purchase complete")
            }
            .onFailure { e -> Toast.makeText(this@buyProduct, "Purchase failed: ${e.message}", Toast.LENGTH_LONG).show() }
    }
}

internal fun MainActivity.showPurchased(info: CustomerInfo, message: String) {
    RevenueCatManager.syncTierFromCustomerInfo(this, info)
    updateSubscriptionCard()
    Toast.makeText(this, "$message: ${RevenueCatManager.currentTier.title}", Toast.LENGTH_SHORT).show()
}
