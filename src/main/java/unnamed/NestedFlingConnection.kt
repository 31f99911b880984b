/*
 * Couples an app bar's height offset to nested scrolling and reports how much of each scroll or
 * fling the bar took. Pre-scroll moves the bar by non-positive y deltas before the content sees
 * them. Post-scroll adds the content's consumed y to a content offset and then moves the bar by
 * the consumed or leftover delta. Post-fling passes the remaining y velocity to AppBarSettling.
 * While canScroll returns false, both scroll callbacks leave the bar alone.
 */
package unnamed

class NestedFlingConnection(val state: ScrollBehaviorConfig) : NestedScrollHandler {
    override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
        val appBar = state.appBarState
        val canScroll = state.canScroll

        if (canScroll.invoke()) {
            appBar.contentOffsetState.setFloat(appBar.contentOffsetState.getFloat() + PointOffset.y(consumed))

            if ((PointOffset.y(available) < 0.0f) || (PointOffset.y(consumed) < 0.0f)) {
                val oldHeightOffset = appBar.heightOffsetState.getFloat()

                appBar.setHeightOffset(appBar.heightOffsetState.getFloat() + PointOffset.y(consumed))

                // The claimed amount is measured as the height offset after setHeightOffset minus
                // the offset before it, not taken from the requested delta.
                return OffsetFactory.of(0.0f, appBar.heightOffsetState.getFloat() - oldHeightOffset)
            }

            // A content that consumed nothing while positive delta remains has its content offset
            // reset to zero.
            if (PointOffset.y(consumed) == 0.0f && PointOffset.y(available) > 0.0f) {
                appBar.contentOffsetState.setFloat(0.0f)
            }

            // Leftover positive delta goes to the bar; for example, an available y of 12 with a
            // height offset of -20 requests -8.
            if (PointOffset.y(available) > 0.0f) {
                val oldHeightOffset = appBar.heightOffsetState.getFloat()

                appBar.setHeightOffset(appBar.heightOffsetState.getFloat() + PointOffset.y(available))

                return OffsetFactory.of(0.0f, appBar.heightOffsetState.getFloat() - oldHeightOffset)
            }
        }

        return 0L
    }

    override suspend fun onPostFling(consumed: Long, available: Long): VelocityValue {
        // The default post-fling result is kept, and the settling result is added to it.
        val result = super.onPostFling(consumed, available).packed
        val appBar = state.appBarState
        val flingSpec = state.flingSpec

        // Settles the bar with the remaining vertical velocity and reports it as consumed too
        return VelocityValue(VelocityValue.plus(result, AppBarSettling.settle(appBar, VelocityValue.y(available), flingSpec, state.snapSpec).packed))
    }

    override fun onPreScroll(source: Int, available: Long): Long {
        val appBar = state.appBarState
        val canScroll = state.canScroll

        // Only non-downward scrolls move the bar before the content
        if (canScroll.invoke() && !(PointOffset.y(available) > 0.0f)) {
            val oldHeightOffset = appBar.heightOffsetState.getFloat()

            appBar.setHeightOffset(appBar.heightOffsetState.getFloat() + PointOffset.y(available))

            // The delta is claimed only when the bar's offset actually changed; otherwise 0 is
            // returned and the content gets the whole scroll.
            if (oldHeightOffset != appBar.heightOffsetState.getFloat()) {
                return PointOffset.copy(available, 0.0f, 2)
            }
        }

        return 0L
    }
}
