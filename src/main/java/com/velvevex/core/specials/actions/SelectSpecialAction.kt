/*
 * Carries the id of the special to select; the id may be null.
 */
package com.velvevex.core.specials.actions

import com.velvevex.core.Action

class SelectSpecialAction constructor(
        @JvmField val specialId: String?
) : Action
