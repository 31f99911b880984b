/*
 * Keeps the app's subscription tier and purchased extra call credits, mirroring RevenueCat
 * entitlements into a singleton field and one SharedPreferences file. initialize must run first:
 * it restores the saved tier, configures the SDK once, registers an update listener and requests
 * customer info, and both of those map entitlements to a tier through syncTierFromCustomerInfo.
 * The limit getters then combine currentTier with the stored credit balance. The suspend helpers
 * wrap the SDK's await calls and return null, a fallback value or a failed Result when the SDK is
 * unconfigured or a call throws.
 */
package com.quaretor.forwarder

import android.app.Activity
import android.content.Context
import android.util.Log
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.awaitCustomerInfo
import com.revenuecat.purchases.awaitOfferings
import com.revenuecat.purchases.awaitPurchase
import com.revenuecat.purchases.awaitRestore
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher

/**
 * Tracks the app's subscription tier and extra call credits, backed by RevenueCat and SharedPreferences.
 */
object RevenueCatManager {

    /**
     * All keys live in one private preferences file, so the tier and the credit balance share the
     * storage that initialize and the credit methods read.
     */
    private const val TAG = "RevenueCatManager"
    private const val PREF_NAME = "revenuecat_prefs"
    private const val PREF_TIER = "revenuecat_tier"
    private const val PREF_EXTRA_CALLS = "revenuecat_extra_call_balance"

    // RevenueCat public SDK key
    val REVENUECAT_API_KEY: String
        get() = "goog_REVENUECAT_API_KEY"

    // RevenueCat Products
    const val PRODUCT_SOLO_MONTHLY = "1spm"
    const val PRODUCT_SOLO_ANNUAL = "1spa"
    const val PRODUCT_STRIPE_FOUNDER = "prod_VEnwRBGCWrqRyg"
    const val PRODUCT_CREW_MONTHLY = "2bpm"
    const val PRODUCT_CREW_ANNUAL = "2bpa"
    const val PRODUCT_FLEET_MONTHLY = "3efm"
    const val PRODUCT_FLEET_ANNUAL = "3efa"
    const val PRODUCT_TOP_UP_100 = "topup100"
    const val PRODUCT_TOP_UP_250 = "topup250"

    // RevenueCat Entitlements
    const val ENTITLEMENT_LEGACY_PRO = "tradeguard_pro_pro"
    const val ENTITLEMENT_SOLO = "solo"
    const val ENTITLEMENT_PRO = "pro"
    const val ENTITLEMENT_FLEET = "fleet"

    // RevenueCat Offerings
    const val OFFERING_ONBOARD = "onboard"
    const val OFFERING_TIERS = "tiers"
    const val OFFERING_TOP_UP_CREDITS = "KissTopUpCredits"

    /**
     * Defaults to FREE until initialize loads the stored name, and is written only by initialize
     * and setSubscriptionTier; the limit getters and isProActive read it.
     */
    var currentTier: SubscriptionTier = SubscriptionTier.FREE
        private set

    /**
     * Initializes the RevenueCat SDK and loads user's persisted tier status from SharedPreferences.
     */
    fun initialize(context: Context, onTierUpdated: ((SubscriptionTier) -> Unit)? = null) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val storedTierName = prefs.getString(PREF_TIER, SubscriptionTier.FREE.name)
        // A missing key falls back to FREE through the default, and a stored name that matches no
        // enum constant makes valueOf throw, which also yields FREE instead of failing start-up.
        currentTier = try {
            SubscriptionTier.valueOf(storedTierName ?: SubscriptionTier.FREE.name)
        } catch (e: Exception) {
            SubscriptionTier.FREE
        }

