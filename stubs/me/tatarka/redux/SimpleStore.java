// Stand-in for the redux-core library (me.tatarka.redux, not served here): only the members this app calls.
package me.tatarka.redux;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A store that keeps its state in memory. A listener is told the current state when it is added,
 * then each state that differs from the one before.
 */
public class SimpleStore<S> implements Store<S> {

    public interface Listener<S> {
        void onNewState(S state);
    }

    private final List<Listener<S>> listeners = new CopyOnWriteArrayList<>();
    private volatile S state;

    public SimpleStore(S initialState) {
        this.state = initialState;
    }

    @Override
    public S getState() {
        return state;
    }

    @Override
    public void setState(S newState) {
        if (newState == null ? state == null : newState.equals(state)) {
            return;
        }
        state = newState;
        // Each listener gets the state as it is when its turn comes, so a listener that dispatches
        // does not leave the later ones with an older state.
        for (Listener<S> listener : listeners) {
            listener.onNewState(state);
        }
    }

    public void addListener(Listener<S> listener) {
        listeners.add(listener);
        listener.onNewState(state);
    }

    public void removeListener(Listener<S> listener) {
        listeners.remove(listener);
    }
}
