/*
 * Launches two child coroutines in the caller's scope, each looping over gestures in the same
 * PointerScope with callbacks that all forward to one DragObserver. The first runs a pre-drag
 * block, and the second runs a drag detector wired to start, move, cancel and end callbacks. Only
 * the second Job is returned, so cancelling it leaves the first loop running.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DragGestureCoroutine(
    private val scope: PointerScope,
    private val observer: DragObserver,
) {
    suspend fun CoroutineScope.run(): Job {
        // UNDISPATCHED runs each body on the current thread up to its first suspension, so both
        // loops are already waiting when run returns.
        this.launch(start = CoroutineStart.UNDISPATCHED) {
            AwaitFirstDownCoroutine(scope, observer).run()
        }

        return launch(start = CoroutineStart.UNDISPATCHED) {
            DragGestureDetectorCoroutine(scope, observer).run()
        }
    }

    class AwaitFirstDownCoroutine(
        private val scope: PointerScope,
        private val observer: DragObserver,
    ) {
        suspend fun run() {
            GestureLoops.forEachGesture(scope, PreDragGestureBlock(observer, null))
        }
    }

    class DragGestureDetectorCoroutine(private val scope: PointerScope, private val observer: DragObserver) {
        suspend fun run() {
            GestureLoops.forEachGesture(scope, DragGestureBlock(AlwaysAwaitSlop, LongHolder(), null, DragStartAdapter(DragStartCallback(observer)), DragMoveCallback(observer), DragCancelCallback(observer),
                DragEndAdapter(DragEndCallback(observer)), null))
        }
    }
}
