/*
 * State holding only the Try outcome of an employee preference operation, whose Void type carries
 * no payload; the wither returns a new instance with the given outcome.
 */
package com.velvevex.core.employeepreference;

import com.velvevex.core.function.Try;

final class AutoValue_EmployeePreferenceState extends $AutoValue_EmployeePreferenceState {

    AutoValue_EmployeePreferenceState(final Try<Void> employeePreferenceResult_) {
        super(employeePreferenceResult_);
    }

    @Override
    public final EmployeePreferenceState withEmployeePreferenceResult(final Try<Void> employeePreferenceResult_) {
        return new AutoValue_EmployeePreferenceState(employeePreferenceResult_);
    }
}
