/*
 * Carries no data: an Action whose only information is its type.
 */
package com.velvevex.core.mylidldeals.action;

import com.velvevex.core.Action;

public class MyLidlDealsStartAction implements Action {
}
