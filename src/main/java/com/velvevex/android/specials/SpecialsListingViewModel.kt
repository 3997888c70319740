/*
 * Keeps the specials listing screen state in one StateFlow and, on each setter call, replaces it
 * with a modified copy, so collectors of uiState get every change as a new value. Each setter
 * changes one field and keeps the others.
 */
package com.velvevex.android.specials

import androidx.lifecycle.ViewModel
import com.velvevex.core.model.LoadingStatus
import com.velvevex.core.model.Special
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SpecialsListingViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(SpecialsListingUiState())
    val uiState: StateFlow<SpecialsListingUiState> = _uiState.asStateFlow()

    fun setSpecialsList(list: List<Special>) {
        _uiState.value = _uiState.value.copy(specialsList = list)
    }

    fun setLoading() {
        // Builds a fresh LoadingStatus, so any earlier message or refresh action is dropped, not
        // carried over.
        _uiState.value = _uiState.value.copy(loadingStatus = LoadingStatus(loading = true))
    }

    fun setSuccess() {
        _uiState.value = _uiState.value.copy(loadingStatus = LoadingStatus(loading = false))
    }

    /**
     * Ends loading with a message, while the refresh action goes back to LoadingStatus's default.
     */
    fun setMessage(message: CharSequence?) {
        _uiState.value =
            _uiState.value.copy(loadingStatus = LoadingStatus(loading = false, message = message))
    }

    /**
     * Like the one-argument form, but also stores the given refresh action with the message.
     */
    fun setMessage(message: CharSequence?, refreshAction: (() -> Unit)?) {
        _uiState.value =
            _uiState.value.copy(
                loadingStatus = LoadingStatus(
                    loading = false,
                    message = message,
                    refreshAction = refreshAction
                )
            )
    }

    fun showEmptyText(showEmptyText: Boolean) {
        _uiState.value = _uiState.value.copy(showEmptyText = showEmptyText)
    }
}
