package settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

// Keys of the values kept in the preferences DataStore
object PreferenceKeys {
    val VALUE: Preferences.Key<String> = stringPreferencesKey("value")
}
