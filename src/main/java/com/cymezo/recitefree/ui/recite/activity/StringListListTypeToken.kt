package com.cymezo.recitefree.ui.recite.activity

import com.google.gson.reflect.TypeToken

/**
 * Subclassing captures the nested List<List<String>> type for Gson deserialization.
 */
class StringListListTypeToken : TypeToken<List<List<String>>>()
