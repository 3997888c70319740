/*
 * Holds the special-detail UI state as one StateFlow, written by the activity and read by the
 * Compose screen. Each setter replaces the value with a copy that changes only its own fields. So
 * setData leaves the loading status alone, and the status setters leave the special and the coupon
 * map alone.
 */
package com.velvevex.android.specials

import androidx.lifecycle.ViewModel
import com.velvevex.core.model.Coupon
import com.velvevex.core.model.LoadingStatus
import com.velvevex.core.model.Special
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SpecialDetailViewModel: ViewModel() {

    private val _uiState = MutableStateFlow(SpecialsDetailUiState())

    val uiState: StateFlow<SpecialsDetailUiState> = _uiState.asStateFlow()

    fun setData(
            special: Special,
            couponProductMap: Map<String, List<Coupon>>?
    ) {
        _uiState.value = _uiState.value.copy(
                couponProductMap = couponProductMap,
                currentSpecial = special
        )
    }

    fun setLoading() {
        _uiState.value = _uiState.value.copy(loadingStatus = LoadingStatus(loading = true))
    }

    fun setSuccess() {
        // A fresh LoadingStatus is built here, so any earlier message or refresh action is
        // dropped.
        _uiState.value = _uiState.value.copy(loadingStatus = LoadingStatus(loading = false))
    }

    /**
     * Leaves refreshAction at LoadingStatus's default, unlike the overload below.
     */
    fun setMessage(message: CharSequence?) {
        _uiState.value = _uiState.value.copy(loadingStatus = LoadingStatus(loading = false, message = message))
    }

    fun setMessage(message: CharSequence?, refreshAction: (() -> Unit)?) {
        _uiState.value = _uiState.value.copy(loadingStatus = LoadingStatus(loading = false, message = message, refreshAction = refreshAction))
    }
}
