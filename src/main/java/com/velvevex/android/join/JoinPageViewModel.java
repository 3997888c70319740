/*
 * Decides whether a join page's next button is enabled; each page supplies the validation messages
 * that block it.
 */
package com.velvevex.android.join;

import com.velvevex.core.join.JoinState;
import com.velvevex.core.user.UserValidationMessage;

import java.util.EnumSet;

public abstract class JoinPageViewModel {
    final protected JoinState state;

    protected JoinPageViewModel(JoinState state) {
        this.state = state;
    }

    public boolean nextButtonEnabled() {
        EnumSet<UserValidationMessage> blockingErrors = getBlockingErrors();
        for (UserValidationMessage error: blockingErrors) {
            // Returns false as soon as the state is loading or validate() contains one of the
            // page's blocking errors; an empty blocking set returns true.
            if (state.validate().contains(error) || state.getLoading()) {
                return false;
            }
        }
        return true;
    }

    protected abstract EnumSet<UserValidationMessage> getBlockingErrors();
}
