/*
 * Action holding the text of a contact search as one string.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.Action

class ContactSearchAction (@JvmField var searchString: String): Action
