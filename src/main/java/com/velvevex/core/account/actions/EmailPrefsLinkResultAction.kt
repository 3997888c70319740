/*
 * Carries the email preferences link result. AccountActionCreator dispatches it and then reads the
 * stored link back from the store.
 */
package com.velvevex.core.account.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.api.EmailPreferencesLinkResponse
import com.velvevex.core.function.Try

class EmailPrefsLinkResultAction(result: Try<EmailPreferencesLinkResponse>?) : ApiCompletionAction<EmailPreferencesLinkResponse>(result)
