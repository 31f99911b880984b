package com.quaretor.forwarder

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quaretor.forwarder.auth.SecureStorage
import com.quaretor.forwarder.databinding.ActivityMainBinding
import com.quaretor.forwarder.databinding.DialogManageVipBinding
import com.quaretor.forwarder.network.NetworkClient
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.File

/**
 * The app's start: the four tabs (leads, forward, spam, settings) under one header, with the
 * bottom navigation. The screens' work is in the handler files beside it.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var prefs: AppPrefs
    lateinit var secureStorage: SecureStorage
    lateinit var httpClient: OkHttpClient
    lateinit var paywallLauncher: PaywallActivityLauncher
    /**
     * Kept in a field for the activity's life: SharedPreferences holds its registered listeners
     * only weakly.
     */
    private lateinit var sessionEnded: SharedPreferences.OnSharedPreferenceChangeListener

    var allLeads: List<LeadItem> = emptyList()
    var allSpam: List<SpamItem> = emptyList()
    var leadFilter = LeadFilter.ALL
    var spamFilter = SpamFilter.ALL
    /**
     * Until settings load, the dedicated line is shown.
     */
    var currentTelephonyMode = "DEDICATED_LINE"
    var currentAssignedNumber = ""
    var currentCalendarProvider = "calcom"
    var onboardingCompleted = false
    var hasOfferedOnboarding = false
    var sleepGuardStart = "21:00"
    var sleepGuardEnd = "07:00"
    var archivedLeadCount = 0
    var dismissedSpamCount = 0
    /** Set while Google Calendar's connect page is open in the browser: the return reloads the settings. */
    var calendarConnectPending = false
    val leadAdapter = LeadAdapter()
    val spamAdapter = SpamAdapter()
    /**
     * Registered as a field, so it exists before the activity starts, as activity result
     * registration requires.
     */
    val contactsPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { onContactsPermission(it) }

    /** The server URL that the user saved in settings, as the calls use it. */
    val baseApiUrl: String get() = NetworkClient.baseUrl(this)

    enum class LeadFilter { ALL, VIP, EMERGENCY, CONTACTS }
    enum class SpamFilter { ALL, CLAIM_READY, SUNBIZ }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefs = AppPrefs(this)
        secureStorage = SecureStorage(this)
        sessionEnded = secureStorage.onSessionEnded { showSignedOut() }
        httpClient = NetworkClient.getClient(this)
        paywallLauncher = PaywallActivityLauncher(this, object : PaywallResultHandler {
            override fun onActivityResult(result: PaywallResult) = onPaywallResult(result)
        })
        // The card update is posted to the UI thread, whatever thread the callback comes on.
        RevenueCatManager.initialize(this) { runOnUiThread { updateSubscriptionCard() } }

        // The tabs are wired before anything loads; applyTelephonyMode shows the default until the
        // tenant settings arrive.
        setupTabs()
        setupLeadsTab()
        setupSpamTab()
        setupForwardTab()
        setupSettingsTab()
        setupVipContacts(contactsPermission)
        setupPlans()
        showAuthState()
        updateSubscriptionCard()
        applyTelephonyMode(currentTelephonyMode)
        // Nothing loads without a server, and no toast is shown for that at launch.
        if (baseApiUrl.isNotBlank()) refreshAll()
        // onCreate handles the launch intent; onNewIntent handles the later ones.
        handleOnboardingResult(intent)
    }

    override fun onResume() {
        super.onResume()
        // Cleared first, so each return from the browser reloads only once.
        if (calendarConnectPending) {
            calendarConnectPending = false
            loadTenantSettings()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleOnboardingResult(intent)
    }

    /** What the onboarding tour ended in: the shop's set-up, the plans, or the demand PDF. */
    private fun handleOnboardingResult(intent: Intent) {
        when (intent.getStringExtra(OnboardingActivity.EXTRA_SHOW)) {
            OnboardingActivity.SHOW_SETUP -> {
                val name = intent.getStringExtra("business_name").orEmpty()
                prefs.businessName = name
                binding.etBusinessName.setText(name)
                binding.etOwnerName.setText(intent.getStringExtra("owner_name"))
                // Two decimals, e.g. 89.5 shows as "89.50"; a missing fee shows "0.00".
                binding.etEmergencyFee.setText(String.format("%.2f", intent.getDoubleExtra("emergency_dispatch_fee", 0.0)))
                // An unknown or missing trade has index -1 and falls to the first trade.
                binding.spinnerTrade.setSelection(TRADES.indexOf(intent.getStringExtra("trade_type")).coerceAtLeast(0))
                binding.bottomNav.selectedItemId = R.id.nav_settings
                if (baseApiUrl.isNotBlank()) {
                    val update = org.json.JSONObject()
                        .put("business_name", name)
                        .put("owner_name", intent.getStringExtra("owner_name").orEmpty())
                        .put("emergency_dispatch_fee", intent.getDoubleExtra("emergency_dispatch_fee", 0.0))
                        .put("trade_type", intent.getStringExtra("trade_type").orEmpty())
                    // Sent only when a server is set; the fields above are filled either way.
                    saveTenantSettings(update, silent = true)
                }
            }
            OnboardingActivity.SHOW_PAYWALL -> launchPlans()
            OnboardingActivity.SHOW_SPAM_PDF -> {
                binding.bottomNav.selectedItemId = R.id.nav_spam
                // With no spam yet, the sample letter is used.
                generateLocalTcpaDemandPdf(allSpam.firstOrNull() ?: SAMPLE_SPAM)
            }
        }
        // Removed so that handling this intent object again does nothing.
        intent.removeExtra(OnboardingActivity.EXTRA_SHOW)
    }

    fun refreshAll() {
        loadLeads()
        loadSpam()
        loadVipCount()
        loadDashboardStats()
        loadTenantSettings()
    }

    private fun setupTabs() {
        val tabs = mapOf(
            R.id.nav_leads to binding.tabLeads, R.id.nav_forward to binding.tabForward,
            R.id.nav_spam to binding.tabSpam, R.id.nav_settings to binding.tabSettings
        )
        // Only the selected tab is shown; returning true marks the item selected.
        binding.bottomNav.setOnItemSelectedListener { item ->
            tabs.forEach { (id, tab) -> tab.visibility = if (id == item.itemId) View.VISIBLE else View.GONE }
            true
        }
        // Setting the item runs the listener above, so the leads tab is what shows at start.
        binding.bottomNav.selectedItemId = R.id.nav_leads
    }

    /** Shows the server's URL problem when none is set; the caller then calls nothing. */
    fun requireServer(): Boolean {
        if (baseApiUrl.isNotBlank()) return true
        Toast.makeText(this, R.string.server_connection_error, Toast.LENGTH_SHORT).show()
        return false
    }

    /**
     * Makes one call to the backend with the app's client off the main thread, and hands the
     * response to handle on the main thread; the response is closed after handle returns.
     */
    suspend fun <T> backendCall(method: String, path: String, json: String? = null, handle: (Response) -> T): T =
        withContext(Dispatchers.IO) {
            // A JSON body is sent as given; without one GET and DELETE send none, and other
            // methods send "{}", since OkHttp rejects a POST with no body.
            val body = json?.toRequestBody("application/json".toMediaType())
                ?: if (method == "GET" || method == "DELETE") null else "{}".toRequestBody("application/json".toMediaType())
            // The path is appended as it is, so it starts with "/", e.g. base + "/api/leads".
            val request = Request.Builder().url(baseApiUrl + path).method(method, body).build()
            // handle runs on the main thread while this waits; the response is closed when it
            // returns, so handle must read the body before then. Exceptions reach the caller.
            httpClient.newCall(request).execute().use { res -> withContext(Dispatchers.Main) { handle(res) } }
        }

    fun loadLeads() {
        if (!requireServer()) return
        lifecycleScope.launch {
            try {
                val res = NetworkClient.api.getLeads()
                val leads = res.body()
                if (res.isSuccessful && leads != null) {
                    allLeads = leads
                    // allLeads keeps the unfiltered list; an empty list shows the empty state
                    // whatever the filter.
                    if (leads.isEmpty()) populateLeadsEmpty() else populateLeadsWithList(filterLeads(leads))
                } else {
                    Toast.makeText(this@MainActivity, "Failed to load leads (HTTP ${res.code})", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this@MainActivity, "Failed to load leads: ${e.message}", Toast.LENGTH_SHORT).show()
            } finally {
                // Clears the pull-to-refresh spinner on every path.
                binding.swipeRefreshLeads.isRefreshing = false
            }
        }
    }

    fun filterLeads(leads: List<LeadItem>): List<LeadItem> = when (leadFilter) {
        LeadFilter.ALL -> leads
        LeadFilter.VIP -> leads.filter { it.isVip }
        // The type is compared ignoring case; a PAID lead counts as an emergency too.
        LeadFilter.EMERGENCY -> leads.filter { it.type.equals("EMERGENCY", true) || it.status == "PAID" }
        LeadFilter.CONTACTS -> leads.filter { it.isFriendFamily || it.vipName != null }
    }

    fun populateLeads(list: List<LeadItem>) {
        leadAdapter.submitList(list)
        binding.layoutEmptyLeads.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.rvLeads.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    fun loadSpam() {
        if (!requireServer()) return
        lifecycleScope.launch {
            try {
                val res = NetworkClient.api.getSpam()
                val items = res.body()
                if (res.isSuccessful && items != null) {
                    allSpam = items
                    if (items.isEmpty()) populateSpamEmpty() else populateSpamWithList(filterSpam(items))
                } else {
                    Toast.makeText(this@MainActivity, "Failed to load spam (HTTP ${res.code})", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this@MainActivity, "Failed to load spam: ${e.message}", Toast.LENGTH_SHORT).show()
            } finally {
                binding.swipeRefreshSpam.isRefreshing = false
            }
        }
    }

    fun filterSpam(items: List<SpamItem>): List<SpamItem> = when (spamFilter) {
        SpamFilter.ALL -> items
        SpamFilter.CLAIM_READY -> items.filter { it.statutoryClaimReady }
        // Blank names count as having none.
        SpamFilter.SUNBIZ -> items.filter { !it.sunbizLegalName.isNullOrBlank() }
    }

    fun populateSpam(list: List<SpamItem>) {
        spamAdapter.submitList(list)
        binding.layoutEmptySpam.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.rvSpam.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    fun loadVipCount() {
        if (baseApiUrl.isBlank()) return
        lifecycleScope.launch {
            try {
                val res = NetworkClient.api.getVipCount()
                // A missing total or a failed response reads as 0 and shows the zero state.
                val total = res.body()?.get("total")?.asInt ?: 0
                if (res.isSuccessful && total > 0) showVipCount(total) else showZeroVipCount()
            } catch (e: Exception) {
                showZeroVipCount()
            }
        }
    }

    fun loadDashboardStats() {
        if (baseApiUrl.isBlank()) return
        lifecycleScope.launch {
            try {
                val res = NetworkClient.api.getDashboardStats()
                val stats = res.body()
                if (!res.isSuccessful || stats == null) return@launch
                // A missing key shows as 0.
                fun int(key: String) = stats.get(key)?.asInt ?: 0
                binding.tvKpiQuotes.text = getString(R.string.kpi_val_quotes_format, int("quotes"))
                binding.tvKpiEmergencies.text = getString(R.string.kpi_val_paid_format, int("emergencies"))
                binding.tvKpiSunbiz.text = getString(R.string.kpi_val_sunbiz_format, int("sunbiz_ready"))
                binding.tvKpiBounty.text = getString(R.string.kpi_val_tcpa_format, stats.get("tcpa_bounty")?.asDouble ?: 0.0)
                // The server's name first, then the saved name, then the app's name; blank counts
                // as missing.
                val name = stats.get("business_name")?.asString?.ifBlank { null } ?: prefs.businessName.ifBlank { getString(R.string.app_name) }
                binding.tvHeaderSubtitle.text = getString(R.string.header_subtitle_format, name, int("open_leads"))
                binding.tvCount.text = getString(R.string.count_spam_vaulted, int("spam_vaulted"))
                archivedLeadCount = int("archived_leads")
                dismissedSpamCount = int("dismissed_spam")
                updateArchiveSummaryText()
            } catch (e: Exception) {
                // The figures keep their last values until the server answers.
            }
        }
    }

    fun loadTenantSettings() {
        if (baseApiUrl.isBlank()) return
        lifecycleScope.launch {
            try {
                val res = NetworkClient.api.getTenantSettings()
                val settings = res.body()
                if (res.isSuccessful && settings != null) showTenantSettings(settings.toString())
            } catch (e: Exception) {
                // Settings keep what they show until the server answers.
            }
        }
    }

    fun formatPhoneNumberDisplay(raw: String): String {
        val digits = raw.filter { it.isDigit() }
        // E.g. "+1 305 555 0123" has 11 digits and gives "3055550123" and then "(305) 555-0123";
        // any other length is shown raw.
        val national = if (digits.length == 11 && digits.startsWith("1")) digits.substring(1) else digits
        if (national.length != 10) return raw
        return "(${national.substring(0, 3)}) ${national.substring(3, 6)}-${national.substring(6)}"
    }

    /** "21:00" as "9:00 PM"; text that isn't HH:mm is shown as it is. */
    fun formatTimeDisplay(time: String): String {
        val parts = time.split(":")
        val hour = parts.getOrNull(0)?.toIntOrNull() ?: return time
        val minute = parts.getOrNull(1)?.toIntOrNull() ?: return time
        // E.g. "21:00" gives "9:00 PM", and "0:05" gives "12:05 AM".
        val h12 = if (hour % 12 == 0) 12 else hour % 12
        return String.format("%d:%02d %s", h12, minute, if (hour < 12) "AM" else "PM")
    }

    /** A US number in E.164 (+1 and ten digits), or null when it can't be one. */
    fun normalizePhoneNumberE164(raw: String): String? {
        val digits = raw.filter { it.isDigit() }
        return when {
            // E.g. "3055550123" gives "+13055550123", and "13055550123" gives the same; other
            // lengths give null.
            digits.length == 10 -> "+1$digits"
            digits.length == 11 && digits.startsWith("1") -> "+$digits"
            else -> null
        }
    }

    /** Tracks calls from this number as leads again. */
    fun removeUntrackedFriendFamily(phone: String) {
        lifecycleScope.launch {
            try {
                // The result isn't checked; the leads reload either way.
                NetworkClient.api.setFriendFamily(phone, false)
                loadLeads()
            } catch (e: Exception) {
                Toast.makeText(this@MainActivity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun updateArchiveSummaryText() {
        binding.tvArchiveSummary.text = getString(R.string.archive_summary_format, archivedLeadCount, dismissedSpamCount)
    }

    fun updateScheduleSummary() {
        binding.tvScheduleSummary.text =
            getString(R.string.schedule_summary_format, formatTimeDisplay(sleepGuardStart), formatTimeDisplay(sleepGuardEnd))
    }

    fun launchOnboardingFlow() {
        startActivity(Intent(this, OnboardingActivity::class.java))
    }

    private fun onPaywallResult(result: PaywallResult) {
        when (result) {
            is PaywallResult.Purchased -> handlePurchaseResult(result)
            is PaywallResult.Cancelled -> Toast.makeText(this, "Paywall closed: nothing was bought", Toast.LENGTH_SHORT).show()
            is PaywallResult.Error -> Toast.makeText(this, "Purchase failed: ${result.error.message}", Toast.LENGTH_LONG).show()
            is PaywallResult.Restored -> showPurchased(result.customerInfo, "Purchases restored")
        }
    }

    fun generateLocalTcpaDemandPdf(item: SpamItem) {
        try {
            // One file per spam id in the cache folder; generating again for the same id
            // overwrites it.
            openTcpaDemandPdf(writeTcpaDemandPdf(item, File(cacheDir, "tcpa_demand_local_${item.id}.pdf")))
        } catch (e: Exception) {
            onTcpaDemandPdfError(e)
        }
    }

    fun confirm(title: String, message: String, action: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(action) { _, _ -> onConfirm() }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /** A segmented group of filters: a tap marks its button and chooses its filter; the first starts marked. */
    fun <T> bindFilters(filters: Map<TextView, T>, choose: (T) -> Unit) {
        val buttons = filters.keys.toTypedArray()
        filters.forEach { (button, filter) ->
            button.setOnClickListener {
                markSelected(button, *buttons)
                choose(filter)
            }
        }
        // Only marks the first button; choose isn't called, so the filter keeps its current value.
        // An empty map throws here.
        markSelected(buttons.first(), *buttons)
    }

    fun markSelected(selected: TextView, vararg group: TextView) {
        group.forEach {
            // Matched by identity, not by equals.
            val on = it === selected
            it.background = if (on) getDrawable(R.drawable.bg_segmented_active) else null
            it.setTextColor(getColor(if (on) R.color.text_high_contrast else R.color.text_secondary))
        }
    }

    companion object {
        /** The demand letter that the tour shows before the shop has spam of its own. */
        val SAMPLE_SPAM = SpamItem(
            0, "+18005550100", "Sample Carrier", "TRAPPED", "Sample Auto Warranty LLC", "SAMPLE AUTO WARRANTY LLC",
            "Registered Agents Inc.", "1 Example Way, Tallahassee FL", "2026-01-01 09:00:00", "DELIVERED", true,
            callCount = 3, statutoryBounty = 1500.0, statutoryBasis = "47 U.S.C. § 227(b)"
        )

        /** Loads the VIP contacts that match the query into the manage-VIP dialog. */
        fun showManageVipDialogFetchContacts(
            activity: MainActivity,
            adapter: VipContactAdapter,
            binding: DialogManageVipBinding,
            query: String?
        ) {
            activity.lifecycleScope.launch {
                try {
                    // A null body shows the empty state, and then the HTTP toast.
                    val res = NetworkClient.api.getVipContacts(query)
                    val contacts = res.body().orEmpty()
                    adapter.submitList(contacts)
                    binding.tvEmptyVip.visibility = if (contacts.isEmpty()) View.VISIBLE else View.GONE
                    binding.recyclerVipContacts.visibility = if (contacts.isEmpty()) View.GONE else View.VISIBLE
                    if (!res.isSuccessful) {
                        Toast.makeText(activity, "Failed to load VIP contacts (HTTP ${res.code})", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(activity, "Error loading VIP contacts: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
