/*
 * Builds the app's dependencies on demand: each instance is bound to an owning component, an index
 * and a kind, and get() switches first on kind and then on index to construct one object. Inputs
 * come from the owner's other providers or from the data module's context. Each input is cast to
 * the type its constructor expects, so a provider returning the wrong type fails with a
 * ClassCastException here. Kind 0 covers shared services, system managers, ad managers, the
 * database and dispatchers, while any nonzero kind covers the two history view models. An index
 * outside a branch throws AssertionError carrying that index.
 */
package app.ads.di

import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.net.ConnectivityManager
import android.view.inputmethod.InputMethodManager
import androidx.room.Room
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import com.soldelor.translate.languagetranslator.languages.data.database.TransDatabase
import app.billing.subscription.AdConfig
import dagger.internal.Provider
import utils.AnalyticsUtils
import utils.AppPref
import app.utils.AudioHelper
import app.utils.ClipboardHelper
import app.utils.ConnectivityUtils
import app.utils.InputMethodHelper
import app.history.HistoryViewModel
import history.TransHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ServiceProvider constructor(
    val owner: AppComponent,
    val index: Int,
    val kind: Int
) : Provider<Any?> {

    // Kind 0 provides the singletons, any other kind the view models
    override fun get(): Any? {
        val id = this.index
        val component = this.owner
        // Any kind other than 0, such as 1 or 5, falls through to the view-model branch.
        return when (this.kind) {
            0 -> when (id) {
                0 -> CoroutineScope(Dispatchers.IO)
                // Wraps whatever the owner's shared-preferences provider returns, and a new
                // AppPref is made on each call here.
                1 -> AppPref(component.sharedPreferencesProvider.get() as SharedPreferences)
                2 -> {
                    val context = component.dataModule.context
                    // Package name plus "_preferences" in private mode is the same file
                    // Android uses for default shared preferences.
                    context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
                }

                3 -> ConnectivityUtils(component.connectivityManagerProvider.get() as ConnectivityManager)
                // The string names match the Context service constants, and if the system returns
                // null the cast to a non-null type throws.
                4 -> component.dataModule.context.getSystemService("connectivity") as ConnectivityManager
                5 -> AnalyticsUtils(component.dataModule.context)
                // For example, kind 0 with index 6 pulls the pref, connectivity and analytics
                // objects from three owner providers before constructing the manager.
                6 -> InterstitialAdManager(
                    component.appPrefProvider.get() as AppPref,
                    component.connectivityUtilsProvider.get() as ConnectivityUtils,
                    component.analyticsUtilsProvider.get() as AnalyticsUtils
                )

                7 -> NativeAdManager(
                    component.appPrefProvider.get() as AppPref,
                    component.connectivityUtilsProvider.get() as ConnectivityUtils
                )

                // AdConfig also receives the owner's coroutine scope, so any work it launches runs
                // wherever that scope dispatches.
                8 -> AdConfig(
                    component.dataModule.context,
                    component.appPrefProvider.get() as AppPref,
                    component.coroutineScopeProvider.get() as CoroutineScope,
                    component.analyticsUtilsProvider.get() as AnalyticsUtils
                )

                9 -> ClipboardHelper(component.clipboardManagerProvider.get() as ClipboardManager)
                10 -> component.dataModule.context.getSystemService("clipboard") as ClipboardManager
                11 -> InputMethodHelper(component.inputMethodManagerProvider.get() as InputMethodManager)
                12 -> component.dataModule.context.getSystemService("input_method") as InputMethodManager
                13 -> Dispatchers.Main
                14 -> AudioHelper(component.audioManagerProvider.get() as AudioManager)
                15 -> component.dataModule.context.getSystemService("audio") as AudioManager
                // Each call builds a new Room database object for the file named here, so whether
                // one instance is shared depends on how the owner caches this provider.
                16 -> Room.databaseBuilder(
                    component.dataModule.context,
                    TransDatabase::class.java,
                    "mks-translator"
                ).build()

                else -> throw AssertionError(id)
            }

            else -> when (id) {
                0 -> {
                    val database = component.transDatabaseProvider.get() as TransDatabase
                    database.transHistoryDao()
                    TransHistoryViewModel()
                }

                // Reads the database through the owner's provider and hands its multi-history DAO
                // to the view model.
                1 -> {
                    val database = component.transDatabaseProvider.get() as TransDatabase
                    HistoryViewModel(database.multiHistoryDao())
                }

                else -> throw AssertionError(id)
            }
        }
    }

}
