/*
 * Stand-in for the native recognisers libChineseVoice.so and libEnglishVoice.so (on-device
 * speech recognition with .mnn models, which can't be had here).
 *
 * It takes the audio the app feeds it and, for what it "hears", answers the text of the Java
 * system property "recite.heard" (read through JNI). Every half second of audio fed (8000
 * samples at 16 kHz), and when the app marks the end of the stream, it reports a result ready
 * (1) if that text differs from the last one it answered; the next inference / getResults call
 * returns it. After the end of a stream it forgets the last answer, so a new recitation starts
 * fresh. Built twice by the Maven build: -DCHINESE_VOICE exports com.cymezo.voice.ChineseVoice's
 * natives, -DENGLISH_VOICE those of com.cymezo.voice.EnglishVoice.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define SEGMENT_SAMPLES 8000

static long fed;          /* samples fed since the last segment */
static char *last;        /* the text last answered */
static char *pending;     /* the text the next inference returns */

static char *heard(JNIEnv *env) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                      "(Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, "recite.heard");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, key);
    if (value == NULL) return NULL;
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    char *copy = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, value, chars);
    return copy;
}

/* 1 when a result is ready, else 0 */
static jint feed(JNIEnv *env, jint size, jboolean end) {
    fed += size;
    if (fed < SEGMENT_SAMPLES && !end) return 0;
    fed = 0;
    jint ready = 0;
    char *text = heard(env);
    if (text != NULL && text[0] != '\0' && (last == NULL || strcmp(text, last) != 0)) {
        free(pending);
        pending = strdup(text);
        free(last);
        last = text;
        ready = 1;
    } else {
        free(text);
    }
    if (end) {
        free(last);
        last = NULL;
    }
    return ready;
}

static jstring result(JNIEnv *env) {
    return (*env)->NewStringUTF(env, pending == NULL ? "" : pending);
}

#ifdef CHINESE_VOICE
JNIEXPORT jlong JNICALL Java_com_cymezo_voice_ChineseVoice_initModel(JNIEnv *env, jobject self, jstring modelPath) {
    return 1;
}

JNIEXPORT jint JNICALL Java_com_cymezo_voice_ChineseVoice_addStream(JNIEnv *env, jobject self, jlong handle,
                                                                    jshortArray data, jint size, jboolean ifEnd) {
    return feed(env, size, ifEnd);
}

JNIEXPORT jstring JNICALL Java_com_cymezo_voice_ChineseVoice_inference(JNIEnv *env, jobject self, jlong handle) {
    return result(env);
}

JNIEXPORT jstring JNICALL Java_com_cymezo_voice_ChineseVoice_info(JNIEnv *env, jobject self, jlong handle) {
    return (*env)->NewStringUTF(env, "stand-in recogniser: answers the system property recite.heard");
}
#endif

#ifdef ENGLISH_VOICE
JNIEXPORT jboolean JNICALL Java_com_cymezo_voice_EnglishVoice_initModel(JNIEnv *env, jobject self, jstring modelPath) {
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_cymezo_voice_EnglishVoice_prepareText(JNIEnv *env, jobject self, jstring textInfo) {
    return JNI_TRUE;
}

JNIEXPORT jint JNICALL Java_com_cymezo_voice_EnglishVoice_add_1fragment(JNIEnv *env, jobject self, jshortArray buffer,
                                                                       jint size, jboolean end) {
    return feed(env, size, end);
}

JNIEXPORT jstring JNICALL Java_com_cymezo_voice_EnglishVoice_getResults(JNIEnv *env, jobject self) {
    return result(env);
}
#endif
