// Stand-in for the redux-rx2 library (me.tatarka.redux.rx2, not served here): only the members this app calls.
package me.tatarka.redux.rx2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import me.tatarka.redux.SimpleStore;

public final class FlowableAdapter {

    private FlowableAdapter() {
    }

    /** Emits each new state of the store while subscribed. */
    public static <S> Flowable<S> flowable(final SimpleStore<S> store) {
        return Flowable.create(emitter -> {
            SimpleStore.Listener<S> listener = emitter::onNext;
            store.addListener(listener);
            emitter.setCancellable(() -> store.removeListener(listener));
        }, BackpressureStrategy.LATEST);
    }
}
