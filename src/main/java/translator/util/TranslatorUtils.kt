/*
 * Static helpers for a translator app, plus an abstract base for building typefaces from font
 * files. The companion's helpers launch intents (share, email, store, browser, full screen,
 * subscription) and show toasts, menus and animations. They also fetch translations by trying
 * several endpoints in turn, each URL built by buildTranslateUrl and read by fetchUrl, and convert
 * between JSONObject/JSONArray, JsonReader/JsonWriter and Bundle through mutually recursive read
 * and write pairs. Further helpers wrap Google Play services Tasks and coroutine continuations,
 * classify ad requests, and blend colors in linear light via srgbToLinear and linearToSrgb. The
 * companion's mutable flags are shared process-wide through @JvmField and are read or written here
 * without any locking.
 */
package translator.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Html
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.JsonReader
import android.util.JsonToken
import android.util.JsonWriter
import android.util.Pair
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.Toast
import com.google.android.gms.internal.ads.AdRequestParcel
import com.google.android.gms.internal.ads.AdServiceConfig
import com.google.android.gms.ads.AdSize
import adapters.BindingAdapters
import com.google.android.gms.internal.ads.As
import com.google.android.gms.internal.ads.I7
import com.google.android.gms.internal.ads.Kd
import com.google.android.gms.internal.ads.Nl
import com.google.android.gms.internal.ads.ts
import com.google.android.gms.internal.ads.vt
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.soldelor.translate.languagetranslator.languages.R
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityFullScreen
import com.soldelor.translate.languagetranslator.languages.utils.billing.ActivitySubscription
import utils.AnalyticsUtils
import app.utils.ClipboardHelper
import app.languages.data.LanguageDataProvider
import androidx.core.provider.FontsContractCompat.FontInfo
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
import androidx.core.graphics.TypefaceCompatUtil
import listeners.MenuItemOnMenuItemClickListener
import android.util.Log
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import com.google.android.gms.internal.ads.EventRunnable
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.net.URL
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.net.HttpURLConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.pow

