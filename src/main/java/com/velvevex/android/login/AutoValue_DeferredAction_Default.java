/*
 * Parcelable form of the property-less Default deferred action: writeToParcel writes nothing and
 * CREATOR reads nothing back, building a fresh instance. With no state carried, every instance
 * restored this way is the same as any other.
 */
package com.velvevex.android.login;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DeferredAction_Default extends $AutoValue_DeferredAction_Default {
  public static final Parcelable.Creator<AutoValue_DeferredAction_Default> CREATOR = new Parcelable.Creator<AutoValue_DeferredAction_Default>() {
    @Override
    public AutoValue_DeferredAction_Default createFromParcel(Parcel in) {
      return new AutoValue_DeferredAction_Default();
    }

    @Override
    public AutoValue_DeferredAction_Default[] newArray(int size) {
      return new AutoValue_DeferredAction_Default[size];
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
