package com.velvevex.core.specials.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.api.SpecialsResponse
import com.velvevex.core.function.Try

/**
 * Specials have just loaded.
 */
class SpecialsOverviewResultAction(
        result: Try<SpecialsResponse>?
) : ApiCompletionAction<SpecialsResponse>(result)
