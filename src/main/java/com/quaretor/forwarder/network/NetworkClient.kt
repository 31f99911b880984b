package com.quaretor.forwarder.network

import android.content.Context
import com.quaretor.forwarder.AppPrefs
import com.quaretor.forwarder.auth.SecureStorage
import okhttp3.OkHttpClient

/**
 * The app's one HTTP client, which signs each call with the stored session and refreshes it when
 * the server refuses it, and the backend's calls made through it. The client is made for the
 * application that first asks for it.
 */
object NetworkClient {
    private var appContext: Context? = null
    private var client: OkHttpClient? = null

    /**
     * Locked so that two threads asking at once cannot each build a client.
     */
    fun getClient(context: Context): OkHttpClient = synchronized(this) {
        val app = context.applicationContext
        // The cached client is reused only for the same application object; a different
        // application gets a new client and storage.
        client?.takeIf { appContext === app } ?: run {
            val storage = SecureStorage(app)
            OkHttpClient.Builder()
                .addInterceptor(AuthInterceptor(storage))
                .authenticator(TokenAuthenticator(storage) { baseUrl(app) })
                .build()
                .also { appContext = app; client = it }
        }
    }

    /**
     * A new ApiService on every access, all sharing the one client. It throws
     * IllegalStateException until getClient has run.
     */
    val api: ApiService
        get() {
            val app = checkNotNull(appContext) { "NetworkClient.getClient(context) was not called" }
            return ApiService(getClient(app)) { baseUrl(app) }
        }

    /** The server URL that the user saved, without a trailing slash; https:// when no scheme is given. */
    fun baseUrl(context: Context): String {
        val url = AppPrefs(context).serverUrl.trim().removeSuffix("/")
        if (url.isBlank() || url.startsWith("http://") || url.startsWith("https://")) return url
        return "https://$url"
    }
}
