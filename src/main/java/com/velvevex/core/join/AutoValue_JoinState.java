/*
 * Sign-up state holding the user being joined, a confirmation email, flags for an already
 * registered email, loading and lite member readiness, the authentication Try result, an LLID
 * string and a LiteMember. Each of the four withers returns a new instance that changes one field
 * and copies the other seven from the receiver. The remaining fields change only by constructing a
 * new instance.
 */
package com.velvevex.core.join;

import com.velvevex.core.api.AuthenticatedUser;
import com.velvevex.core.api.LiteMember;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.User;

final class AutoValue_JoinState extends $AutoValue_JoinState {

    /**
     * Argument order matters here: the three boolean positions (emailAlreadyRegistered, loading,
     * liteMemberReady) can be swapped without a compile error.
     */
    AutoValue_JoinState(final User user_,
                        final String confirmEmail_,
                        final boolean emailAlreadyRegistered_,
                        final boolean loading_,
                        final Try<AuthenticatedUser> result_,
                        final String LLID_,
                        final LiteMember liteMember_,
                        final boolean liteMemberReady_) {
        super(user_, confirmEmail_, emailAlreadyRegistered_, loading_, result_, LLID_, liteMember_, liteMemberReady_);
    }

    @Override
    public final JoinState withUser(final User user_) {
        return new AutoValue_JoinState(user_, confirmEmail(), emailAlreadyRegistered(), loading(), result(),
                LLID(), liteMember(), liteMemberReady());
    }

    @Override
    public final JoinState withConfirmEmail(final String confirmEmail_) {
        return new AutoValue_JoinState(user(), confirmEmail_, emailAlreadyRegistered(), loading(), result(),
                LLID(), liteMember(), liteMemberReady());
    }

    @Override
    public final JoinState withEmailAlreadyRegistered(final boolean emailAlreadyRegistered_) {
        return new AutoValue_JoinState(user(), confirmEmail(), emailAlreadyRegistered_, loading(), result(),
                LLID(), liteMember(), liteMemberReady());
    }

    @Override
    public final JoinState withLLID(final String LLID_) {
        return new AutoValue_JoinState(user(), confirmEmail(), emailAlreadyRegistered(), loading(), result(),
                LLID_, liteMember(), liteMemberReady());
    }

}
