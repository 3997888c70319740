/*
 * Single Retrofit endpoint that fetches featured content, with no parameters or headers.
 */
package com.velvevex.core.api;

import com.velvevex.core.model.FeaturedContent;

import retrofit2.Call;
import retrofit2.http.GET;

public interface LidlCmsService {
    @GET("cms/v1/featuredContent")
    Call<FeaturedContent> getFeaturedContent();
}
