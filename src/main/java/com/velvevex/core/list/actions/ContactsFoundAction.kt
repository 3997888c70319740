/*
 * Action holding the list of contacts returned by a contact search.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.Action
import com.velvevex.core.list.model.Contact

class ContactsFoundAction (@JvmField var contacts: List<Contact>): Action
