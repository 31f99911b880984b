package com.quaretor.forwarder.network

/**
 * One answer of the backend: the status code, the parsed body of a 2xx answer, or the raw text of
 * any other.
 */
class ApiResponse<T>(
    val code: Int,
    private val content: T?,
    private val error: ApiResponseBody?
) {
    /**
     * Any 2xx counts as success, the same split that ApiService.call makes.
     */
    val isSuccessful: Boolean get() = code in 200..299

    fun body(): T? = content

    fun errorBody(): ApiResponseBody? = error
}
