/*
 * Passes on only the MatchedItem entries of each emitted ItemBatch; other emitted types fail the
 * cast.
 */
package unnamed

class ListFilteringCollector(val collector: ValueCollector) : ValueCollector {
    override suspend fun emit(value: Any?) {
        collector.emit((value as ItemBatch).items.filterIsInstance<MatchedItem>())
    }
}
