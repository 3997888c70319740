/*
 * Completion action that pairs an API result with no payload, a Try<Void>, with the list id and
 * the entry the result belongs to.
 */
package com.velvevex.core.list.actions;

import com.velvevex.core.api.ApiCompletionAction;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.ShoppingList;

import javax.annotation.Nullable;

public class UpdateListEntryCompletionResultAction extends ApiCompletionAction<Void> {

    public final String listId;
    public final ShoppingList.Entry toggledEntry;

    /**
     * The result is marked nullable and is handed to the superclass as it is.
     */
    public UpdateListEntryCompletionResultAction(@Nullable Try<Void> result, String listId, ShoppingList.Entry toggledEntry) {
        super(result);
        this.listId = listId;
        this.toggledEntry = toggledEntry;
    }
}
