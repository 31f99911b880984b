/*
 * Runs the producer lambda with a StateProducerScope that wraps the writable result state and this
 * coroutine's context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ProducerWrapperCoroutine(
    private val producer: suspend (StateProducerScope) -> Unit,
    private val result: WritableState,
) {
    suspend fun CoroutineScope.run() {
        producer.invoke(StateProducerScope(result, coroutineContext))
    }
}
