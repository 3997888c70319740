/*
 * Holds the last employee preference update outcome, which is null initially and whenever an
 * action carries none.
 */
package com.velvevex.core.employeepreference

import com.velvevex.core.function.Try

data class EmployeePreferenceState(
        val employeePreferenceResult: Try<Void>?
) {
  companion object {
    fun initial(): EmployeePreferenceState {
      return EmployeePreferenceState(null)
    }
  }
}
