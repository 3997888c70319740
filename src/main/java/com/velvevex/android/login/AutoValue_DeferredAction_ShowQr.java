/*
 * Parcelable form of the property-less ShowQr deferred action: writeToParcel writes nothing and
 * CREATOR reads nothing back, building a fresh instance. With no state carried, every instance
 * restored this way is the same as any other.
 */
package com.velvevex.android.login;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DeferredAction_ShowQr extends $AutoValue_DeferredAction_ShowQr {
  public static final Parcelable.Creator<AutoValue_DeferredAction_ShowQr> CREATOR = new Parcelable.Creator<AutoValue_DeferredAction_ShowQr>() {
    @Override
    public AutoValue_DeferredAction_ShowQr createFromParcel(Parcel in) {
      return new AutoValue_DeferredAction_ShowQr();
    }

    @Override
    public AutoValue_DeferredAction_ShowQr[] newArray(int size) {
      return new AutoValue_DeferredAction_ShowQr[size];
    }
  };

  @Override
  public int describeContents() {
    // Zero because no file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }
}
