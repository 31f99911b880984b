/*
 * Runs a Google ID sign-in through Credential Manager and hands the result to caller callbacks.
 * The constructor fixes where the server client id comes from. launchOneTapSignIn builds a hashed
 * nonce and a Google ID option, requests a credential on Dispatchers.IO, and reports either an ID
 * token and email or an error message on the main dispatcher. Callers must invoke it from a
 * coroutine.
 */
package com.quaretor.forwarder.auth

import android.content.Context
import android.util.Log
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import com.quaretor.forwarder.R
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.security.MessageDigest
import java.util.UUID

class AuthManager(
    private val context: Context,
    private val webClientId: String = ""
) {
    private val credentialManager = CredentialManager.create(context)

    /**
     * A non-blank constructor value wins outright and skips the resource lookup entirely.
     */
    private fun getEffectiveClientId(): String {
        // Fall back to the string resource, then to a built-in client id
        if (webClientId.isNotBlank()) return webClientId
        
        return try {
            context.getString(R.string.google_web_client_id)
        } catch (e: Exception) {
            // A lookup failure is only logged as a warning, so sign-in continues with the literal
            // below instead of failing here.
            Log.w("AuthManager", "Failed to resolve R.string.google_web_client_id: ${e.message}")
            "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"
        }
    }

    /**
     * Success and error callbacks run on Dispatchers.Main. User cancellation invokes neither, so
     * callers cannot count on exactly one callback per launch.
     */
    suspend fun launchOneTapSignIn(
        onSuccess: (idToken: String, email: String) -> Unit,
        onError: (String) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            try {
                // SHA-256 nonce generation
                val rawNonce = UUID.randomUUID().toString()
                val bytes = rawNonce.toByteArray(Charsets.UTF_8)
                val md = MessageDigest.getInstance("SHA-256")
                val digest = md.digest(bytes)
                // Each of the 32 digest bytes becomes two lowercase hex digits, giving a
                // 64-character nonce. A negative byte such as -1 formats as "ff" because the
                // formatter treats it as unsigned.
                val hashedNonce = digest.fold("") { str, b -> str + "%02x".format(b) }

                // Google ID configuration
                val googleIdOption = GetGoogleIdOption.Builder()
                    .setFilterByAuthorizedAccounts(false) // Allows all Google accounts on device
                    .setServerClientId(getEffectiveClientId())
                    .setAutoSelectEnabled(true) // Automatically sign in if authorized
                    .setNonce(hashedNonce)
                    .build()

                val request = GetCredentialRequest.Builder()
                    .addCredentialOption(googleIdOption)
                    .build()

                // Suspends until a credential is returned or one of the exceptions handled below
                // is thrown.
                val result = credentialManager.getCredential(context = context, request = request)
                val credential = result.credential

                // Only a custom credential of the Google ID token type is parsed. Any other
                // credential reaches onError instead of throwing.
                if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    // createFrom may throw GoogleIdTokenParsingException, which has its own catch
                    // below.
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                    val idToken = googleIdTokenCredential.idToken
                    // The credential id is what onSuccess receives as the email.
                    val email = googleIdTokenCredential.id
                    
                    withContext(Dispatchers.Main) {
                        onSuccess(idToken, email)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        onError("Unexpected credential format received.")
                    }
                }
            } catch (e: GetCredentialCancellationException) {
                // Sign-in cancelled by user (no alert needed)
                Log.d("AuthManager", "User cancelled Google Sign-In sheet")
            } catch (e: GoogleIdTokenParsingException) {
                Log.e("AuthManager", "GoogleIdTokenParsingException: ${e.message}", e)
                withContext(Dispatchers.Main) {
                    onError("Malformed Google ID Token: ${e.localizedMessage}")
                }
            } catch (e: GetCredentialException) {
                // The cancellation catch must stay above this one, since cancellation is a subtype
                // of GetCredentialException and would otherwise be reported as a failure.
                Log.e("AuthManager", "GetCredentialException [${e.javaClass.simpleName}]: ${e.message}", e)
                withContext(Dispatchers.Main) {
                    onError("Credential Manager failure: ${e.localizedMessage}")
                }
            } catch (e: Exception) {
                // Catches anything the specific handlers miss, such as a digest error, and reports
                // its message.
                Log.e("AuthManager", "Sign-In Exception [${e.javaClass.simpleName}]: ${e.message}", e)
                withContext(Dispatchers.Main) {
                    onError("Sign-In failed: ${e.localizedMessage}")
                }
            }
        }
    }
}
