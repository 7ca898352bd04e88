/*
 * Response body that adds the latest VersionInfo to the members inherited from BaseResponse.
 */
package com.cymezo.recitefree.model.bean

data class NewVersionResponse(
    val last_version_info: VersionInfo
) : BaseResponse()
