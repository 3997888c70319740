/*
 * In-app message state made of an id, an expiry Date, a Boolean show flag and a title; each of the
 * four withers builds a new instance that copies the other three fields from the receiver.
 */
package com.velvevex.core.inapp;

import java.util.Date;

final class AutoValue_InAppMessageState extends $AutoValue_InAppMessageState {

    /**
     * showMessage is a boxed Boolean, so it can hold null as well as true and false; this
     * constructor hands the Date reference to the superclass as it is.
     */
    AutoValue_InAppMessageState(final String messageId_,
                                final Date messageExpiration_,
                                final Boolean showMessage_,
                                final String title_) {
        super(messageId_, messageExpiration_, showMessage_, title_);
    }

    @Override
    public final InAppMessageState withMessageId(final String messageId_) {
        return new AutoValue_InAppMessageState(messageId_, messageExpiration(), showMessage(), title());
    }

    @Override
    public final InAppMessageState withMessageExpiration(final Date messageExpiration_) {
        return new AutoValue_InAppMessageState(messageId(), messageExpiration_, showMessage(), title());
    }

    @Override
    public final InAppMessageState withShowMessage(final Boolean showMessage_) {
        return new AutoValue_InAppMessageState(messageId(), messageExpiration(), showMessage_, title());
    }

    @Override
    public final InAppMessageState withTitle(final String title_) {
        return new AutoValue_InAppMessageState(messageId(), messageExpiration(), showMessage(), title_);
    }

}
