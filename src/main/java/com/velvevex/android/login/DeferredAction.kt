/*
 * Models the step to take after sign-in as a closed set of parcelable variants that dispatch
 * themselves to a handler. Each variant's accept calls the one matching handler method, so callers
 * never need to switch on the type. Parceling is written by hand: every variant has a private
 * constructor, a create factory and a static CREATOR. writeToParcel and createFromParcel must
 * write and read the same fields in the same order.
 */
package com.velvevex.android.login

import android.os.Parcel
import android.os.Parcelable

/**
 * Something to do once the user has signed in. LandingActivity carries it as a Parcelable extra
 * and, when the user is logged in, hands it to a [DeferredActionHandler].
 */
sealed class DeferredAction : Parcelable {

    /**
     * The variant picks the handler method, so adding a variant also needs a new handler method.
     */
    abstract fun accept(handler: DeferredActionHandler)

    /**
     * 0, because no variant writes file descriptors into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Nothing in particular: the user goes on to the home screen.
     */
    class Default private constructor() : DeferredAction() {
        override fun accept(handler: DeferredActionHandler) = handler.handleDefault()

        /**
         * There is nothing to write. createFromParcel builds a fresh instance, so a Default read
         * back is a different object from the one written.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {}

        override fun toString(): String = "Default"

        companion object {
            fun create(): Default = Default()

            /**
             * JvmField exposes CREATOR as a static field, which the platform looks up by
             * reflection when it reads the Parcelable back.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<Default> {
                override fun createFromParcel(source: Parcel): Default = Default()
                override fun newArray(size: Int): Array<Default?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Opens the home screen on the bottom-navigation tab with the id [tab].
     */
    class OpenHomeTab private constructor(val tab: Int) : DeferredAction() {
        override fun accept(handler: DeferredActionHandler) = handler.handleOpenHomeTab(tab)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // tab is the only field, and createFromParcel reads it back with readInt, so the write
            // and the read must stay in step.
            dest.writeInt(tab)
        }

        override fun toString(): String = "OpenHomeTab{tab=$tab}"

        companion object {
            fun create(tab: Int): OpenHomeTab = OpenHomeTab(tab)

            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenHomeTab> {
                override fun createFromParcel(source: Parcel): OpenHomeTab = OpenHomeTab(source.readInt())
                override fun newArray(size: Int): Array<OpenHomeTab?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Shows the QR code screen.
     */
    class ShowQr private constructor() : DeferredAction() {
        override fun accept(handler: DeferredActionHandler) = handler.handleShowQr()

        override fun writeToParcel(dest: Parcel, flags: Int) {}

        override fun toString(): String = "ShowQr"

        companion object {
            fun create(): ShowQr = ShowQr()

            @JvmField
            val CREATOR = object : Parcelable.Creator<ShowQr> {
                override fun createFromParcel(source: Parcel): ShowQr = ShowQr()
                override fun newArray(size: Int): Array<ShowQr?> = arrayOfNulls(size)
            }
        }
    }
}
