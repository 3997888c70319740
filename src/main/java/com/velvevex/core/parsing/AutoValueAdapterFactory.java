package com.velvevex.core.parsing;

import com.google.gson.TypeAdapterFactory;

/**
 * Entry point for the generated factory that hands out the Gson type adapters
 * of the AutoValue model classes.
 */
public abstract class AutoValueAdapterFactory implements TypeAdapterFactory {

	/**
	 * Returns a new factory instance on each call, so registering it twice gives Gson two separate
	 * factories.
	 */
	public static TypeAdapterFactory create() {
		return new AutoValueGson_AutoValueAdapterFactory();
	}
}
