/*
 * Derives every server address from one base URL that is read from a system property on each
 * access, and provides the cache folder and the punctuation lists.
 */
package com.cymezo.recitefree.config

import com.cymezo.recitefree.App
import java.io.File

/**
 * Addresses and folders. Every address comes from one setting, the server's base URL: the system
 * property "recite.server" (default http://localhost:8080/, the server stand-in on this machine).
 */
object Config {
    val baseUrl: String
        get() = System.getProperty("recite.server", "http://localhost:8080/").let { if (it.endsWith("/")) it else "$it/" }

    val domainUrl: String
        get() = baseUrl

    /** The Chinese recitation websocket. */
    val baseWsUrl: String
        get() = baseUrl.replaceFirst("http", "ws") + "ws/recite"

    /** The English recitation websocket. */
    fun getWebSocketUrl(): String = baseUrl.replaceFirst("http", "ws") + "ws/recite_en"

    val userServiceUrl: String
        get() = baseUrl + "page/user_agreement"

    val privacyUrl: String
        get() = baseUrl + "page/privacy"

    val childServiceUrl: String
        get() = baseUrl + "page/child_privacy"

    val verfingUrl: String?
        get() = baseUrl + "verify"

    /**
     * Ends with a slash, ready for a path part after it.
     */
    val shareVoiceUrl: String
        get() = baseUrl + "share/"

    /** Recordings and screenshots; SettingActivity's clear-cache removes them. */
    val baseFolderName: File
        get() = File(App.instance.externalCacheDir ?: App.instance.cacheDir, "recite").apply { mkdirs() }

    /** Every punctuation mark a text may hold. */
    val allSymbal: List<String> = "，。！？；：、“”‘’（）《》〈〉【】「」『』…—·,.!?;:'\"()[]<>-~".map { it.toString() }

    /** The marks that end or split a sentence, left out of the error list. */
    val sentenceSymbal: List<String> = "，。！？；：、“”‘’…—,.!?;:'\"".map { it.toString() }
}
