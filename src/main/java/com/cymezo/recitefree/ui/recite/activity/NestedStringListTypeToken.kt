package com.cymezo.recitefree.ui.recite.activity

import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the generic type, so Gson can parse nested string lists.
 */
internal class NestedStringListTypeToken : TypeToken<List<List<String>>>()
