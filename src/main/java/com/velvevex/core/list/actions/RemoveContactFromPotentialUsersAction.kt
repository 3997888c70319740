/*
 * Action holding the email of a contact to drop from the potential users.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.Action

class RemoveContactFromPotentialUsersAction (@JvmField var email: String): Action
