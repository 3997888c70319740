/*
 * Forwards text changes to the store: each string delivered to onUniqueText is mapped by the
 * supplied producer to an Action, which is dispatched to the MainStore right away.
 */
package com.velvevex.android.util;

import com.velvevex.core.Action;
import com.velvevex.core.MainStore;
import com.velvevex.core.function.Function;

public class ActionDispatchingTextWatcher extends NonRepeatingTextWatcher {
    private final MainStore store;
    private final Function<String, Action> actionProducer;

    public ActionDispatchingTextWatcher(final MainStore store, final Function<String, Action> actionProducer) {
        this.store = store;
        this.actionProducer = actionProducer;
    }

    @Override
    public void onUniqueText(final String newString) {
        store.dispatch(actionProducer.apply(newString));
    }
}
