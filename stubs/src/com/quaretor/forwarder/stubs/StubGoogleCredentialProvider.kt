/*
 * Stand-in for Google's sign-in service on the phone: a Credential Manager provider that the host
 * (the start, or a test) registers, and that hands back a Google ID token credential for the
 * account the host names, signed by StubGoogleTokens so that the backend stand-in verifies it.
 */
package com.quaretor.forwarder.stubs

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

class StubGoogleCredentialProvider(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {
    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
    ) {
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
        val account = signedInAccount
        if (option == null || account == null) {
            // With no account or no Google ID option, Google's own provider answers with
            // NoCredentialException; this stub reports a cancellation instead.
            executor.execute { callback.onError(GetCredentialCancellationException("No Google account on this device")) }
            return
        }
        val token = StubGoogleTokens.sign(account.first, account.second, option.serverClientId, option.nonce.orEmpty())
        val credential = GoogleIdTokenCredential.Builder().setId(account.first).setDisplayName(account.second).setIdToken(token).build()
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("Creating credentials is not supported")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>
    ) {
        // Clears nothing: signedInAccount stays set, so the next request still signs in the same
        // account.
        executor.execute { callback.onResult(null) }
    }

    companion object {
        /** The account (email, name) that the phone is signed in with, or null for none. */
        @Volatile
        var signedInAccount: Pair<String, String>? = null

        /** Registers this provider with the host's package manager, as the phone's credential provider. */
        fun register(context: Context, email: String, name: String) {
            signedInAccount = email to name
            val service = ServiceInfo().apply {
                packageName = context.packageName
                this.name = StubGoogleCredentialProvider::class.java.name
                metaData = Bundle().apply { putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", StubGoogleCredentialProvider::class.java.name) }
            }
            shadowOf(context.packageManager).addOrUpdateService(service)
            // The host's framework credential service would answer first; this phone has only this provider.
            shadowOf(context.applicationContext as android.app.Application).setSystemService(Context.CREDENTIAL_SERVICE, null)
        }
    }
}
