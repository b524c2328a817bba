/*
 * Keeps two boolean feature flags in a preferences DataStore and mirrors them into the injected
 * AccountView. featureFlagsFlow maps each stored snapshot to a FeatureFlags value and fills unset
 * keys from BuildConfigWrapper. initializeFeatureFlags either applies the build-config values once
 * or keeps pushing stored values to AccountView. The update methods set AccountView first and then
 * persist the value.
 */
package com.cyteria.cma.aepmobileapp.featureflags.data

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper
import com.cyteria.cma.aepmobileapp.service.AccountView
import com.cyteria.cma.aepmobileapp.utils.UiUtils
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FeatureFlagsRepository(context: Context) {

    internal val buildConfigWrapper = BuildConfigWrapper()

    internal val dataStore: DataStore<Preferences> = featureFlagsDataStoreOf(context)

    @Inject
    internal lateinit var serviceContext: AccountView

    init {
        // This injects serviceContext, and reading that lateinit property before injection would
        // throw UninitializedPropertyAccessException.
        UiUtils.appComponentOf(context).inject(this)
    }

    object FeatureFlagKeys {
        private val HEM_USAGE_DATA = booleanPreferencesKey("HEM_USAGE_DATA")
        private val OKTA_LOGIN = booleanPreferencesKey("OKTA_LOGIN")

        fun getHemUsageDataKey() = HEM_USAGE_DATA
        fun getOktaLoginKey() = OKTA_LOGIN
    }

    val featureFlagsFlow: Flow<FeatureFlags> = dataStore.data
        .catch {
            // A read IOException becomes an empty snapshot, so mapping falls back to the
            // build-config defaults, while any other error still reaches the collector.
            if (it is IOException) {
                Log.e("FeatureFlagsRepository", "Error reading preferences.", it)
                emit(emptyPreferences())
            } else {
                throw it
            }
        }.map { preferences ->
            mapFeatureFlags(preferences)
        }

    private fun mapFeatureFlags(preferences: Preferences): FeatureFlags {
        // A key never written by an update method takes the build-config value instead.
        val hemUsageData =
            preferences[FeatureFlagKeys.getHemUsageDataKey()] ?: buildConfigWrapper.isVerboseLogEnabled()
        val oktaLogin =
            preferences[FeatureFlagKeys.getOktaLoginKey()] ?: buildConfigWrapper.isMockServiceEnabled()
        return FeatureFlags(hemUsageData, oktaLogin)
    }

    fun initializeFeatureFlags() {
        // When this is true, stored values are ignored and serviceContext gets the build-config
        // values once.
        if (buildConfigWrapper.isPushEnabled()) {
            serviceContext.setHemFeatureEnabled(buildConfigWrapper.isVerboseLogEnabled())
            serviceContext.setOktaLoginEnabled(buildConfigWrapper.isMockServiceEnabled())
        } else {
            // The collector runs for as long as the store emits, so each later update reaches
            // serviceContext again.
            CoroutineScope(Dispatchers.IO).launch {
                featureFlagsFlow.collect {
                    serviceContext.setHemFeatureEnabled(it.hemUsageData)
                    serviceContext.setOktaLoginEnabled(it.oktaLogin)
                }
            }
        }
    }

    /**
     * serviceContext changes before the write, so it keeps the new value even if edit throws.
     */
    suspend fun updateHemUsageData(hemUsageData: Boolean) {
        serviceContext.setHemFeatureEnabled(hemUsageData)
        dataStore.edit { preferences ->
            preferences[FeatureFlagKeys.getHemUsageDataKey()] = hemUsageData
        }
    }

    suspend fun updateOktaLogin(oktaLogin: Boolean) {
        serviceContext.setOktaLoginEnabled(oktaLogin)
        dataStore.edit { preferences ->
            preferences[FeatureFlagKeys.getOktaLoginKey()] = oktaLogin
        }
    }
}
