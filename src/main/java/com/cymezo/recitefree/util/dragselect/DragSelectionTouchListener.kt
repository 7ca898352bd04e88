/*
 * Connects RecyclerView touch events to a DragSelectionProcessor. startDragSelection arms it.
 * While it is active, onInterceptTouchEvent claims the gesture so that moves reach onTouchEvent.
 * That method finds the adapter position under the finger and reports the covered range, start to
 * end in either order, to the processor. A move inside a hotspot sets scrollBy and starts
 * autoScroll, which scrolls and reselects under the last finger position every animation frame
 * until scrollBy is 0 again. Up or cancel ends everything in finish.
 */
package com.cymezo.recitefree.util.dragselect

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * After startDragSelection(position) (e.g. on a long press), the finger's move over the list
 * selects the items it passes, through the DragSelectionProcessor. Near the top or bottom edge
 * (the hotspots) the list scrolls on by itself.
 */
class DragSelectionTouchListener : RecyclerView.OnItemTouchListener {

    private var processor: DragSelectionProcessor? = null
    private var hotspotHeight = 0
    private var hotspotOffsetTop = 0
    private var hotspotOffsetBottom = 0
    private var hotspotEnabled = true
    private var autoScrollEnabled = true
    private var dragEnabled = true

    /**
     * This flag is set from startDragSelection until finish and gates both touch callbacks and the
     * autoScroll loop.
     */
    private var active = false
    private var start = RecyclerView.NO_POSITION
    private var end = RecyclerView.NO_POSITION
    /**
     * Pixels per frame: negative scrolls up, positive scrolls down, and 0 means the finger is
     * outside both hotspots.
     */
    private var scrollBy = 0
    /**
     * Set by onInterceptTouchEvent, so that autoScroll can reach the list that owns the drag.
     */
    private var recyclerView: RecyclerView? = null
    private var lastX = 0f
    private var lastY = 0f

    private val autoScroll = object : Runnable {
        override fun run() {
            val list = recyclerView ?: return
            // The loop ends itself by not reposting once finish, or a move out of the hotspots,
            // sets scrollBy to 0.
            if (!active || scrollBy == 0) return
            list.scrollBy(0, scrollBy)
            // The list moved under a still finger, so the item under it may have changed.
            updateSelection(list, lastX, lastY)
            list.postOnAnimation(this)
        }
    }

    fun setSelectionProcessor(processor: DragSelectionProcessor): DragSelectionTouchListener {
        this.processor = processor
        return this
    }

    /** In dp. */
    fun setHotspotHeight(height: Int): DragSelectionTouchListener {
        hotspotHeight = height
        return this
    }

    fun setHotspotOffsetTop(offset: Int): DragSelectionTouchListener {
        hotspotOffsetTop = offset
        return this
    }

    fun setHotspotOffsetBottom(offset: Int): DragSelectionTouchListener {
        hotspotOffsetBottom = offset
        return this
    }

    fun setHotspotEnabled(enabled: Boolean): DragSelectionTouchListener {
        hotspotEnabled = enabled
        return this
    }

    fun setAutoScrollEnabled(enabled: Boolean): DragSelectionTouchListener {
        autoScrollEnabled = enabled
        return this
    }

    fun setDragEnabled(enabled: Boolean): DragSelectionTouchListener {
        dragEnabled = enabled
        return this
    }

    fun startDragSelection(position: Int) {
        if (!dragEnabled || position == RecyclerView.NO_POSITION) return
        active = true
        start = position
        end = position
        processor?.onSelectionStarted(position)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        recyclerView = rv
        if (!active) return false
        if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) {
            finish()
            return false
        }
        // Returning true routes the rest of the gesture to onTouchEvent, so the list does not
        // scroll it.
        return true
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        if (!active) return
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                lastX = e.x
                lastY = e.y
                updateSelection(rv, e.x, e.y)
                if (hotspotEnabled && autoScrollEnabled) {
                    val hotspot = hotspotHeight * rv.resources.displayMetrics.density
                    // autoScroll is posted only when scrolling starts, so a single loop runs at a
                    // time.
                    val wasScrolling = scrollBy != 0
                    scrollBy = when {
                        e.y < hotspotOffsetTop + hotspot -> -SCROLL_STEP
                        // Example: height 1000, no offsets, and 56 dp at density 2 (112 px). A y
                        // below 112 scrolls up and a y above 888 scrolls down.
                        e.y > rv.height - hotspotOffsetBottom - hotspot -> SCROLL_STEP
                        else -> 0
                    }
                    if (scrollBy != 0 && !wasScrolling) rv.postOnAnimation(autoScroll)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> finish()
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    private fun updateSelection(rv: RecyclerView, x: Float, y: Float) {
        val child = rv.findChildViewUnder(x, y) ?: return
        val position = rv.getChildAdapterPosition(child)
        // Unbound positions and repeats of the last position change nothing.
        if (position == RecyclerView.NO_POSITION || position == end) return
        val oldStart = minOf(start, end)
        val oldEnd = maxOf(start, end)
        end = position
        // Example: start 5, end 8, finger now on 3. The old range is [5,8] and the new one is
        // [3,5].
        processor?.onSelectChange(oldStart, oldEnd, minOf(start, end), maxOf(start, end))
    }

    private fun finish() {
        active = false
        scrollBy = 0
        processor?.onSelectionFinished(end)
    }

    private companion object {
        const val SCROLL_STEP = 16
    }
}
