package settings

// The stored string read from the preferences DataStore; null when nothing is stored
data class StoredValue(val value: String?)
