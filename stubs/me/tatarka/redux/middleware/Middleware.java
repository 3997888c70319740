// Stand-in for the redux-core library (me.tatarka.redux, not served here): only the members this app calls.
package me.tatarka.redux.middleware;

/** Sees each action on its way to the reducers and decides what goes on. */
public interface Middleware<A, R> {

    R dispatch(Next<A, R> next, A action);

    interface Next<A, R> {
        R next(A action);
    }
}
