package com.cymezo.recitefree.ui.recite.viewmodel

import com.google.gson.reflect.TypeToken
import com.cymezo.recitefree.model.bean.Detail

/**
 * Detail 列表的 Gson 解析类型
 */
class DetailListTypeToken : TypeToken<List<Detail>>()
