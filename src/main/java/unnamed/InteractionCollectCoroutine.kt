/*
 * Collects the source's interactions with an InteractionCollector bound to the indication instance
 * and this scope; the cast throws for sources that aren't MutableInteractionStream.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class InteractionCollectCoroutine(
    private val interactionSource: InteractionStream,
    private val instance: IndicationInstance,
) {
    suspend fun CoroutineScope.run() {
        (interactionSource as MutableInteractionStream).interactions.collect(InteractionCollector(instance, this, 0))
    }
}
