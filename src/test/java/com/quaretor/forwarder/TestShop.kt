package com.quaretor.forwarder

import android.Manifest
import android.app.Application
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import com.quaretor.forwarder.auth.SecureStorage
import com.quaretor.forwarder.stubs.BackendStub
import com.quaretor.forwarder.stubs.StartApp
import com.quaretor.forwarder.stubs.StubGoogleTokens
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.nio.file.Path

/**
 * A test's shop: the backend stand-in started fresh from the shipped seed, the app's server URL
 * pointed at it, and (unless asked not to) a signed-in session for the seed's account.
 */
class TestShop(signIn: Boolean = true) {
    val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Port 0 takes a free port, so tests never clash over one. A null lifetime keeps the seed's
     * session_lifetime_seconds, or 3600 s without it. The seed path is relative to the directory
     * the tests run in.
     */
    val backend: BackendStub = BackendStub.start(Path.of("stubs/seed.json"), 0, null)
    val storage = SecureStorage(app)

    init {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        // FileProvider keeps the paths of the first app it served; each test's app has its own.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // This is set before any activity starts, so the app's first calls already go to this
        // backend.
        AppPrefs(app).serverUrl = backend.url()
        // This skips the onboarding wizard so that launch opens the main screens directly.
        AppPrefs(app).hasSeenOnboardingWizard = true
        if (signIn) signIn()
    }

    /** Signs in at the backend stand-in with a stand-in Google token, and stores the session. */
    fun signIn(email: String = "dana@acmeplumbing.test") {
        val body = JSONObject().put("id_token", StubGoogleTokens.sign(email, "Test", "test", "n")).toString()
        // A plain OkHttp client, not the app's, so signing in doesn't depend on anything the app
        // has stored.
        val res = OkHttpClient().newCall(
            Request.Builder().url(backend.url() + "/api/auth/google").post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute()
        val json = JSONObject(res.body!!.string())
        // With this session stored, the app's calls pass the backend's bearer and X-Tenant-ID
        // checks.
        storage.saveSession(json.getString("tenant_id"), json.getString("email"), json.getString("session_token"), json.getString("refresh_token"))
    }

    /** MainActivity started, with its first loads finished. */
    fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(300)
        return activity
    }

    fun stop() = backend.stop()
}

/**
 * This returns whether the condition came true within the timeout, and tests assert on that result
 * where it matters.
 */
fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) = StartApp.idleUntil(timeoutMs, condition)

/** Runs the main looper for a while, so that calls in flight finish. */
fun idle(ms: Long = 300) {
    // The condition is never true, so this always runs the looper for the whole time.
    StartApp.idleUntil(ms) { false }
}

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

fun lastDialog(): Dialog? = ShadowDialog.getLatestDialog()

fun confirmLastDialog() {
    (lastDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
}

/** The lead card at a position of the leads list, scrolled into view. */
fun leadCard(activity: MainActivity, position: Int): com.quaretor.forwarder.databinding.ItemLeadCardBinding {
    activity.binding.rvLeads.scrollToPosition(position)
    // The scroll only takes effect after a layout pass, so the view holder exists only after this
    // idle.
    idle(100)
    return com.quaretor.forwarder.databinding.ItemLeadCardBinding.bind(activity.binding.rvLeads.findViewHolderForAdapterPosition(position)!!.itemView)
}
