/*
 * Action object holding one contact to add to the potential users.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.Action
import com.velvevex.core.list.model.Contact

class AddContactToPotentialUsersAction (@JvmField var contact: Contact): Action
