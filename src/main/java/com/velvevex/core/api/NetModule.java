/*
 * Dagger module that builds the network stack from the base URL, optional interceptors and
 * optional cache directory given to its constructor. The interceptors it adds to a set feed
 * provideOkHttpClient, and that client plus a Converter.Factory from another module feed
 * provideRetrofit. None of the provider methods is scoped, so each request for Retrofit builds a
 * fresh client as well.
 */
package com.velvevex.core.api;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.io.File;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

@Module
public class NetModule {

    /**
     * 5 × 1024 × 1024 = 5242880 bytes.
     */
    private static final long CACHE_SIZE = 5242880; // 5 MiB
    private final String baseUrl;
    private final Set<Interceptor> customInterceptors;
    @Nullable
    private final File cacheDir;

    public NetModule(String baseUrl, Set<Interceptor> customInterceptors, @Nullable File cacheDir) {
        this.baseUrl = baseUrl;
        this.customInterceptors = customInterceptors;
        this.cacheDir = cacheDir;
    }

    @Provides
    Retrofit provideRetrofit(OkHttpClient okHttpClient, Converter.Factory gsonConverter) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverter)
                .client(okHttpClient)
                .build();
    }

    @Provides
    OkHttpClient provideOkHttpClient(Set<Interceptor> interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Without a cache directory, the client runs with no HTTP cache.
        if (cacheDir != null) {
            builder.cache(
                    new Cache(cacheDir, CACHE_SIZE)
            );
        }

        // Connect and read time out after 30 seconds each; other timeouts keep OkHttp's defaults.
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);

        // Interceptors are added as application interceptors in the set's iteration order, which
        // depends on the Set implementation passed in.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    @Provides
    @ElementsIntoSet
    Set<Interceptor> provideCustomInterceptors() {
        // @ElementsIntoSet adds each element to the multibound set; the empty set stands in for
        // null because Dagger rejects a null returned from @Provides.
        return customInterceptors == null ? Collections.emptySet() : customInterceptors;
    }

}
