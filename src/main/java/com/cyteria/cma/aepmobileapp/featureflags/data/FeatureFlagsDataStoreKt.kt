/*
 * Gives each Context one Preferences DataStore, backed by the file "feature_flags", through a
 * single module-internal accessor.
 */
package com.cyteria.cma.aepmobileapp.featureflags.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private const val FEATURE_FLAGS_PREFERENCES_NAME = "feature_flags"

/**
 * The delegate keeps one instance per process, because two active DataStores on the same file are
 * not allowed.
 */
private val Context.featureFlagsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = FEATURE_FLAGS_PREFERENCES_NAME
)

internal fun featureFlagsDataStoreOf(context: Context) = context.featureFlagsDataStore
