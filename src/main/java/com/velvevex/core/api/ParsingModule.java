/*
 * Supplies Gson and a Retrofit converter factory to a Dagger graph. The converter factory wraps
 * whichever Gson the graph provides, so the date adapter factory and stock-status adapter
 * registered here apply to bodies converted through it.
 */
package com.velvevex.core.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvevex.core.model.Product;
import com.velvevex.core.parsing.StockStatusTypeAdapter;

import dagger.Provides;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ParsingModule {

    @Provides Converter.Factory provideConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    /**
     * Unscoped, so each call builds a fresh Gson; the StockStatus adapter is registered for that
     * exact class.
     */
    @Provides Gson provideGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(new LidlDate.LidlDateTypeAdapterFactory())
                .registerTypeAdapter(Product.StockStatus.class, new StockStatusTypeAdapter())
                .create();
    }

}
