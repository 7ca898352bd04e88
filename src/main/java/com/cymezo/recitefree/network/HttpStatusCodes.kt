package com.cymezo.recitefree.network

/**
 * HTTP成功响应状态码
 */
const val HTTP_SUCCESS = 200
