/*
 * Turns coupon and promo code requests into store actions. Each public request method first
 * dispatches a loading or intent action, then sends an api call whose completion produces a result
 * action. Coupon loads pick the logged-in or logged-out endpoint from userState. A promo code
 * answered with code "200" triggers a fresh coupon load. Clip failures are also pushed to a
 * private stream that callers join with addClipErrorSubscriber and leave with
 * clearClipErrorSubscribers.
 */
package com.velvevex.core.coupons.actions

import com.velvevex.core.MainStore
import com.velvevex.core.api.CouponsResponse
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.api.PromoCodeResponse
import com.velvevex.core.function.Try
import com.velvevex.core.model.ApiError
import com.velvevex.core.model.Coupon
import com.velvevex.core.mystore.CurrentStoreRepository

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class CouponsActionCreator @Inject constructor(
    api: LidlApi,
    store: MainStore,
    errorConverter: Converter<ResponseBody, ApiError>,
    private val currentStoreRepository: CurrentStoreRepository,
) : LidlApiActionCreator(api, store, errorConverter) {
    /**
     * A hot stream of clip errors, so a subscriber sees only the errors emitted after it
     * subscribes.
     */
    private val clipErrorStream = PublishSubject.create<Throwable>()
    /**
     * Holds every subscription made through addClipErrorSubscriber, so they can all be disposed
     * together.
     */
    private var errorSubscribers = CompositeDisposable()

    fun performGetCoupons() {
        // Returns early while couponsState is marked as loading, so repeated triggers such as a
        // promo code success don't start overlapping requests.
        if (store.state.couponsState.loading) return
        store.dispatch(CouponsLoadingAction())
        if (store.state.userState.isLoggedIn) {
            performGetLoggedInCoupons()
        } else {
            performGetLoggedOutCoupons()
        }
    }

    private fun performGetLoggedOutCoupons() {
        // The unauthenticated request goes through currentStoreRepository, with a mapper from the
        // response to its coupon list and a builder that wraps the result in CouponsLoadedAction.
        currentStoreRepository.performApiCallAwaitingStoreId(
            api::getCoupons,
            { coupons -> coupons.coupons },
            this::getErrorHandlingCallback,
            { result -> CouponsLoadedAction(result) },
        )
    }

    private fun performGetLoggedInCoupons() {
        api.getLoggedInCoupons(store.state.userState.token)
            .enqueue(getErrorHandlingCallback { t ->
                if (t.isSuccess) {
                    // On success only the coupon list from the response is kept.
                    CouponsLoadedAction(Try.successful(t.get().coupons))
                } else {
                    // A failure keeps its original error, so a refused token (401) ends the
                    // session as on any other call.
                    CouponsLoadedAction(t.map { it.coupons })
                }
            })
    }

    fun performApplyPromoCode(promoCode: String?) {
        store.dispatch(PromoCodeLoadingAction())
        // The same canned reply is used for a null or empty code, a missing body and a network
        // failure. It is wrapped as a success, so it reaches the reducers as a successful result.
        val emptyPromoCodeResponse = PromoCodeResponse(
            "error",
            "Oops, this appears to be an invalid code.",
            "empty",
        )
        when {
            promoCode == null -> store.dispatch(PromoCodeLoadedAction(Try.successful(emptyPromoCodeResponse)))
            promoCode != "" -> {
                api.applyCouponCode(store.state.userState.token, promoCode)
                    .enqueue(object : Callback<PromoCodeResponse> {
                        override fun onResponse(call: Call<PromoCodeResponse>, response: Response<PromoCodeResponse>) {
                            if (response.body() != null) {
                                store.dispatch(PromoCodeLoadedAction(Try.successful(response.body())))
                                // Only code "200" reloads coupons, and a body with any other code
                                // is still dispatched as a successful result.
                                if (response.body()?.code == "200") {
                                    performGetCoupons()
                                }
                            } else {
                                store.dispatch(PromoCodeLoadedAction(Try.successful(emptyPromoCodeResponse)))
                            }
                        }

                        override fun onFailure(call: Call<PromoCodeResponse>, t: Throwable) {
                            store.dispatch(PromoCodeLoadedAction(Try.successful(emptyPromoCodeResponse)))
                        }
                    })
            }
            else -> store.dispatch(PromoCodeLoadedAction(Try.successful(emptyPromoCodeResponse)))
        }
    }

    fun clearPromoCodeState() {
        store.dispatch(PromoCodeClearedAction())
    }

    fun performSetClipStateLoggedInCoupons(coupon: Coupon, shouldClip: Boolean) {
        val request = ArrayList<Coupon.ClipUnclipModel>(1)
        request.add(Coupon.ClipUnclipModel(
            coupon.id,
            shouldClip
        ))
        // Dispatched before the request is sent, so reducers see the intended clip state ahead of
        // CouponClipResultAction.
        store.dispatch(CouponClipUnclipAction(coupon.id, shouldClip))
        api.setClippedLoggedInCoupon(store.state.userState.token, request)
            .enqueue(getErrorHandlingCallback { result ->
                result.recover {
                    clipErrorStream.onNext(it)
                    return@recover null
                }
                return@getErrorHandlingCallback CouponClipResultAction(result, coupon.id, shouldClip)
            })
    }

    fun addClipErrorSubscriber(onError: Consumer<Throwable>) {
        errorSubscribers.add(clipErrorStream.subscribe(onError))
    }

    /**
     * Disposes every registered error subscription, and the composite stays usable for later
     * additions.
     */
    fun clearClipErrorSubscribers() = errorSubscribers.clear()
}
