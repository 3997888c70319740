/*
 * Error payload; defaultError builds a fresh fallback with code -1 and empty cause.
 */
package com.velvevex.core.model

data class ApiError(val errorCode: Int, val error: String?, val cause: String?) {

    companion object {

        fun defaultError(): ApiError {
            return ApiError(-1, "An error occurred while making this request.", "")
        }
    }
}
