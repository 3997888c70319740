// Stand-in for the redux-core library (me.tatarka.redux, not served here): only the members this app calls.
package me.tatarka.redux;

import me.tatarka.redux.middleware.Middleware;

/** Sends an action through the middleware chain to the store's reducer. */
public abstract class Dispatcher<A, R> {

    public abstract R dispatch(A action);

    /** Reduces each action against the store's state and sets the result; returns the action. */
    public static <A, S> Dispatcher<A, A> forStore(final Store<S> store, final Reducer<A, S> reducer) {
        return new Dispatcher<A, A>() {
            @Override
            public A dispatch(A action) {
                synchronized (store) {
                    store.setState(reducer.reduce(action, store.getState()));
                }
                return action;
            }
        };
    }

    /** The first middleware sees each action first; the last hands it on to this dispatcher. */
    @SafeVarargs
    public final Dispatcher<A, R> chain(Middleware<A, R>... middleware) {
        Dispatcher<A, R> result = this;
        for (int i = middleware.length - 1; i >= 0; i--) {
            final Middleware<A, R> current = middleware[i];
            final Dispatcher<A, R> next = result;
            result = new Dispatcher<A, R>() {
                @Override
                public R dispatch(A action) {
                    return current.dispatch(next::dispatch, action);
                }
            };
        }
        return result;
    }
}
