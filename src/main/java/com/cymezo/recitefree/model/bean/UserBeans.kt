/*
 * Declares user data and the login answers; cert_status defaults to -1, so an answer without it
 * reads as not certified.
 */
package com.cymezo.recitefree.model.bean

/**
 * cert_status: -1 not certified, 0 under review, 1 certified.
 */
data class UserInfo(
    val real_name: String? = null,
    val cert_status: Int = -1,
    val remaining_use_days: Int = 0
)

data class UserInfoResponse(val user_info: UserInfo? = null) : BaseResponse()

/**
 * token is null unless the server sends one.
 */
data class LoginResponse(
    val token: String? = null,
    val user_info: UserInfo? = null
) : BaseResponse()

class UpdateUserResponse : BaseResponse()

class ImageCodeResponse : BaseResponse()

/**
 * One upload URL per certification photo; the keys are the photo names.
 */
data class UploadUrls(
    val ID_A: String? = null,
    val ID_B: String? = null,
    val teacher_cert: String? = null
)
