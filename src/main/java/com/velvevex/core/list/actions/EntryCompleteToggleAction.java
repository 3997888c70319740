/*
 * Action that carries a single shopping-list entry, set once in its constructor.
 */
package com.velvevex.core.list.actions;

import com.velvevex.core.Action;
import com.velvevex.core.model.ShoppingList;

public class EntryCompleteToggleAction implements Action {

    /**
     * This field is public and not final, so code holding the action can replace the entry after
     * construction.
     */
    public ShoppingList.Entry entry;

    public EntryCompleteToggleAction(ShoppingList.Entry entry) {
        this.entry = entry;
    }
}
