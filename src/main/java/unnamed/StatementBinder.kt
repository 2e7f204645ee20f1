package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/** The settings that an edit of the settings DataStore hands its block, under the name the settings lambdas use. */
typealias StatementBinder = MutablePreferences
