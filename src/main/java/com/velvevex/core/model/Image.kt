/*
 * Pairs a nullable image identifier with its nullable URL.
 */
package com.velvevex.core.model

data class Image(val id:String?, val url:String?)
