/*
 * Signals that a wallet request has started, and carries no data.
 */
package com.velvevex.core.wallet.actions

import com.velvevex.core.Action

class WalletLoadingAction : Action