abstract class TranslatorUtils {
    companion object {
        /**
         * Process-wide switches and tuning values with their start values. None of the methods in
         * this class reads them, so what each one changes depends entirely on the code that reads
         * it elsewhere.
         */
        @JvmField var hasFeatureA = false
        @JvmField var feedbackSent = false
        @JvmField var keepScreenOnEnabled = false
        @JvmField var adsEnabled = true
        @JvmField var hasFeatureE = false
        @JvmField var fullScreenEnabled = true
        @JvmField var menuEnabled = true
        @JvmField var subscriptionEnabled = true
        @JvmField var animationEnabled = true
        @JvmField var toastEnabled = true
        @JvmField var translateEnabled = true
        @JvmField var storeEnabled = true
        /**
         * The values whose names end in Seconds are counts of seconds, stored as Long;
         * threadPoolSize is the only Int among these tuning values.
         */
        @JvmField var retryDelaySeconds = 3L
        @JvmField var cacheTimeoutSeconds = 30L
        @JvmField var minRetryDelay = 1L
        @JvmField var maxTimeoutSeconds = 30L
        @JvmField var minBackoffSeconds = 1L
        @JvmField var retryTimeoutSeconds = 15L
        @JvmField var maxRetryCount = 4L
        @JvmField var threadPoolSize = 4
        @JvmField var isInitialized = false
        /**
         * Starts as null and is never assigned by the methods below.
         */
        @JvmField var workerThread: Thread? = null
        @JvmField var debugEnabled = false
        @JvmField var loggingEnabled = false
        @JvmField var networkReady = false
        @JvmField var autoRetryEnabled = true
        @JvmField var pendingRequest = false
        @JvmField var cacheEnabled = true
        @JvmField var premiumUser = false
        @JvmField var adsLoaded = false
        @JvmField var rewardGranted = false
        @JvmField var bannerEnabled = true
        @JvmField var interstitialEnabled = true
        @JvmField var nativeAdEnabled = true
        @JvmField var rewardedEnabled = true
        @JvmField var appOpenAdEnabled = true
        @JvmField var splashEnabled = true
        @JvmField var offlineModeEnabled = true
        @JvmField var darkModeEnabled = true
        @JvmField var firstRunDone = false
        @JvmField var rateDialogShown = false
        @JvmField var vibrationEnabled = true
        @JvmField var soundEnabled = false
        @JvmField var wifiOnly = false
        @JvmField var trackingEnabled = false
        @JvmField var analyticsEnabled = true
        @JvmField var crashReportingEnabled = true
        @JvmField var debugMode = false
        // Ad switches the pages read: the camera result page's native ad, and whether the
        // language list loads its interstitial again.
        @JvmField var cameraNativeAdEnabled = true
        @JvmField var languageListAdReload = true

        @JvmStatic
        fun isTextTooLongForUrl(s: String): Boolean {
            return try {
                URLEncoder.encode(s, LanguageDataProvider.charset).length > 4000
            } catch (e: Exception) {
                s.length > 4000
            } catch (e: OutOfMemoryError) {
                s.length > 4000
            }
        }

        @JvmStatic
        fun sendFeedbackEmail(context: Activity) {
            try {
                val intentForEmail = Intent(Intent.ACTION_SENDTO)
                val emailIntentBuilder = StringBuilder()
                    .append("mailto:")
                    .append("feedback@translator.example")
                    .append("?cc=")
                    .append("&subject=")
                    .append(Uri.encode("Feedback Translator Ver 5"))
                    .append("&body=")
                    .append(Uri.encode(""))
                intentForEmail.data = Uri.parse(emailIntentBuilder.toString())
                // NEW_TASK starts the mail app in its own task rather than stacking it on the
                // caller's.
                intentForEmail.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                if (intentForEmail.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intentForEmail)
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun clearKeepScreenOn(context: Activity) {
            try {
                context.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun fetchUrl(str: String): String {
            val stringBuilder = StringBuilder()
            var httpURLConnection: HttpURLConnection? = null
            var bufferedReader: BufferedReader? = null
            try {
                // The cast needs an http or https URL. Any other scheme throws, is caught, and
                // gives an empty result.
                httpURLConnection = FirebasePerfUrlConnection.instrument(
                    URL(str).openConnection()
                ) as HttpURLConnection
                httpURLConnection.requestMethod = "GET"
                // Connect and read timeouts are each 2000 ms; a slow server makes the method
                // return empty rather than wait.
                httpURLConnection.connectTimeout = 2000
                httpURLConnection.readTimeout = 2000
                // setRequestProperty replaces any earlier value for that header, while the
                // addRequestProperty calls below append one, so a header can appear more than
                // once.
                httpURLConnection.setRequestProperty(
                    LanguageDataProvider.charsetHeaderName,
                    LanguageDataProvider.charset
                )
                httpURLConnection.addRequestProperty(
                    LanguageDataProvider.extraHeaderName,
                    LanguageDataProvider.extraHeaderValue
                )
                httpURLConnection.addRequestProperty("Content-Type", "application/json; charset=UTF-8")
                httpURLConnection.addRequestProperty("Accept", "application/json")
                httpURLConnection.connect()
                // Only exactly 200 is read; 204, redirects that are not followed and error codes
                // all leave the builder empty.
                if (httpURLConnection.responseCode == 200) {
                    val inputStreamReader = InputStreamReader(
                        httpURLConnection.inputStream,
                        LanguageDataProvider.charset
                    )
                    bufferedReader = BufferedReader(inputStreamReader)
                    var line = bufferedReader.readLine()
                    // readLine strips line terminators and nothing is put back, so a body of
                    // "a\nb" comes back as "ab". JSON still parses because the strings in it carry
                    // escaped newlines.
                    while (line != null) {
                        stringBuilder.append(line)
                        line = bufferedReader.readLine()
                    }
                    // The reader is closed again in the finally block; each close there sits in
                    // its own try, so a second close cannot escape.
                    inputStreamReader.close()
                }
            } catch (e: Exception) {
            } finally {
                // Disconnect and close each have their own try, so a failure in one does not skip
                // the other, and neither can replace the already computed result.
                try {
                    httpURLConnection?.disconnect()
                } catch (e: Exception) {
                }
                try {
                    bufferedReader?.close()
                } catch (e: Exception) {
                }
            }
            return stringBuilder.toString()
        }

        @JvmStatic
        fun shareText(context: Activity, str: String) {
            try {
                when {
                    str.isEmpty() -> {
                        showToast(context, context.getString(R.string.str_no_translated_text))
                    }
                    else -> {
                        val intentForSharingText = Intent()
                        intentForSharingText.action = "android.intent.action.SEND"
                        intentForSharingText.type = "text/plain"
                        intentForSharingText.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intentForSharingText.putExtra("android.intent.extra.TEXT", str)
                        // The check runs on the inner SEND intent; with no app able to receive
                        // plain text, nothing is shown and no error is reported.
                        if (intentForSharingText.resolveActivity(context.packageManager) != null) {
                            context.startActivity(Intent.createChooser(intentForSharingText, null))
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun openFullScreenText(context: Activity, str: String) {
            when {
                str.isEmpty() -> {
                    showToast(context, context.getString(2131820895))
                }
                else -> {
                    // The text travels in the extra "translatedText", which is the key the
                    // receiving activity has to read.
                    context.startActivity(
                        Intent(context, ActivityFullScreen::class.java)
                            .putExtra("translatedText", str)
                    )
                }
            }
        }

        @JvmStatic
        fun showTranslatedItemMenu(
            context: Activity,
            str: String,
            view: View,
            clipboardHelper: ClipboardHelper
        ) {
            try {
                val popupMenu = PopupMenu(context, view)
                popupMenu.inflate(R.menu.menu_translated_item)
                popupMenu.setOnMenuItemClickListener(
                    MenuItemOnMenuItemClickListener(clipboardHelper, context, str)
                )
                // setForceShowIcon exists only from API 29 (Q); on older devices the menu is shown
                // without icons.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    popupMenu.setForceShowIcon(true)
                }
                popupMenu.show()
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun openSubscriptionScreen(context: Activity, adsRepository: AnalyticsUtils, isFromSplash: Boolean) {
            adsRepository.logEvent("SUBSCRIPTION_SCREEN")
            context.startActivity(
                Intent(context, ActivitySubscription::class.java)
                    .putExtra("IsFromSplash", isFromSplash)
            )
        }

        @JvmStatic
        fun rotateArrow(imageView: ImageView) {
            try {
                val animation = RotateAnimation(
                    0.0f, 180.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                animation.duration = 250L
                animation.fillAfter = true
                imageView.startAnimation(animation)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun showToast(context: Activity, message: String) {
            try {
                if (!context.isFinishing && !context.isDestroyed) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Tries the translation endpoints one after another until one of them yields text,
         * then passes the text and the detected source language to [callback].
         */
        @JvmStatic
        fun translateText(str: String, targetLang: String, sourceLang: String, callback: (String, String) -> Unit) {
            val result = StringBuilder()
            var detectedLang = ""
            try {
                // Stage one expects an array whose element 0 is a list of segments, each segment
                // having its translated text at index 0, and whose element 2 is the detected
                // language. For example, [[["Hola ",...],["mundo",...]],null,"en"] gives "Hola
                // mundo" and "en".
                val content = fetchUrl(
                    buildTranslateUrl(
                        LanguageDataProvider.arrayUrl,
                        str,
                        targetLang,
                        sourceLang,
                    )
                )
                if (content.isNotEmpty()) {
                    try {
                        val jsonArray = JSONArray(content)
                        val jsonArray2 = jsonArray.getJSONArray(0)
                        try {
                            // This has its own try, so a response without index 2 still keeps its
                            // segments.
                            detectedLang = jsonArray.getString(2)
                        } catch (e: Exception) {}
                        for (i in 0 until jsonArray2.length()) {
                            val childJson = jsonArray2.getJSONArray(i).getString(0)
                            // A JSON null segment comes back from getString as the literal text
                            // "null", so that text is dropped together with empty strings.
                            if (!TextUtils.isEmpty(childJson) && childJson != "null") {
                                result.append(childJson)
                            }
                        }
                    } catch (e: Exception) {}
                }
                // Each later stage runs only when every earlier stage produced no text, so the
                // first non-empty result wins.
                if (result.toString().isEmpty()) {
                    val sentencesContent = fetchUrl(
                        buildTranslateUrl(LanguageDataProvider.sentencesUrl, str, targetLang, sourceLang)
                    )
                    if (sentencesContent.isNotEmpty()) {
                        try {
                            // nextValue picks the type from the first token, so one request can be
                            // handled as an object with sentences or as a plain array.
                            val parsed = JSONTokener(sentencesContent).nextValue()
                            if (parsed is JSONObject) {
                                // In the object form each sentence adds "trans" and, when present,
                                // the separator followed by "translit". For example,
                                // {"sentences":[{"trans":"Hola"},{"translit":"x"}]} becomes "Hola"
                                // + separator + "x".
                                if (parsed.has("sentences")) {
                                    val sentences = parsed.getJSONArray("sentences")
                                    for (i in 0 until sentences.length()) {
                                        val sentence = sentences.getJSONObject(i)
                                        if (sentence != null) {
                                            if (sentence.has("trans")) {
                                                result.append(sentence.getString("trans"))
                                            }
                                            if (sentence.has("translit")) {
                                                result.append(LanguageDataProvider.transliterationSeparator)
                                                result.append(sentence.getString("translit"))
                                            }
                                        }
                                    }
                                }
                            } else if (parsed is JSONArray) {
                                // In the array form, a two-element inner array [text, language]
                                // adds the text and sets the language, so the last such pair
                                // decides detectedLang. Inner arrays of any other length add only
                                // their first element.
                                for (i in 0 until parsed.length()) {
                                    val item = parsed.get(i)
                                    if (item is JSONArray) {
                                        if (item.length() == 2) {
                                            result.append(item.getString(0))
                                            detectedLang = item.getString(1)
                                        } else {
                                            result.append(item.getString(0))
                                        }
                                    } else {
                                        // A plain element is appended through getString, which
                                        // turns numbers into text, for example 5 into "5".
                                        result.append(parsed.getString(i))
                                    }
                                }
                            } else if (parsed is ArrayList<*>) {
                                for (i in 0 until parsed.size) {
                                    val item = parsed[i]
                                    if (item is ArrayList<*>) {
                                        if (item.size == 2) {
                                            result.append(item[0])
                                            detectedLang = item[1]!!.toString()
                                        } else {
                                            result.append(item[0])
                                        }
                                    } else if (item is String) {
                                        result.append(item)
                                    }
                                }
                            }
                        } catch (e: Exception) {}
                    }
                    // Stage three repeats stage one's parsing against another endpoint.
                    if (result.toString().isEmpty()) {
                        val fallbackContent = fetchUrl(
                            buildTranslateUrl(LanguageDataProvider.arrayFallbackUrl, str, targetLang, sourceLang)
                        )
                        if (fallbackContent.isNotEmpty()) {
                            try {
                                val jsonArray = JSONArray(fallbackContent)
                                val jsonArray2 = jsonArray.getJSONArray(0)
                                try {
                                    detectedLang = jsonArray.getString(2)
                                } catch (e: Exception) {}
                                for (i in 0 until jsonArray2.length()) {
                                    val childJson = jsonArray2.getJSONArray(i).getString(0)
                                    if (!TextUtils.isEmpty(childJson) && childJson != "null") {
                                        result.append(childJson)
                                    }
                                }
                            } catch (e: Exception) {}
                        }
                        if (result.toString().isEmpty()) {
                            val htmlContent = fetchUrl(
                                buildTranslateUrl(LanguageDataProvider.htmlUrl, str, targetLang, sourceLang)
                            )
                            if (htmlContent.isNotEmpty()) {
                                try {
                                    // Cut the translation out of the returned HTML page
                                    val startMarker = LanguageDataProvider.htmlStartMarker
                                    // If the start marker is missing, indexOf gives -1 and the cut
                                    // begins at startMarker.length - 1, so the text is taken from
                                    // near the top of the page instead of throwing.
                                    val afterStart = htmlContent.substring(
                                        htmlContent.indexOf(startMarker) + startMarker.length
                                    )
                                    val endMarker = LanguageDataProvider.htmlEndMarker
                                    // split keeps only the text before the first end marker; if
                                    // the end marker is absent, the whole remainder is kept.
                                    val firstPart = afterStart.split(endMarker)[0]
                                    // When the cut text is exactly "html>", the text after the
                                    // fallback marker is used instead. In every other case the
                                    // first part is joined, through the transliteration separator,
                                    // to the text after the secondary marker.
                                    val extracted = if (firstPart == "html>") {
                                        val fallbackMarker = LanguageDataProvider.fallbackMarker
                                        val afterFallback = htmlContent.substring(
                                            htmlContent.indexOf(fallbackMarker) + fallbackMarker.length
                                        )
                                        afterFallback.split(endMarker)[0]
                                    } else {
                                        val separator = LanguageDataProvider.transliterationSeparator
                                        val secondaryMarker = LanguageDataProvider.secondaryMarker
                                        val afterSecondary = htmlContent.substring(
                                            htmlContent.indexOf(secondaryMarker) + secondaryMarker.length
                                        )
                                        firstPart + separator + afterSecondary.split(endMarker)[0]
                                    }
                                    result.append(extracted)
                                } catch (e: Exception) {}
                            }
                            // The last stage has no inner try: a parse error or a missing
                            // "responseData" or "translatedText" jumps to the outer catch, and
                            // result stays empty.
                            if (result.toString().isEmpty()) {
                                val responseContent = fetchUrl(
                                    buildTranslateUrl(LanguageDataProvider.responseDataUrl, str, targetLang, sourceLang)
                                )
                                if (responseContent.isNotEmpty()) {
                                    result.append(
                                        JSONObject(responseContent).getJSONObject("responseData")
                                            .getString("translatedText")
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }
            // Reached after success, after every stage has failed, and after any caught exception
            // or out-of-memory error.
            callback(result.toString(), detectedLang)
        }

        @JvmStatic
        fun openPlayStoreListing(context: Activity, packageName: String) {
            try {
                val uri = Uri.parse("market://details?id=" + packageName)
                val intentDownloadStore = Intent()
                intentDownloadStore.action = "android.intent.action.VIEW"
                intentDownloadStore.data = uri
                intentDownloadStore.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                if (intentDownloadStore.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intentDownloadStore)
                } else {
                    openUrlInBrowser(
                        context,
                        "https://play.google.com/store/apps/details?id=" + packageName
                    )
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun openUrlInBrowser(context: Activity, url: String) {
            try {
                val intentForDownloadStore = Intent()
                intentForDownloadStore.action = "android.intent.action.VIEW"
                intentForDownloadStore.data = Uri.parse(url)
                intentForDownloadStore.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                intentForDownloadStore.addCategory(Intent.CATEGORY_BROWSABLE)

                if (intentForDownloadStore.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intentForDownloadStore)
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun isWithinFourHours(lastTimeMs: Long): Boolean {
            return Date().time - lastTimeMs < 4 * 60 * 60 * 1000L
        }

        /**
         * The combined task holds no result; it fails if any input fails, and is canceled if one
         * is canceled and none has failed.
         */
        @JvmStatic
        fun combineTasks(vararg taskList: Task<*>): Task<*> {
            // A null or empty list yields a task that has already completed with a null result.
            // All entries are checked before any listener is attached, so a null entry never
            // leaves listeners on the other tasks.
            return Tasks.whenAll(*taskList)
        }

        @JvmStatic
        fun whenAllSuccess(vararg task: Task<*>): Task<*> {
            // The result is a list holding each input's result in the order the tasks were passed;
            // any failure fails the whole.
            return Tasks.whenAllSuccess<Any>(*task)
        }

        /**
         * A suspend lambda with a receiver is called with that receiver and a continuation, which
         * is the shape of function, so the cast lets a plain two-argument function be started as
         * one. The return value is either the result or COROUTINE_SUSPENDED; in that case,
         * continuation is resumed later with the result.
         */
        @JvmStatic
        fun invokeWithContinuation(
            value: Any?,
            continuation: Continuation<Any?>,
            function: (Any?, Continuation<Any?>) -> Any?
        ): Any? {
            // A function that is not a suspend lambda runs on a wrapper continuation: the restricted
            // one for an empty context, otherwise one that carries the context.
            @Suppress("UNCHECKED_CAST")
            return (function as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(value, continuation)
        }

        /** Converts a JSON object into a Bundle, recursing into nested objects and arrays. */
        @JvmStatic
        fun jsonToBundle(json: JSONObject?): Bundle? {
            if (json == null) {
                return null
            }
            val keys = json.keys()
            val bundle = Bundle()
            while (keys.hasNext()) {
                val key = keys.next()
                // keys() yields only keys that exist, so opt always returns the stored value here;
                // a JSON null is stored as JSONObject.NULL, falls to the else branch and is only
                // logged.
                val value = json.opt(key) ?: continue
                // The Int, Long and Double branches follow the parsed type of each number: 3 goes
                // in as an Int, 3.0 as a Double.
                when (value) {
                    is Boolean -> bundle.putBoolean(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is String -> bundle.putString(key, value)
                    is JSONArray -> {
                        // An empty array adds nothing for its key, so the key is absent from the
                        // Bundle rather than mapped to an empty array.
                        if (value.length() != 0) {
                            val length = value.length()
                            var first: Any? = null
                            var index = 0
                            // The type of the first non-null element decides the array type for
                            // the whole key. For example, [null, "a", 1] picks strings and stores
                            // [null, "a", "1"], because optString turns 1 into text.
                            while (first == null && index < length) {
                                first = if (!value.isNull(index)) value.opt(index) else null
                                index++
                            }
                            // When every element is null the key is left out, and only a warning
                            // is logged.
                            if (first == null) {
                                Log.w("Ads", "Expected JSONArray with at least 1 non-null element for key:" + key)
                            } else if (first is JSONObject) {
                                val bundles = arrayOfNulls<Bundle>(length)
                                for (i in 0 until length) {
                                    // Entries that are not objects give null from optJSONObject,
                                    // and jsonToBundle(null) returns null, so they become null
                                    // slots.
                                    bundles[i] = if (!value.isNull(i)) jsonToBundle(value.optJSONObject(i)) else null
                                }
                                bundle.putParcelableArray(key, bundles)
                            } else if (first is Number) {
                                val doubles = DoubleArray(value.length())
                                for (i in 0 until length) {
                                    // optDouble yields NaN for null or non-numeric entries, while
                                    // numeric strings are converted. For example, [1, null, "2"]
                                    // becomes [1.0, NaN, 2.0].
                                    doubles[i] = value.optDouble(i)
                                }
                                bundle.putDoubleArray(key, doubles)
                            } else if (first is CharSequence) {
                                val strings = arrayOfNulls<String>(length)
                                for (i in 0 until length) {
                                    strings[i] = if (!value.isNull(i)) value.optString(i) else null
                                }
                                bundle.putStringArray(key, strings)
                            } else if (first is Boolean) {
                                val booleans = BooleanArray(length)
                                for (i in 0 until length) {
                                    // optBoolean gives false for entries that are not booleans,
                                    // but the text "true" counts as true.
                                    booleans[i] = value.optBoolean(i)
                                }
                                bundle.putBooleanArray(key, booleans)
                            } else {
                                Log.w("Ads",
                                    "JSONArray with unsupported type " + first.javaClass.canonicalName +
                                        " for key:" + key
                                )
                            }
                        }
                    }
                    is JSONObject -> bundle.putBundle(key, jsonToBundle(value))
                    else -> Log.w("Ads", "Unsupported type for key:" + key)
                }
            }
            return bundle
        }

        @JvmStatic
        fun getRequestType(res: Bundle): vt {
            val pickedBundle = res.getBundle("com.google.ads.mediation.admob.AdMobAdapter") ?: res
            return when (pickedBundle.getString("query_info_type")) {
                "requester_type_0" -> vt.SCAR_REQUEST_TYPE_ADMOB
                "requester_type_1" -> vt.SCAR_REQUEST_TYPE_INBOUND_MEDIATION
                "requester_type_2" -> vt.SCAR_REQUEST_TYPE_GBID
                "requester_type_3" -> vt.SCAR_REQUEST_TYPE_GOLDENEYE
                "requester_type_4" -> vt.SCAR_REQUEST_TYPE_YAVIN
                "requester_type_5" -> vt.SCAR_REQUEST_TYPE_UNITY
                "requester_type_6" -> vt.SCAR_REQUEST_TYPE_PAW
                "requester_type_7" -> vt.SCAR_REQUEST_TYPE_GUILDER
                "requester_type_8" -> vt.SCAR_REQUEST_TYPE_GAM_S2S
                else -> vt.SCAR_REQUEST_TYPE_UNSPECIFIED
            }
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getTaskResult(task: Task<*>): Any? {
            if (task.isSuccessful()) {
                return task.getResult()
            }
            if (task.isCanceled) {
                throw CancellationException("Task is already canceled")
            }
            throw ExecutionException(task.getException())
        }

        @JvmStatic
        fun getRequesterTypeCode(requesterType: String?): String {
            if (requesterType.isNullOrEmpty()) {
                return "unspecified"
            }
            return when (requesterType) {
                "requester_type_0" -> "0"
                "requester_type_1" -> "1"
                "requester_type_2" -> "2"
                "requester_type_3" -> "3"
                "requester_type_4" -> "4"
                "requester_type_5" -> "5"
                "requester_type_6" -> "6"
                "requester_type_7" -> "7"
                "requester_type_8" -> "8"
                else -> requesterType
            }
        }

        @JvmStatic
        fun getQueryInfoType(parcel: AdRequestParcel?): String? {
            val bundle = parcel?.extras
            return if (bundle != null) bundle.getString("query_info_type") else "unspecified"
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonArrayToList(arr: JSONArray?, dst: ArrayList<String>?): List<String> {
            val out = dst ?: ArrayList()
            arr?.let { a ->
                for (i in 0 until a.length()) {
                    out.add(a.getString(i))
                }
            }
            return out
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readStringList(jr: JsonReader): ArrayList<String> {
            val list = ArrayList<String>()
            jr.beginArray()
            while (jr.hasNext()) {
                list.add(jr.nextString())
            }
            jr.endArray()
            return list
        }

        @JvmStatic
        fun reportEvent(
            context: Nl,
            name: String,
            vararg optionalArgs: Pair<*, *>
        ) {
            if (!(AdServiceConfig.instance.flags.get(I7.t6) as Boolean)) {
                return
            }
            Kd.a.execute(EventRunnable(context, name, optionalArgs, 7))
        }

        @JvmStatic
        fun getRequestSource(adRequest: As): Int {
            if (adRequest.r) return 2
            val parcel = adRequest.d
            val requestInfo = parcel.requestInfo
            val requestString = parcel.requestString
            if (requestInfo == null && requestString == null) return 1
            if (requestInfo != null && requestString != null) return 5
            if (requestInfo != null) return 3
            return 4
        }

        @JvmStatic
        fun srgbToLinear(c: Float): Float {
            return if (c <= 0.04045f) {
                c / 12.92f
            } else {
                ((c + 0.055f) / 1.055f).toDouble().pow(2.4000000953674316).toFloat()
            }
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun readJsonArray(jr: JsonReader): JSONArray {
            val ret = JSONArray()
            jr.beginArray()
            while (jr.hasNext()) {
                val t = jr.peek()
                val tValue = when {
                    JsonToken.BEGIN_ARRAY == t -> readJsonArray(jr)
                    JsonToken.BEGIN_OBJECT == t -> readJsonObject(jr)
                    JsonToken.BOOLEAN == t -> jr.nextBoolean()
                    JsonToken.NUMBER == t -> jr.nextDouble()
                    JsonToken.STRING == t -> jr.nextString()
                    else -> throw IllegalStateException("unexpected json token: $t")
                }
                ret.put(tValue)
            }
            jr.endArray()
            return ret
        }

        @JvmStatic
        fun linearToSrgb(c: Float): Float {
            return if (c <= 0.0031308f) {
                c * 12.92f
            } else {
                (c.toDouble()
                        .pow(0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getOrCreateJsonObject(key: String, json: JSONObject): JSONObject {
            var value: JSONObject
            try {
                value = json.getJSONObject(key)
            } catch (e: JSONException) {
                value = JSONObject()
                json.put(key, value)
            }
            return value
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(appendable: StringBuilder, str: Any?, transform: ((Any?) -> Any?)?) {
            when {
                transform != null -> appendable.append(transform(str) as CharSequence?)
                str == null || str is CharSequence -> appendable.append(str as CharSequence?)
                str is Char -> appendable.append(str)
                else -> appendable.append(str.toString())
            }
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun readJsonObject(jr: JsonReader): JSONObject {
            val ret = JSONObject()
            jr.beginObject()
            while (jr.hasNext()) {
                val n = jr.nextName()
                val t = jr.peek()
                val tValue = when {
                    JsonToken.BEGIN_ARRAY == t -> readJsonArray(jr)
                    JsonToken.BEGIN_OBJECT == t -> readJsonObject(jr)
                    JsonToken.BOOLEAN == t -> jr.nextBoolean()
                    JsonToken.NUMBER == t -> jr.nextDouble()
                    JsonToken.STRING == t -> jr.nextString()
                    else -> throw IllegalStateException("unexpected json token: $t")
                }
                ret.put(n, tValue)
            }
            jr.endObject()
            return ret
        }

        /**
         * Failure throws ExecutionException wrapping the task's exception, cancellation throws
         * CancellationException, and an interrupted wait throws InterruptedException. None of
         * these is declared, so Java callers are not forced to catch them.
         */
        @JvmStatic
        fun await(task: Task<*>): Any? {
            // This blocks the calling thread, so main and handler threads are rejected up front.
            // An already completed task returns at once, without registering listeners.
            // This waits without a time limit until the task succeeds, fails or is canceled.
            return Tasks.await(task)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeJsonArray(jw: JsonWriter, jsonArrayArg: JSONArray) {
            try {
                jw.beginArray()
                for (i in 0 until jsonArrayArg.length()) {
                    val value = jsonArrayArg[i]
                    when (value) {
                        is String -> jw.value(value)
                        is Number -> jw.value(value)
                        is Boolean -> jw.value(value)
                        is JSONObject -> writeJsonObject(jw, value)
                        is JSONArray -> writeJsonArray(jw, value)
                        else -> throw JSONException("unable to write field: $value")
                    }
                }
                jw.endArray()
            } catch (je: JSONException) {
                throw IOException(je)
            }
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun awaitTimeout(task: Task<*>, timeout: Long, unit: TimeUnit): Any? {
            // TimeoutException only stops the waiting; the task itself keeps running.
            return Tasks.await(task, timeout, unit)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeJsonObject(jw: JsonWriter, jsonObjectArg: JSONObject) {
            try {
                jw.beginObject()
                val keysIterator = jsonObjectArg.keys()
                while (keysIterator.hasNext()) {
                    val key = keysIterator.next()
                    val value = jsonObjectArg[key]
                    when (value) {
                        is String -> jw.name(key).value(value)
                        is Number -> jw.name(key).value(value)
                        is Boolean -> jw.name(key).value(value)
                        is JSONObject -> writeJsonObject(jw.name(key), value)
                        is JSONArray -> writeJsonArray(jw.name(key), value)
                        else -> throw JSONException("unable to write field: $value")
                    }
                }
                jw.endObject()
            } catch (je: JSONException) {
                throw IOException(je)
            }
        }

        @JvmStatic
        fun callTask(executor: Executor, callable: Callable<*>): Task<*> {
            return Tasks.call(executor, callable)
        }

        @JvmStatic
        fun toJsonString(value: ts?): String? {
            var json: String? = null
            if (value != null) {
                val stringWriter = StringWriter()
                try {
                    val jsonWriter = JsonWriter(stringWriter)
                    writeJsonValue(jsonWriter, value)
                    jsonWriter.close()
                } catch (e: IOException) {
                    Log.e("Ads", "Error when writing JSON.", e)
                    return json
                }
                json = stringWriter.toString()
            }
            return json
        }

        /** Returns true when the network operator's country code is 460. */
        @JvmStatic
        fun isChinaNetwork(): Boolean {
            // CDMA phones always give false. The operator string must be longer than three
            // characters, and its first three characters must parse as a number. For example,
            // "46001" gives true, "310260" gives false, and a non-numeric prefix is caught and
            // gives false.
            val manager = BindingAdapters.getContext().getSystemService("phone") as TelephonyManager
            var result = false
            if (manager.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                val str = manager.networkOperator
                if (!TextUtils.isEmpty(str) && str.length > 3) {
                    try {
                        if (str.substring(0, 3).toInt() == 460) {
                            result = true
                        }
                    } catch (ex: NumberFormatException) {
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun getNestedJsonObject(json: JSONObject?, path: Array<String>): JSONObject? {
            var jsonObject = json
            for (i in 0 until path.size - 1) {
                if (jsonObject == null) {
                    return null
                }
                jsonObject = jsonObject.optJSONObject(path[i])
            }
            return jsonObject
        }

        @JvmStatic
        fun checkElementsNotNull(size: Int, elements: Array<Any?>) {
            var i = 0
            while (i < size) {
                if (elements[i] == null) {
                    throw NullPointerException("at index $i")
                }
                i++
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeJsonValue(jw: JsonWriter, obj: Any?) {
            when (obj) {
                null -> jw.nullValue()
                is Number -> jw.value(obj)
                is Boolean -> jw.value(obj)
                is String -> jw.value(obj)

                is ts -> {
                    writeJsonObject(jw, obj.d)
                }

                is Map<*, *> -> {
                    jw.beginObject()
                    obj.forEach { entry ->
                        entry.key.let {
                            if (it is String) writeJsonValue(jw.name(it), entry.value)
                        }
                    }
                    jw.endObject()
                }

                is List<*> -> {
                    jw.beginArray()
                    obj.forEach { listObj ->
                        writeJsonValue(jw, listObj)
                    }
                    jw.endArray()
                }

                else -> jw.nullValue()
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            when {
                fromIndex < 0 || toIndex > size -> {
                    throw IndexOutOfBoundsException(
                        "fromIndex: $fromIndex, toIndex: $toIndex, size: $size"
                    )
                }

                fromIndex > toIndex -> {
                    throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
                }
            }
        }

        @JvmStatic
        fun htmlToText(s: String): String {
            var text = s
            try {
                text = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(text, 0)
                } else {
                    Html.fromHtml(text)
                }).toString()
            } catch (e: Exception) {
            }
            return text
        }

        /**
         * The returned continuation has not started yet. Resuming it with Unit runs function with
         * value as its receiver and delivers the result to completion. It is not intercepted, so
         * it runs on the thread that resumes it unless it is first passed through
         * interceptContinuation.
         */
        @JvmStatic
        fun createCoroutine(
            value: Any?,
            completion: Continuation<Any?>,
            function: (Any?, Continuation<Any?>) -> Any?
        ): Continuation<Any?> {
            // A suspend lambda builds its own continuation. Other functions are wrapped, using
            // the restricted variant when the context is EmptyCoroutineContext.
            @Suppress("UNCHECKED_CAST")
            return (function as suspend Any?.() -> Any?).createCoroutineUnintercepted(value, completion) as Continuation<Any?>
        }

        @JvmStatic
        fun blendColors(color1: Int, progress: Float, color2: Int): Int {
            // Equal colors, and progress at or beyond either end, return an input unchanged, so
            // progress outside 0..1 is effectively clamped.
            if (color1 == color2) return color1
            return when {
                progress <= 0.0f -> color1
                progress >= 1.0f -> color2
                else -> {
                    // Channels are scaled to 0..1 here because the transfer functions work on that
                    // range.
                    val a1 = Color.alpha(color1) / 255.0f
                    val r1 = srgbToLinear(Color.red(color1) / 255.0f)
                    val g1 = srgbToLinear(Color.green(color1) / 255.0f)
                    val b1 = srgbToLinear(Color.blue(color1) / 255.0f)
                    val r2 = srgbToLinear(Color.red(color2) / 255.0f)
                    val g2 = srgbToLinear(Color.green(color2) / 255.0f)
                    val b2 = srgbToLinear(Color.blue(color2) / 255.0f)
                    val a2 = Color.alpha(color2) / 255.0f

                    // Interpolate alpha normally
                    val a = a1 + (a2 - a1) * progress
                    // Interpolate color channels in linear RGB
                    val r = r1 + (r2 - r1) * progress
                    val g = g1 + (g2 - g1) * progress
                    val b = b1 + (b2 - b1) * progress

                    // Convert interpolated RGB back to sRGB
                    val rOut = linearToSrgb(r) * 255.0f
                    val gOut = linearToSrgb(g) * 255.0f
                    val bOut = linearToSrgb(b) * 255.0f

                    // Round the float components and pack into an ARGB8888 integer
                    Math.round(a * 255.0f) shl 24 or
                            (Math.round(rOut) shl 16) or
                            (Math.round(gOut) shl 8) or
                            Math.round(bOut)
                }
            }
        }

        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        /**
         * Any reflection failure on the pre-P path is rethrown as RuntimeException, while the
         * final lookup can still throw the declared checked exceptions. For example, a WebView
         * package without the glue class gives ClassNotFoundException.
         */
        fun createWebViewProviderFactory(): InvocationHandler {
            // From API 28 the WebView class loader comes from WebView.getWebViewClassLoader().
            // Earlier levels take it from the loader of WebView's private static factory.
            val sdkLoader = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.getWebViewClassLoader()
            } else {
                // getFactory is private, so it is made accessible first; invoke(null) works
                // because the method is static.
                val factory = try {
                    val declaredMethod = WebView::class.java.getDeclaredMethod("getFactory")
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(null)
                } catch (e: NoSuchMethodException) {
                    throw RuntimeException(e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
                factory.javaClass.classLoader
            }

            // false skips static initialisation while the class loads; the factory method is
            // static, so it is invoked with a null receiver.
            return Class.forName(
                "org.chromium.support_lib_glue.SupportLibReflectionUtil", false, sdkLoader
            ).getDeclaredMethod("createWebViewProviderFactory").invoke(null) as InvocationHandler
        }

        /**
         * The returned task has already failed with e, so listeners added later run at once.
         */
        @JvmStatic
        fun forException(e: Exception): Task<*> {
            return Tasks.forException<Any>(e)
        }

        @JvmStatic
        fun forResult(m: Any?): Task<*> {
            return Tasks.forResult(m)
        }

        @JvmStatic
        fun getAdaptiveBannerSize(
            activity: Activity,
            windowManager: WindowManager,
            adContainerView: FrameLayout
        ): AdSize {
            // API 30 and later read the window bounds from currentWindowMetrics; older levels fill
            // DisplayMetrics from the default display.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = windowManager.currentWindowMetrics
                val bounds = windowMetrics.bounds
                val adWidthPixels = adContainerView.width
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    activity,
                    ((if (adWidthPixels == 0) bounds.width() else adWidthPixels) /
                        activity.resources.displayMetrics.density).toInt()
                )
            }
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density
            val adWidthPixels = adContainerView.width.toFloat()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity,
                ((if (adWidthPixels == 0f) outMetrics.widthPixels.toFloat() else adWidthPixels) / density).toInt()
            )
        }

        @JvmStatic
        fun getDrawableResId(context: Context, resName: String): Int {
            var id = 0
            try {
                id = context.resources.getIdentifier(resName, "drawable", context.packageName)
            } catch (e: Exception) {
            }
            return id
        }

        @JvmStatic
        fun getMessagingPreferences(context: Context): SharedPreferences {
            val applicationContext = context.applicationContext
            return (applicationContext ?: context)
                .getSharedPreferences("com.google.firebase.messaging", 0)
        }

        @JvmStatic
        fun getStringResByName(context: Context, resName: String): String {
            return try {
                var id = 0
                try {
                    id = context.resources.getIdentifier(resName, "string", context.packageName)
                } catch (e: Exception) {
                }
                context.getString(id)
            } catch (e: Exception) {
                ""
            }
        }

        @JvmStatic
        fun buildTranslateUrl(format: String, text: String, targetLang: String, sourceLang: String): String {
            var url: String
            try {
                if (format == LanguageDataProvider.responseDataUrl) {
                    val charset = LanguageDataProvider.charset
                    url = String.format(
                        format,
                        URLEncoder.encode(text, charset),
                        if (sourceLang == "") "auto" else URLEncoder.encode(sourceLang, charset),
                        URLEncoder.encode(targetLang, charset)
                    )
                } else {
                    val source = if (sourceLang == "") "auto" else URLEncoder.encode(sourceLang, LanguageDataProvider.charset)
                    val charset = LanguageDataProvider.charset
                    url = String.format(
                        format,
                        source,
                        URLEncoder.encode(targetLang, charset),
                        URLEncoder.encode(text, charset)
                    )
                }
            } catch (e: Exception) {
                url = if (format == LanguageDataProvider.responseDataUrl) {
                    String.format(format, text, if (sourceLang == "") "auto" else sourceLang, targetLang)
                } else {
                    String.format(format, if (sourceLang == "") "auto" else sourceLang, targetLang, text)
                }
            }
            return url
        }

        /**
         * The interceptor is taken from the continuation's context, usually a dispatcher; with no
         * interceptor there, the same continuation is returned.
         */
        @JvmStatic
        fun interceptContinuation(continuation: Continuation<Any?>): Continuation<Any?> {
            // Only a continuation of a suspend function or lambda is intercepted; any other is
            // returned as it is.
            // The intercepted continuation is computed once and cached on the continuation, so
            // repeated calls return the same instance.
            return continuation.intercepted()
        }
    }

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * The stream is copied to a temporary file because Typeface.createFromFile needs a path. The
     * file is deleted in finally on every path once it has been created, including after a
     * typeface was made. Null is returned when no temporary file can be had, when the copy fails,
     * or when creation throws a RuntimeException.
     */
    open fun createFromInputStream(context: Context, stream: InputStream): Typeface? {
        val file = TypefaceCompatUtil.getTempFile(context) ?: return null
        try {
            if (!TypefaceCompatUtil.copyToFile(file, stream)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    open fun createFromResourcesFontFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int
    ): Typeface? {
        // Follows the same temporary-file steps as createFromInputStream, copying the font
        // resource id instead of a stream.
        val file = TypefaceCompatUtil.getTempFile(context) ?: return null
        try {
            if (!TypefaceCompatUtil.copyToFile(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (re: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    /**
     * Finds the font closest to the weight and italic flag requested by the style.
     */
    open fun findBestFont(
        fonts: Array<FontInfo>,
        style: Int
    ): FontInfo? {
        // BOLD aims at weight 700 and anything else at 400; the ITALIC bit sets the italic target.
        val targetWeight = if ((style and Typeface.BOLD) == 0) 400 else 700
        val targetItalic = (style and Typeface.ITALIC) != 0
        var best: FontInfo? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // The weight gap counts twice and an italic mismatch counts one, so weight almost
            // always wins. For BOLD|ITALIC, a 600 italic font scores 200 while a 700 upright font
            // scores 1 and is chosen.
            val score =
                abs(font.weight - targetWeight) * 2 + (if (font.isItalic == targetItalic) 0 else 1)
            // The strict comparison keeps the earlier font on equal scores, and an empty array
            // returns null.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    /**
     * Subclasses build typefaces from a font resource entry or a list of fonts; the open helpers
     * above are available for them to call or override.
     */
    abstract fun createFromFontInfo(
        context: Context,
        font: FontFamilyFilesResourceEntry,
        resources: Resources,
        style: Int
    ): Typeface?

    abstract fun createFromFontFamily(
        context: Context,
        fonts: Array<FontInfo>?,
        style: Int
    ): Typeface?
}
