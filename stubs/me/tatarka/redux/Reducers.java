// Stand-in for the redux-core library (me.tatarka.redux, not served here): only the members this app calls.
package me.tatarka.redux;

import java.util.ArrayList;
import java.util.List;

public final class Reducers {

    private Reducers() {
    }

    /** Runs every reducer in order, each on the state the previous one returned. */
    @SafeVarargs
    public static <A, S> Reducer<A, S> all(final Reducer<A, S>... reducers) {
        return (action, state) -> {
            for (Reducer<A, S> reducer : reducers) {
                state = reducer.reduce(action, state);
            }
            return state;
        };
    }

    public static <A, S> MatchClass<A, S> matchClass() {
        return new MatchClass<>();
    }

    /** Runs the first reducer registered for the action's class (or a superclass of it); else keeps the state. */
    public static final class MatchClass<A, S> implements Reducer<A, S> {
        private final List<Class<?>> classes = new ArrayList<>();
        private final List<Reducer<?, S>> reducers = new ArrayList<>();

        public <B extends A> MatchClass<A, S> when(Class<B> actionClass, Reducer<? super B, S> reducer) {
            classes.add(actionClass);
            reducers.add(reducer);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public S reduce(A action, S state) {
            for (int i = 0; i < classes.size(); i++) {
                if (classes.get(i).isInstance(action)) {
                    return ((Reducer<A, S>) reducers.get(i)).reduce(action, state);
                }
            }
            return state;
        }
    }
}
