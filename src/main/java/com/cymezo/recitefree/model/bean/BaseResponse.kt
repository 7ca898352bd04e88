/*
 * Holds the status and message every answer shares; isSuccess compares status with HTTP_SUCCESS,
 * and status is 0 until set.
 */
package com.cymezo.recitefree.model.bean

import com.cymezo.recitefree.network.HTTP_SUCCESS

/**
 * The flat envelope of every answer: status and msg sit beside the payload fields of the
 * subclass, so a subclass must not declare them again.
 */
open class BaseResponse {
    var status: Int = 0
    var msg: String? = null

    fun isSuccess(): Boolean = status == HTTP_SUCCESS
}
