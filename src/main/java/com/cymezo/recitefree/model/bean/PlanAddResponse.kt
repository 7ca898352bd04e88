/*
 * Response body that adds the resulting Plan to the members inherited from BaseResponse.
 */
package com.cymezo.recitefree.model.bean

data class PlanAddResponse(
    val plan: Plan
) : BaseResponse()
