/*
 * Carries the Try<Wallet> outcome of the logged-in user's wallet request.
 */
package com.velvevex.core.wallet.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Wallet

class WalletResultAction(result: Try<Wallet>) : ApiCompletionAction<Wallet>(result)
