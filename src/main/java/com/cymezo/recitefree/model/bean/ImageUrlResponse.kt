/*
 * Response body that adds an UploadUrls value to the members inherited from BaseResponse.
 */
package com.cymezo.recitefree.model.bean

data class ImageUrlResponse(
    val upload_urls: UploadUrls
) : BaseResponse()
