/*
 * Completion action carrying the nullable Try of a preference update with no response value.
 */
package com.velvevex.core.employeepreference.action

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try

class EmployeePreferenceAction(result: Try<Void>?) : ApiCompletionAction<Void>(result)
