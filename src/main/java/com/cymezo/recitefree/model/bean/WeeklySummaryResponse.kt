/*
 * Response wrapper carrying a weekly summary alongside the shared BaseResponse fields.
 */
package com.cymezo.recitefree.model.bean

data class WeeklySummaryResponse(
        val week_summary: WeekSummary
) : BaseResponse()
