/*
 * Marker action dispatched just before an employee preference update request is enqueued.
 */
package com.velvevex.core.employeepreference.action

import com.velvevex.core.Action

class PreferenceAction :Action {
}
