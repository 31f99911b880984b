package unnamed

class DelayResumeCoroutine(
    private val timeMillis: Long,
    private val owner: PointerEventSession,
) {
    suspend fun run() {
        // The wait is split into timeMillis-1 and then 1 ms, for timeMillis in total.
        Delays.delay((timeMillis - 1))

        Delays.delay(1L)

        // Fails the pending await once the timeout has passed
        owner.pendingAwait?.resumeWith(Outcome.constructor_impl(Outcome.Failure(EventTimeoutException(timeMillis))))
    }
}
