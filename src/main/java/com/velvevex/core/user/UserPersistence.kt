/*
 * A contract for saving a UserState and reading one back, which may be null.
 */
package com.velvevex.core.user

interface UserPersistence {
    fun saveUser(user: UserState)
    fun getStoredUser(): UserState?
}
