/*
 * Turns the repository's feature-flag stream into UI state that starts as Loading and wraps each
 * emitted value in Success, and passes toggle changes back to the repository.
 */
package com.cyteria.cma.aepmobileapp.featureflags.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyteria.cma.aepmobileapp.featureflags.data.FeatureFlagsRepository

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FeatureFlagsViewModel(
    private val featureFlagsRepository: FeatureFlagsRepository
) : ViewModel() {
    val uiState: StateFlow<FeatureFlagsUiState> = featureFlagsRepository.featureFlagsFlow
        .map(FeatureFlagsUiState::Success)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = FeatureFlagsUiState.Loading
        )

    fun setHemUsage(toggle: Boolean) {
        // The write runs asynchronously, and uiState changes only when the repository's flow emits
        // the new value.
        viewModelScope.launch {
            featureFlagsRepository.updateHemUsageData(toggle)
        }
    }

    fun setOktaLogin(toggle: Boolean) {
        viewModelScope.launch {
            featureFlagsRepository.updateOktaLogin(toggle)
        }
    }
}
