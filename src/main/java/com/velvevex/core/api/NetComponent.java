/*
 * Dagger component built from NetModule and ParsingModule that exposes the configured Retrofit
 * instance and Gson.
 */
package com.velvevex.core.api;

import com.google.gson.Gson;

import dagger.Component;

import retrofit2.Retrofit;

@Component(modules = {
        NetModule.class,
        ParsingModule.class
})
public interface NetComponent {
    Retrofit retrofit();
    Gson gson();
}
