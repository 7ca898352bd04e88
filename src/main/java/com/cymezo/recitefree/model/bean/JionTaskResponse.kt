/*
 * Response body that adds the returned StudentTask to the members inherited from BaseResponse.
 */
package com.cymezo.recitefree.model.bean

data class JionTaskResponse(
    val task: StudentTask
) : BaseResponse()
