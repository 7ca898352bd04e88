/*
 * Captures the generic List<Detail> type so Gson can deserialize JSON lists.
 */
package com.cymezo.recitefree.ui.recite.activity

import com.google.gson.reflect.TypeToken
import com.cymezo.recitefree.model.bean.Detail

class DetailListTypeToken : TypeToken<List<Detail>>()
