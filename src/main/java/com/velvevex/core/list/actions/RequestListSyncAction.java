/*
 * Action with no fields, so its type is its only content.
 */
package com.velvevex.core.list.actions;

import com.velvevex.core.Action;

public class RequestListSyncAction implements Action {
}
