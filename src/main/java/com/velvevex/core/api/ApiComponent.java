/*
 * Exposes the API-layer objects, built from NetComponent's Retrofit and Gson together with values
 * passed into ApiModule.
 */
package com.velvevex.core.api;

import com.google.gson.Gson;
import com.velvevex.core.model.ApiError;
import com.velvevex.core.scope.ApiScope;

import dagger.Component;

import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

@ApiScope
@Component(dependencies = NetComponent.class, modules = ApiModule.class)
public interface ApiComponent {
    LidlApi lidlApi();
    LidlCmsService lidlCmsService();
    /**
     * Both URLs are Strings, so the Named qualifiers are the only thing that tells the two
     * bindings apart.
     */
    @Named(ApiModule.FORGOT_PW_REDIRECT_URL)
    String forgotPasswordRedirectUrl();
    @Named(ApiModule.BASE_WEB_URL)
    String baseWebUrl();
    Gson gson();
    Converter<ResponseBody, ApiError> errorConverter();
}
