/*
 * Turns a paywall purchase into credits or a tier update. It resolves a product id, adds 250 or
 * 100 call credits for top-up ids, and otherwise syncs the subscription tier; in every case it
 * then refreshes the subscription card.
 */
package com.quaretor.forwarder

import android.util.Log
import android.widget.Toast
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult

internal fun MainActivity.handlePurchaseResult(result: PaywallResult) {
    val purchased = result as PaywallResult.Purchased
    val customerInfo = purchased.customerInfo
    // Prefers the newest one-time purchase, then the first owned id starting with 100 or 250, and
    // finally an empty string, which falls to the subscription branch.
    val productId = customerInfo.nonSubscriptionTransactions.maxByOrNull { it.purchaseDate }?.productIdentifier
        ?: customerInfo.allPurchasedProductIds.firstOrNull { it.startsWith("100", ignoreCase = true) || it.startsWith("250", ignoreCase = true) }
        ?: ""
    Log.i("PaywallResult", "Purchased productId: $productId, all: ${customerInfo.allPurchasedProductIds}")

    when {
        // For example, topup250pack matches here and adds 250 credits; the returned total is the
        // new balance shown in the toast.
        productId.startsWith("topup250", ignoreCase = true) || productId.startsWith("250") -> {
            val total = RevenueCatManager.addExtraCallCredits(this, 250)
            Toast.makeText(this, "✓ Added +250 Call Credits via RevenueCat! (Balance: $total)", Toast.LENGTH_LONG).show()
        }
        productId.startsWith("topup100", ignoreCase = true) || productId.startsWith("100") -> {
            val total = RevenueCatManager.addExtraCallCredits(this, 100)
            Toast.makeText(this, "✓ Added +100 Call Credits via RevenueCat! (Balance: $total)", Toast.LENGTH_LONG).show()
        }
        else -> {
            RevenueCatManager.syncTierFromCustomerInfo(this, customerInfo)
            Toast.makeText(this, "✓ Subscribed via RevenueCat Paywall!", Toast.LENGTH_SHORT).show()
        }
    }

    updateSubscriptionCard()
}
