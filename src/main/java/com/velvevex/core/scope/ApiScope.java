package com.velvevex.core.scope;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

/**
 * Marks things which are backed by an application which has been authenticated to access the API (eg an
 * unauthenticated user or an authenticated user.)
 */
@Scope @Retention(RetentionPolicy.RUNTIME) @Target({ElementType.TYPE, ElementType.METHOD})
public @interface ApiScope {}
