/*
 * Pairs an employee ID with a last name in one request object.
 */
package com.velvevex.core.api

data class EmployeePreferenceRequest(val employeeID: String, val lastName: String)
