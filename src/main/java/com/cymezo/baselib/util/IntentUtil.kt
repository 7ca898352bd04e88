/*
 * Copies key and value pairs into an Intent's extras, choosing the putExtra overload by each
 * value's runtime type; both withExtras forms forward here.
 */
package com.cymezo.baselib.util

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/** Puts each pair into the intent's extras by the type of its value, and returns the intent. */
fun fillIntentArguments(intent: Intent, vararg params: Pair<String, Any?>): Intent {
    // The first matching branch wins, so String comes before CharSequence and Bundle before
    // Parcelable, and a value that is both Parcelable and Serializable goes in as Parcelable; any
    // other type throws.
    params.forEach { (key, value) ->
        when (value) {
            // The cast picks one putExtra overload, since a bare null would match several.
            null -> intent.putExtra(key, null as Serializable?)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is CharSequence -> intent.putExtra(key, value)
            is Bundle -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("extra $key has an unsupported type ${value.javaClass.name}")
        }
    }
    return intent
}

fun Intent.withExtras(vararg params: Pair<String, Any?>): Intent = fillIntentArguments(this, *params)

object IntentUtil {
    fun withExtras(intent: Intent, vararg params: Pair<String, Any?>): Intent = fillIntentArguments(intent, *params)
}
