/*
 * Action that carries no fields and adds nothing beyond implementing Action.
 */
package com.velvevex.core.list.actions;

import com.velvevex.core.Action;

public class AddUsersToListAction implements Action {
}