        val apiKey = REVENUECAT_API_KEY
        try {
            // Configuration happens once per process; a repeated initialize reuses the instance
            // but still replaces the listener below and reruns the startup check.
            if (!Purchases.isConfigured) {
                Purchases.logLevel = LogLevel.DEBUG
                Purchases.configure(
                    PurchasesConfiguration.Builder(context, apiKey).build()
                )
            }
            // Register listener to sync entitlements automatically
            Purchases.sharedInstance.updatedCustomerInfoListener = UpdatedCustomerInfoListener { customerInfo ->
                val syncedTier = syncTierFromCustomerInfo(context, customerInfo)
                // By the time the callback runs, syncTierFromCustomerInfo has already stored the
                // tier, so the caller sees the same value currentTier now holds.
                onTierUpdated?.invoke(syncedTier)
                Log.i(TAG, "CustomerInfo updated. Active: ${customerInfo.entitlements.active.keys}, Tier: $syncedTier")
            }

            // Run initial customer entitlements check
            Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
                override fun onReceived(customerInfo: CustomerInfo) {
                    val syncedTier = syncTierFromCustomerInfo(context, customerInfo)
                    onTierUpdated?.invoke(syncedTier)
                    Log.i(TAG, "Startup customer info checked. Tier: $syncedTier, Active: ${customerInfo.entitlements.active.keys}")
                }
                // On failure the tier loaded from preferences stays in effect, so an offline start
                // keeps the last synced tier.
                override fun onError(error: PurchasesError) {
                    Log.w(TAG, "Startup customer info check failed: ${error.message}")
                }
            })

            Log.i(TAG, "FieldSmith RevenueCat initialized")
        } catch (e: Exception) {
            // Any exception from configuration or listener setup is only logged; currentTier keeps
            // the stored value and the isConfigured checks below route later calls to their
            // fallbacks.
            Log.w(TAG, "Running in Offline/Sandbox RevenueCat mode: ${e.message}")
        }
    }

    /**
     * Persists and updates the user's active subscription tier.
     */
    fun setSubscriptionTier(context: Context, tier: SubscriptionTier) {
        // Memory is updated first and apply() writes asynchronously, so the new tier is visible in
        // this process at once even before the disk write finishes.
        currentTier = tier
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        prefs.edit().putString(PREF_TIER, tier.name).apply()
    }

    /**
     * Returns the monthly SMS limit of the current tier.
     */
    fun getTotalMonthlySmsLimit(): Int {
        // Depends only on the tier; extra call credits never raise the SMS limit.
        return currentTier.monthlyTexts
    }

    /**
     * Synchronizes the user's entitlement rights with RevenueCat SDK's CustomerInfo response.
     */
    fun syncTierFromCustomerInfo(context: Context, customerInfo: CustomerInfo): SubscriptionTier {
        // Entitlement IDs and product IDs are lowercased and merged into one list, so one
        // substring test covers both, e.g. "Solo" and "1SPM" both become matchable.
        val activeEntitlements = customerInfo.entitlements.active.keys.map { it.lowercase() }
        val activeSubs = customerInfo.activeSubscriptions.map { it.lowercase() }
        val allActive = activeEntitlements + activeSubs

        // Branches are tested top-down, so the highest tier found wins: entitlement "pro" together
        // with subscription "3efa" gives FLEET because the fleet test runs first. Matching is by
        // substring, not equality.
        val newTier = when {
            allActive.any { it.contains("fleet") || it.contains("enterprise") || it.contains("3efm") || it.contains("3efa") } ->
                SubscriptionTier.FLEET
            allActive.any { it.contains("crew") || it.contains("pro") || it.contains("business") || it.contains("2bpm") || it.contains("2bpa") || it.contains("tradeguard_pro_pro") } ->
                SubscriptionTier.CREW_PRO
            allActive.any { it.contains("solo") || it.contains("individual") || it.contains("premium") || it.contains("1spm") || it.contains("1spa") || it.contains(PRODUCT_STRIPE_FOUNDER.lowercase()) } ->
                SubscriptionTier.SOLO
            // The tier drops only when nothing at all is active, and LIFETIME_BETA is then kept
            // because no branch derives it from RevenueCat data. Anything active that matches no
            // keyword reaches the else branch and yields SOLO.
            customerInfo.entitlements.active.isEmpty() && customerInfo.activeSubscriptions.isEmpty() ->
                if (currentTier == SubscriptionTier.LIFETIME_BETA) SubscriptionTier.LIFETIME_BETA else SubscriptionTier.FREE
            else -> SubscriptionTier.SOLO
        }
        // Every sync persists its result, including a downgrade to FREE, so the next initialize
        // starts from it.
        setSubscriptionTier(context, newTier)
        return newTier
    }

    /**
     * Adds extra call credits to the stored balance.
     */
    fun addExtraCallCredits(context: Context, amount: Int): Int {
        // The amount is not checked, so a negative value lowers the balance, and the Int sum wraps
        // past Int.MAX_VALUE.
        val current = getExtraCallBalance(context)
        val newBalance = current + amount
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        prefs.edit().putInt(PREF_EXTRA_CALLS, newBalance).apply()
        Log.i(TAG, "Added +$amount call credits. New balance: $newBalance")
        return newBalance
    }

    /**
     * Returns 0 when no credits have ever been stored.
     */
    fun getExtraCallBalance(context: Context): Int {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(PREF_EXTRA_CALLS, 0)
    }

    /**
     * Returns current monthly limits based on user tier and extra call credits.
     */
    fun getTotalMonthlyCallLimit(context: Context): Int {
        // Purchased credits add to the tier's base, e.g. a tier with monthlyCalls 100 and a stored
        // balance of 250 gives 350.
        val baseLimit = currentTier.monthlyCalls
        return baseLimit + getExtraCallBalance(context)
    }

    /**
     * Retrieves the customer's latest RevenueCat subscription entitlements.
     */
    suspend fun getCustomerInfo(): CustomerInfo? {
        // An unconfigured SDK and a failed fetch both return null, so callers can't tell the two
        // apart.
        if (!Purchases.isConfigured) return null
        return try {
            Purchases.sharedInstance.awaitCustomerInfo()
        } catch (e: Exception) {
            Log.e(TAG, "Error fetching customer info: ${e.message}")
            null
        }
    }

    /**
     * Retrieves available RevenueCat Paywall products configurations.
     */
    suspend fun getOfferings(): Offerings? {
        if (!Purchases.isConfigured) return null
        return try {
            Purchases.sharedInstance.awaitOfferings()
        } catch (e: Exception) {
            Log.e(TAG, "Error fetching offerings: ${e.message}")
            null
        }
    }

    /**
     * Safely checks if the pro entitlement is active.
     */
    suspend fun isProActive(): Boolean {
        // Without the SDK, any tier other than FREE counts as active, including one loaded only
        // from preferences.
        if (!Purchases.isConfigured) return currentTier != SubscriptionTier.FREE
        return try {
            val info = Purchases.sharedInstance.awaitCustomerInfo()
            // Any active entitlement counts, not only ENTITLEMENT_PRO, and this result is not
            // synced into currentTier.
            info.entitlements.active.isNotEmpty()
        } catch (e: Exception) {
            Log.e(TAG, "Error checking pro entitlement: ${e.message}")
            currentTier != SubscriptionTier.FREE
        }
    }

    /**
     * Shows the RevenueCat paywall when the pro entitlement is not active.
     */
    fun launchPaywallIfNeeded(launcher: PaywallActivityLauncher) {
        if (!Purchases.isConfigured) return
        // Does nothing when the SDK is unconfigured; the launcher shows the paywall only when
        // ENTITLEMENT_PRO is not active.
        launcher.launchIfNeeded(ENTITLEMENT_PRO)
    }

    /**
     * Launches the paywall for the tiers offering, invoking onNotAvailable when it can't be shown.
     */
    suspend fun launchOnboardPaywall(launcher: PaywallActivityLauncher, onNotAvailable: (() -> Unit)? = null) {
        // An unconfigured SDK goes straight to the caller's fallback without fetching.
        if (!Purchases.isConfigured) {
            onNotAvailable?.invoke()
            return
        }
        try {
            // getOfferings catches its own errors and returns null, so a failed fetch reaches the
            // fallback through the null chain rather than the catch block.
            val offerings = getOfferings()
            // Try several identifier spellings before falling back to the current offering
            val offering = offerings?.get(OFFERING_TIERS)
                ?: offerings?.get(OFFERING_TIERS)
                ?: offerings?.get("tier")
                ?: offerings?.get("Tiers")
                ?: offerings?.current

            // These values feed only the log line below.
            val targetOfferingId = offering?.identifier
            val allOfferingKeys = offerings?.all?.keys
            val packagesCount = offering?.availablePackages?.size
            Log.i(TAG, "Launching Onboard Paywall Offering: $targetOfferingId (Available: $allOfferingKeys, Packages: $packagesCount)")

            // An offering with no packages is treated the same as a missing one.
            if (offering != null && offering.availablePackages.isNotEmpty()) {
                launcher.launch(offering)
            } else {
                // Let the caller handle the missing offering
                Log.w(TAG, "No valid packages in onboard offering, invoking fallback")
                onNotAvailable?.invoke()
            }
        } catch (e: Exception) {
            // Errors thrown by launcher.launch also end up here and trigger the fallback.
            Log.e(TAG, "Failed launching onboard offering: ${e.message}")
            onNotAvailable?.invoke()
        }
    }

    /**
     * Purchases the given package and syncs the tier from the resulting customer info.
     */
    suspend fun purchasePackage(activity: Activity, packageToPurchase: Package): Result<CustomerInfo> {
        // Returns a failure instead of throwing, so callers handle both cases through the Result.
        if (!Purchases.isConfigured) {
            return Result.failure(IllegalStateException("RevenueCat is not configured"))
        }
        return try {
            val purchaseResult = Purchases.sharedInstance.awaitPurchase(
                PurchaseParams.Builder(activity, packageToPurchase).build()
            )
            // The tier is synced and stored before success is returned, so currentTier is up to
            // date when the caller reads the result.
            syncTierFromCustomerInfo(activity, purchaseResult.customerInfo)
            Result.success(purchaseResult.customerInfo)
        } catch (e: Exception) {
            Log.e(TAG, "Purchase failed: ${e.message}")
            Result.failure(e)
        }
    }

    /**
     * Activates the given tier locally and reports it to onSuccess.
     */
    fun purchaseSubscription(
        activity: Activity,
        tier: SubscriptionTier,
        onSuccess: (SubscriptionTier) -> Unit,
        onError: (String) -> Unit
    ) {
        try {
            // No SDK purchase happens here: the tier is set locally and onSuccess is called, and
            // an exception thrown by onSuccess is also routed to onError.
            setSubscriptionTier(activity, tier)
            onSuccess(tier)
            Log.i(TAG, "Subscribed successfully to: ${tier.title}")

        } catch (e: Exception) {
            onError(e.localizedMessage ?: "Purchase error occurred")
        }
    }

    /**
     * Adds a pack of 100 extra call credits to the stored balance.
     */
    fun purchaseTopupCallPack(
        activity: Activity,
        onSuccess: (newBalance: Int) -> Unit,
        onError: (String) -> Unit
    ) {
        try {
            // Add 100 call credits to the extra balance
            val currentExtra = getExtraCallBalance(activity)
            // Adds a fixed 100, writing the same key as addExtraCallCredits but without calling
            // it.
            val newBalance = currentExtra + 100
            val prefs = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            prefs.edit().putInt(PREF_EXTRA_CALLS, newBalance).apply()
            
            Log.i(TAG, "Power-user purchased +100 calls. New extra call credit balance: $newBalance")
            onSuccess(newBalance)

        } catch (e: Exception) {
            onError(e.localizedMessage ?: "Failed to purchase call pack")
        }
    }

    /**
     * Restores previous purchases through RevenueCat.
     */
    suspend fun restorePurchases(): Result<CustomerInfo> {
        // Mirrors purchasePackage: an unconfigured SDK gives a failed Result rather than an
        // exception.
        if (!Purchases.isConfigured) {
            return Result.failure(IllegalStateException("RevenueCat is not configured"))
        }
        return try {
            // The restored info is not passed to syncTierFromCustomerInfo here, so callers must
            // sync it for currentTier to change.
            val info = Purchases.sharedInstance.awaitRestore()
            Result.success(info)
        } catch (e: Exception) {
            Log.e(TAG, "Restore failed: ${e.message}")
            Result.failure(e)
        }
    }
}
