package com.cymezo.recitefree.ui.recite.viewmodel

import com.google.gson.reflect.TypeToken

/**
 * 字符串二维列表的 Gson 解析类型
 */
class StringListListTypeToken : TypeToken<List<List<String>>>()
