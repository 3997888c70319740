/*
 * Provides the API-layer bindings: two service interfaces created from the shared Retrofit, an
 * ApiError body converter, and two URL strings passed in at construction. All are marked ApiScope.
 */
package com.velvevex.core.api;

import com.velvevex.core.model.ApiError;
import com.velvevex.core.scope.ApiScope;

import dagger.Module;
import dagger.Provides;

import java.lang.annotation.Annotation;

import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

@Module
public class ApiModule {

    /**
     * Qualifier key for the web base URL binding; it must match the Named value used in
     * ApiComponent.
     */
    public static final String BASE_WEB_URL = "base_web_url";

    /**
     * Qualifier key for the forgot-password redirect binding.
     */
    public static final String FORGOT_PW_REDIRECT_URL = "forgot_pw_redirect_url";

    private final String forgotPasswordRedirectUrl;
    private final String baseWebUrl;

    /**
     * The URLs are plain constructor values, so each ApiModule instance fixes them for its
     * component.
     */
    public ApiModule(String forgotPasswordRedirectUrl, String baseWebUrl) {
        this.forgotPasswordRedirectUrl = forgotPasswordRedirectUrl;
        this.baseWebUrl = baseWebUrl;
    }

    @ApiScope
    @Provides LidlApi provideLidlApi(Retrofit retrofit) {
        return retrofit.create(LidlApi.class);
    }

    @ApiScope
    @Provides LidlCmsService provideLidlCmsService(Retrofit retrofit) {
        return retrofit.create(LidlCmsService.class);
    }


    @ApiScope
    @Provides
    @Named(FORGOT_PW_REDIRECT_URL)
    String provideForgotPasswordDeepLinkUrl() {
        return forgotPasswordRedirectUrl;
    }

    @ApiScope
    @Provides
    @Named(BASE_WEB_URL)
    String provideBaseWebUrl() {
        return baseWebUrl;
    }

    @ApiScope
    @Provides
    Converter<ResponseBody, ApiError> providerErrorResponseConverter(Retrofit retrofit) {
        // The empty annotation array asks Retrofit for its default body converter for ApiError,
        // which is the Gson-backed one NetComponent configures.
        return retrofit.responseBodyConverter(ApiError.class, new Annotation[0]);
    }
}
