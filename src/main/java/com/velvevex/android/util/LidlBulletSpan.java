/*
 * Draws a filled round bullet in the leading margin on the line where the span begins, reserves
 * margin width for it, and can be written to and read back from a Parcel. The margin is twice the
 * fixed radius plus a gap. Drawing switches the Paint to fill, and to the span color when one is
 * wanted, then restores both. Both public constructors leave color off.
 */
package com.velvevex.android.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;
import android.text.ParcelableSpan;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * Simplified version of Android's BulletSpan.
 */
public class LidlBulletSpan implements LeadingMarginSpan, ParcelableSpan {
    /**
     * Rebuilds spans through the private Parcel constructor, which reads the gap, the flag byte
     * and the color in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<LidlBulletSpan> CREATOR = new Parcelable.Creator<LidlBulletSpan>() {
        @Override
        public LidlBulletSpan createFromParcel(Parcel source) {
            return new LidlBulletSpan(source);
        }

        @Override
        public LidlBulletSpan[] newArray(int size) {
            return new LidlBulletSpan[size];
        }
    };

    private static final int STANDARD_GAP_WIDTH = 2;
    private static final int BULLET_RADIUS = 8;

    private final int mGapWidth;
    private final boolean mWantColor;
    private final int mColor;

    /**
     * Shared by all instances and built on the first hardware-accelerated draw. Its radius is 1.2
     * times BULLET_RADIUS, so the path bullet comes out larger than the circle drawn in software.
     */
    private static Path sBulletPath = null;

    public LidlBulletSpan() {
        mGapWidth = STANDARD_GAP_WIDTH;
        mWantColor = false;
        mColor = 0;
    }

    public LidlBulletSpan(int gapWidth) {
        mGapWidth = gapWidth;
        mWantColor = false;
        mColor = 0;
    }

    public int getSpanTypeId() {
        return getSpanTypeIdInternal();
    }

    public int getSpanTypeIdInternal() {
        return 8;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // With the default gap this is 2 * 8 + 2 = 18 pixels. It is reserved on every line of the
        // span, whether or not a bullet is drawn there.
        return 2 * BULLET_RADIUS + mGapWidth;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir,
                                  int top, int baseline, int bottom,
                                  CharSequence text, int start, int end,
                                  boolean first, Layout l) {
        // Only the line that starts where the span starts gets a dot. Later lines of the same span
        // get the margin but no bullet. The cast requires the text to be Spanned.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = p.getStyle();
            int oldcolor = 0;

            if (mWantColor) {
                oldcolor = p.getColor();
                p.setColor(mColor);
            }

            p.setStyle(Paint.Style.FILL);

            // Hardware-accelerated canvases draw the cached path at a translated origin. save and
            // restore keep that translation from affecting later draws on the canvas.
            if (c.isHardwareAccelerated()) {
                if (sBulletPath == null) {
                    sBulletPath = new Path();
                    sBulletPath.addCircle(0.0f, 0.0f, 1.2f * BULLET_RADIUS, Path.Direction.CW);
                }

                c.save();
                // Example: with x = 0, dir = 1, top = 0 and bottom = 60, the bullet center lands
                // at (0 + 5 + 8, (60 - 30) / 2) = (13, 15).
                c.translate(x + 5 + dir * BULLET_RADIUS, (top + bottom - 30) / 2.0f);
                c.drawPath(sBulletPath, p);
                c.restore();
            } else {
                c.drawCircle(x + 5 + dir * BULLET_RADIUS, (top + bottom - 30) / 2.0f,
                        BULLET_RADIUS, p);
            }

            if (mWantColor) {
                p.setColor(oldcolor);
            }

            p.setStyle(style);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcelInternal(Parcel dest, int flags) {
        dest.writeInt(mGapWidth);
        dest.writeInt(mWantColor ? 1 : 0);
        dest.writeInt(mColor);
    }

    /**
     * Field order must stay in step with the Parcel constructor: gap as an int, the flag as one
     * byte, then the color as an int.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mGapWidth);
        dest.writeByte(mWantColor ? (byte) 1 : (byte) 0);
        dest.writeInt(mColor);
    }

    private LidlBulletSpan(Parcel src) {
        mGapWidth = src.readInt();
        mWantColor = src.readByte() != 0;
        mColor = src.readInt();
    }
}
