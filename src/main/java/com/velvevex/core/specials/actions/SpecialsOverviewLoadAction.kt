/*
 * SpecialsActionCreator dispatches this before the overview request, even while the store id is
 * still awaited.
 */
package com.velvevex.core.specials.actions

import com.velvevex.core.Action

class SpecialsOverviewLoadAction : Action
