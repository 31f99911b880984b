/*
 * Runs a per-gesture loop in a child scope of the pointer scope and writes into state.offset the
 * displacement from a gesture's first down to the first event in which every change is released.
 * The offset is set to zero at each new down. As a result, observers see zero during a gesture and
 * the total displacement after release. Both waits use the Initial pass.
 */
package unnamed

class PointerStateCoroutine(private val state: DragOffsetState) {
    suspend fun PointerScope.run() {
        ScopeBuilders.withChildScope { PointerInputCoroutine(this@run, state).run() }
    }

    class PointerInputCoroutine(private val pointerInput: PointerScope, private val state: DragOffsetState) {
        suspend fun run() {
            GestureLoops.forEachGesture(pointerInput) {
                with(StateAwaitCoroutine(state)) { this@forEachGesture.run() }
            }
        }

        class StateAwaitCoroutine(private val state: DragOffsetState) {
            // Stores the distance between the first down and the event in which all pointers are released
            suspend fun PointerEventReader.run() {
                var releasedChange: PointerChange? = null
                val downChange = FirstDownDetector.awaitFirstDown(this, false, PointerPass.Initial) as PointerChange

                state.offset.setValue(PointOffset(0L))

                while (true) {
                    val event = (this as PointerEventSession).awaitEvent(PointerPass.Initial) as PointerEventBatch

                    // For example, a down at (10, 20) and a release event whose first change is at
                    // (40, 25) store (30, 5).
                    if (event.changes.all { PointerChangeChecks.isReleased((it as PointerChange)) }) {
                        releasedChange = event.changes[0] as PointerChange
                    }

                    if (releasedChange != null) {
                        break
                    }
                }

                state.offset.setValue(PointOffset(PointOffset.minus(releasedChange!!.position, downChange.position)))
            }
        }
    }
}
