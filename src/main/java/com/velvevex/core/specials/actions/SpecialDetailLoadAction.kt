/*
 * SpecialsActionCreator dispatches this before it requests the detail of a special.
 */
package com.velvevex.core.specials.actions

import com.velvevex.core.Action

class SpecialDetailLoadAction : Action
