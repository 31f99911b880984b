/*
 * Collects the owner's upstream into a LatestValueCollector sharing a fresh ObjectHolder, this
 * scope, the owner and the downstream collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectCoroutine(
    private val owner: LatestTransformFlow,
    private val collector: ValueCollector,
) {
    suspend fun CoroutineScope.run() {
        owner.upstream.collect(LatestValueCollector(ObjectHolder(), this, owner, collector))
    }
}
