package com.velvevex.core.specials.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Special

/**
 * A detail on a special has just loaded.
 */
class SpecialDetailResultAction(
        result: Try<Special>?
) : ApiCompletionAction<Special>(result)
