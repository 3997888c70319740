// Stand-in for the redux-core library (me.tatarka.redux, not served here): only the members this app calls.
package me.tatarka.redux;

/** Returns the state that follows from an action. */
public interface Reducer<A, S> {
    S reduce(A action, S state);
}
