/*
 * Base for join-flow fragments that keeps the UI in step with the shared MainStore. onCreate
 * builds a debounced stream of join-state validation results. onStart registers the fragment as a
 * store listener and subscribes to that stream, and onStop undoes both, so onCreate must have run
 * before onStart. Each new state goes to the subclass, which binds its views and builds a
 * JoinPageViewModel whose answer enables the next button. The input helpers dispatch field actions
 * back to the store.
 */
package com.velvevex.android.join;

import android.os.Bundle;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.velvevex.android.AppComponent;
import com.velvevex.android.util.ActionDispatchingTextWatcher;
import com.velvevex.android.view.InputIconTextView;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.join.JoinState;
import com.velvevex.core.join.actions.JoinBooleanFieldAction;
import com.velvevex.core.join.actions.JoinStringFieldAction;
import com.velvevex.core.user.UserFields;
import com.velvevex.core.user.UserValidationMessage;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

import me.tatarka.redux.SimpleStore;
import me.tatarka.redux.rx2.FlowableAdapter;

public abstract class BaseJoinFragment extends Fragment
        implements SimpleStore.Listener<MainState> {

    protected MainStore mainStore;
    Flowable<EnumSet<UserValidationMessage>> debouncedValidationMessages;
    /**
     * Starts as an already disposed Disposable, so the field is non-null and onStop can dispose it
     * even before any subscription exists.
     */
    Disposable debounceDisposable = Disposables.disposed();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainStore = AppComponent.Holder.getInstance(getContext()).mainStore();

        // Validation runs only after 600 ms pass without a new state. For example, states arriving
        // at 0, 200 and 500 ms give one validate() call near 1100 ms, on the 500 ms state, and
        // bindMessages receives the result on the main thread.
        debouncedValidationMessages = FlowableAdapter.flowable(mainStore)
                .debounce(600L, TimeUnit.MILLISECONDS)
                .map(state -> state.getJoinState().validate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onStart() {
        super.onStart();
        mainStore.addListener(this);
        debounceDisposable = debouncedValidationMessages.subscribe(this::bindMessages);
    }

    @Override
    public void onStop() {
        super.onStop();
        mainStore.removeListener(this);
        debounceDisposable.dispose();
    }

    @Override
    public void onNewState(MainState mainState) {
        JoinState joinState = mainState.getJoinState();
        JoinPageViewModel joinPageViewModel = getViewModel(joinState);

        bindStateToViews(joinState);
        bindStateToParent(joinPageViewModel);
    }

    private void bindStateToParent(JoinPageViewModel viewModel) {
        ((JoinFragment) this).setNextButtonEnabled(viewModel.nextButtonEnabled());
    }

    protected void addTextListener(final InputIconTextView view, final UserFields.StringField field) {
        // Every edit of the text becomes a JoinStringFieldAction for this field, which the watcher
        // dispatches to the store.
        view.getEditText().addTextChangedListener(new ActionDispatchingTextWatcher(mainStore,
                s -> new JoinStringFieldAction(field, s)));
    }

    protected void addCheckListener(CheckBox checkBox, final UserFields.BooleanField field) {
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                mainStore.dispatch(new JoinBooleanFieldAction(field, isChecked)));
    }

    protected abstract void bindStateToViews(JoinState state);

    protected abstract JoinPageViewModel getViewModel(JoinState state);

    protected abstract void bindMessages(EnumSet<UserValidationMessage> result);
}
