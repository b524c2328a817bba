/*
 * Models the screen as either Loading, with no data, or Success, carrying the FeatureFlags it
 * displays.
 */
package com.cyteria.cma.aepmobileapp.featureflags.ui

import com.cyteria.cma.aepmobileapp.featureflags.data.FeatureFlags

sealed interface FeatureFlagsUiState {
    object Loading: FeatureFlagsUiState

    data class Success(val featureFlags: FeatureFlags): FeatureFlagsUiState
}
