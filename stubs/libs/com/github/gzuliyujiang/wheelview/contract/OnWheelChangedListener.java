// Stand-in for gzuliyujiang WheelView (com.github.gzuliyujiang.wheelview, not served by Maven Central): only the members this app calls.
// Listener of a WheelView: told when the wheel is dragged and when an item becomes the selected one.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    /** The wheel moved by {@code offset} pixels while being dragged. */
    void onWheelScrolled(WheelView view, int offset);

    /** The item at {@code position} became the selected one (drag ended, item tapped, or setSelectedPosition). */
    void onWheelSelected(WheelView view, int position);

    /** Drag state changed: {@link WheelView#SCROLL_STATE_DRAGGING} or {@link WheelView#SCROLL_STATE_IDLE}. */
    void onWheelScrollStateChanged(WheelView view, int state);

    /** A cyclic wheel went round once (never called: this wheel does not loop). */
    void onWheelLoopFinished(WheelView view);
}
