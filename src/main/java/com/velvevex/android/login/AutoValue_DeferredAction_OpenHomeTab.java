/*
 * Parcelable form of the OpenHomeTab deferred action, whose only state is the int tab.
 * writeToParcel writes that one int and CREATOR reads exactly one int back into the constructor,
 * so the write and read must keep the same count and order.
 */
package com.velvevex.android.login;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DeferredAction_OpenHomeTab extends $AutoValue_DeferredAction_OpenHomeTab {
  public static final Parcelable.Creator<AutoValue_DeferredAction_OpenHomeTab> CREATOR = new Parcelable.Creator<AutoValue_DeferredAction_OpenHomeTab>() {
    @Override
    public AutoValue_DeferredAction_OpenHomeTab createFromParcel(Parcel in) {
      // Reads the single int written by writeToParcel; for example, a tab of 2 written out comes
      // back as an instance whose tab() is 2.
      return new AutoValue_DeferredAction_OpenHomeTab(in.readInt());
    }

    @Override
    public AutoValue_DeferredAction_OpenHomeTab[] newArray(int size) {
      return new AutoValue_DeferredAction_OpenHomeTab[size];
    }
  };

  AutoValue_DeferredAction_OpenHomeTab(
      final int tab) {
    super(tab);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The only value written; any property added later must be written and read here in matching
    // order.
    dest.writeInt(tab());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
