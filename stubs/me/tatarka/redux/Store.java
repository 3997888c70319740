// Stand-in for the redux-core library (me.tatarka.redux, not served here): only the members this app calls.
package me.tatarka.redux;

/** Holds a state that a dispatcher replaces. */
public interface Store<S> {
    S getState();

    void setState(S state);
}
