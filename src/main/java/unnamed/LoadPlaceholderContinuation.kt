/*
 * Builds an interceptor chain over the owner's interceptors starting at index 0, with the request
 * as both the initial and current request, and proceeds with it; the last flag records whether a
 * placeholder bitmap was given.
 */
package unnamed

import android.graphics.Bitmap

class LoadPlaceholderContinuation(
    private val request: LoadRequest,
    private val owner: RequestLoader,
    private val size: TargetSize,
    private val eventListener: LoadEventListener,
    private val placeholderBitmap: Bitmap?,
) {
    suspend fun run(): Any {
        val chain = InterceptorChain(request, owner.interceptors, 0, request, size, eventListener, placeholderBitmap != null)
        return chain.proceed(request)
    }
}
