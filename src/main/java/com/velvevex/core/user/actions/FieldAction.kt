package com.velvevex.core.user.actions

import com.velvevex.core.Action
import com.velvevex.core.user.UserFields
import com.velvevex.core.user.UserValidationMessage
import com.velvevex.core.validation.Field
import org.threeten.bp.LocalDate

/**
 * Base for actions that carry a new value for one field; the type parameters tie the value type T
 * and message type E to the field F, so a field can only receive a value of its own type.
 */
abstract class FieldAction<T, E, F : Field<T, E>> protected constructor(@JvmField val field: F, @JvmField val value: T) : Action{
    /**
     * A convenient type for validating and updating a field of type String
     */
    abstract class StringFieldAction(field: UserFields.StringField, value: String)
        : FieldAction<String, UserValidationMessage, UserFields.StringField>(field, value)

    /**
     * A convenient type for validating and updating a field of type Date
     */
    abstract class DateFieldAction(field: UserFields.DateField, value: LocalDate)
        : FieldAction<LocalDate, UserValidationMessage, UserFields.DateField>(field, value)

    /**
     * A convenient type for validating and updating a field of type Boolean
     */
    abstract class BooleanFieldAction(field: UserFields.BooleanField, value: Boolean)
        : FieldAction<Boolean, UserValidationMessage, UserFields.BooleanField>(field, value)
}
