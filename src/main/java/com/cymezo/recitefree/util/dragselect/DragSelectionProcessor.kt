/*
 * Keeps a drag's selection in step with the range it covers. onSelectionStarted snapshots the
 * whole selection and the first item's state, then toggles that item. Each onSelectChange compares
 * the old and new covered ranges and sends only the indexes that enter or leave, grouped into runs
 * of equal state. The snapshot and firstWasSelected carry over between these calls, so every drag
 * must begin with onSelectionStarted.
 */
package com.cymezo.recitefree.util.dragselect

/**
 * Turns a drag over a range of items into selection changes. In FirstItemDependent mode the first
 * item is toggled and every item the drag covers takes its new state; items the drag leaves again
 * get back the state they had before the drag.
 */
class DragSelectionProcessor(private val selectionHandler: SelectionHandler) {

    enum class Mode {
        FirstItemDependent
    }

    interface SelectionHandler {
        fun getSelection(): List<Int>
        fun isSelected(index: Int): Boolean
        fun updateSelection(start: Int, end: Int, isSelected: Boolean, calledFromOnStart: Boolean)
    }

    interface SelectionListener {
        fun onSelectionStarted(start: Int, isSelected: Boolean)
        fun onSelectionFinished(end: Int)
    }

    private var mode = Mode.FirstItemDependent
    private var listener: SelectionListener? = null
    /**
     * Indexes that the drag leaves again are restored by their membership in this snapshot.
     */
    private var originalSelection: Set<Int> = emptySet()
    private var firstWasSelected = false

    fun setMode(mode: Mode): DragSelectionProcessor {
        this.mode = mode
        return this
    }

    fun setListener(listener: SelectionListener?): DragSelectionProcessor {
        this.listener = listener
        return this
    }

    fun onSelectionStarted(start: Int) {
        originalSelection = selectionHandler.getSelection().toSet()
        firstWasSelected = selectionHandler.isSelected(start)
        selectionHandler.updateSelection(start, start, !firstWasSelected, true)
        listener?.onSelectionStarted(start, firstWasSelected)
    }

    /**
     * The drag went from covering [oldStart, oldEnd] to [newStart, newEnd].
     */
    fun onSelectChange(oldStart: Int, oldEnd: Int, newStart: Int, newEnd: Int) {
        val from = minOf(oldStart, newStart)
        val to = maxOf(oldEnd, newEnd)
        var runStart = -1
        var runState = false
        // The loop goes one past to, where state is null, so a run still open at to gets flushed.
        // Example: old [3,5] and new [3,7] give a single call updateSelection(6, 7,
        // !firstWasSelected, false), because 3 to 5 lie in both ranges.
        for (index in from..to + 1) {
            val state = when {
                index > to -> null
                index in newStart..newEnd -> !firstWasSelected
                else -> index in originalSelection
            }
            val changed = state != null && (index !in oldStart..oldEnd || index !in newStart..newEnd)
            // A run closes when the next index is unchanged or needs the other state.
            if (runStart >= 0 && (!changed || state != runState)) {
                selectionHandler.updateSelection(runStart, index - 1, runState, false)
                runStart = -1
            }
            if (changed && runStart < 0) {
                runStart = index
                runState = state!!
            }
        }
    }

    fun onSelectionFinished(end: Int) {
        listener?.onSelectionFinished(end)
    }
}
