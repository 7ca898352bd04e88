/*
 * Holds a state code and optional data in plain fields; the state starts at 0 and the data at
 * null.
 */
package com.cymezo.baselib.state

/** A page's loading state (2 error, 3 request finished, 4 empty, 5 has data) with its data. */
class UiState<T> {
    private var mState = 0
    private var mData: T? = null

    fun setState(state: Int) {
        mState = state
    }

    fun getState(): Int = mState

    fun setData(data: T) {
        mData = data
    }

    fun getData(): T? = mData
}
