package com.quaretor.forwarder

import android.view.View
import com.quaretor.forwarder.network.AuthInterceptor
import com.quaretor.forwarder.network.NetworkClient
import com.quaretor.forwarder.stubs.StubGoogleCredentialProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthNetworkTest {
    /**
     * lateinit because each test builds its shop with its own options; tearDown needs every test
     * to set it.
     */
    private lateinit var shop: TestShop

    @After
    fun tearDown() = shop.stop()

    @Test
    fun googleSignInStoresTheSessionAndShowsTheEmail() {
        shop = TestShop(signIn = false)
        StubGoogleCredentialProvider.register(shop.app, "dana@acmeplumbing.test", "Dana Reyes")
        val activity = shop.launch()
        activity.binding.btnGoogleSignIn.performClick()
        // Sign-in completes asynchronously; wait for the stored token.
        idleUntil { !shop.storage.sessionToken.isNullOrBlank() }
        assertEquals("tenant-acme", shop.storage.tenantId)
        assertEquals("Signed in as dana@acmeplumbing.test", activity.binding.tvAuthEmail.text.toString())
        idleUntil { activity.allLeads.isNotEmpty() }
        assertEquals(4, activity.allLeads.size)
        activity.binding.btnGoogleSignOut.performClick()
        // Signing out asks for confirmation first.
        confirmLastDialog()
        idle()
        assertEquals(View.VISIBLE, activity.binding.btnGoogleSignIn.visibility)
        assertEquals(0, activity.leadAdapter.itemCount)
    }

    @Test
    fun anAccountWithoutAShopIsRefused() {
        shop = TestShop(signIn = false)
        StubGoogleCredentialProvider.register(shop.app, "stranger@example.test", "Stranger")
        val activity = shop.launch()
        activity.binding.btnGoogleSignIn.performClick()
        idleUntil { lastToast()?.startsWith("Sign-in refused") == true }
        assertEquals("Sign-in refused: No shop is registered for stranger@example.test", lastToast())
        // A refused sign-in stores no session.
        assertNull(shop.storage.sessionToken)
    }

    @Test
    fun anExpiredSessionIsRefreshedAndTheCallRetried() {
        shop = TestShop(signIn = false)
        // A lifetime of 0 issues a session that has already expired. The longer lifetime that
        // follows makes the refreshed one valid.
        shop.backend.setSessionLifetimeSeconds(0)
        shop.signIn()
        val expired = shop.storage.sessionToken
        shop.backend.setSessionLifetimeSeconds(3600)
        // Binds NetworkClient to this app before api is read.
        NetworkClient.getClient(shop.app)
        val res = runBlocking { NetworkClient.api.getLeads() }
        assertEquals(200, res.code)
        assertEquals(4, res.body()!!.size)
        assertNotEquals(expired, shop.storage.sessionToken)
    }

    @Test
    fun aRefusedRefreshClearsTheSession() {
        shop = TestShop()
        val activity = shop.launch()
        // Tokens the backend does not know, so the call and the refresh are both refused.
        shop.storage.saveTokens("sess-unknown", "refr-unknown")
        val res = runBlocking { NetworkClient.api.getLeads() }
        assertEquals(401, res.code)
        assertNull(shop.storage.sessionToken)
        // The refusal clears the whole session, tenant included.
        assertEquals("", shop.storage.tenantId)
        // The screen follows: the sign-in button is back and the shop's lists are emptied.
        idle()
        assertEquals(View.VISIBLE, activity.binding.btnGoogleSignIn.visibility)
        assertEquals(View.GONE, activity.binding.btnGoogleSignOut.visibility)
        assertEquals(0, activity.leadAdapter.itemCount)
        assertEquals(0, activity.spamAdapter.itemCount)
    }

    @Test
    fun authInterceptorSignsCallsButNotTheSignInCall() {
        shop = TestShop()
        val seen = mutableListOf<Headers>()
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(shop.storage))
            .addNetworkInterceptor { chain -> seen += chain.request().headers; chain.proceed(chain.request()) }
            .build()
        client.newCall(Request.Builder().url(shop.backend.url() + "/api/leads").build()).execute().close()
        client.newCall(Request.Builder().url(shop.backend.url() + "/api/auth/google").post("{}".toRequestBody()).build()).execute().close()
        assertEquals("Bearer ${shop.storage.sessionToken}", seen[0]["Authorization"])
        assertEquals("tenant-acme", seen[0]["X-Tenant-ID"])
        // The sign-in call carries neither the token nor the tenant header.
        assertNull(seen[1]["Authorization"])
        assertNull(seen[1]["X-Tenant-ID"])
    }

    @Test
    fun aBlankServerUrlCallsNothing() {
        shop = TestShop()
        AppPrefs(shop.app).serverUrl = ""
        val activity = shop.launch()
        assertTrue(activity.allLeads.isEmpty())
        activity.binding.etServerUrl.setText("  ")
        activity.binding.btnSaveUrl.performClick()
        assertEquals("Set your server URL first", lastToast())
        activity.binding.swipeRefreshLeads.isRefreshing = false
        activity.loadLeads()
        idle()
        assertTrue(activity.allLeads.isEmpty())
        // The blank entry was refused, so the stored URL is still "".
        assertEquals("", AppPrefs(shop.app).serverUrl)
    }

}
