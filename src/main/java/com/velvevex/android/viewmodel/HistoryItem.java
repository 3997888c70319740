/*
 * Immutable value holding a header, a body text and two int resource ids, one for an image and one
 * for a color, that can be passed between Android components as a Parcelable. The public
 * constructor builds it directly, and the private Parcel constructor rebuilds it on the receiving
 * side.
 */
package com.velvevex.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public final class HistoryItem implements Parcelable {

    private final int imageResourceId;

    private final int colorResourceId;

    private final String header;

    private final String text;


    public HistoryItem(String header, int imageResourceId, String text, int colorResourceId) {
        this.header = header;
        this.imageResourceId = imageResourceId;
        this.text = text;
        this.colorResourceId = colorResourceId;
    }

    public String getHeader() {
        return header;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public String getText() {
        return text;
    }

    public int getColorResourceId() {
        return colorResourceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes string, int, string, int. The private Parcel constructor reads them back in exactly
     * this order. Reordering either side would quietly put values into the wrong fields instead of
     * failing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.header);
        dest.writeInt(this.imageResourceId);
        dest.writeString(this.text);
        dest.writeInt(this.colorResourceId);
    }

    /**
     * Android looks up this static CREATOR to rebuild items from a Parcel. newArray lets it
     * allocate a typed array of the requested size.
     */
    public static final Parcelable.Creator<HistoryItem> CREATOR = new Parcelable.Creator<HistoryItem>() {
        @Override
        public HistoryItem createFromParcel(Parcel source) {
            return new HistoryItem(source);
        }

        @Override
        public HistoryItem[] newArray(int size) {
            return new HistoryItem[size];
        }
    };

    private HistoryItem(Parcel in) {
        this.header = in.readString();
        this.imageResourceId = in.readInt();
        this.text = in.readString();
        this.colorResourceId = in.readInt();
    }
}
