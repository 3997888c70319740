/*
 * Text span that draws its characters normally and paints a drawable centred above them. getSize
 * reports the text's width, and draw paints the text and then the drawable from the line's top.
 * chooseHeight raises the line's top so that area fits the drawable plus padding.
 */
package com.velvevex.android.game;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.drawable.Drawable;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

public class DrawableOverSpan extends ReplacementSpan implements LineHeightSpan {

    private final Drawable drawable;
    private final int paddingPx;

    public DrawableOverSpan(Resources resources, @DrawableRes int id, @DimenRes int paddingId) {
        drawable = resources.getDrawable(id);
        paddingPx = resources.getDimensionPixelSize(paddingId);
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end, FontMetricsInt fm) {
        int textWidth = (int)Math.ceil(paint.measureText(text, start, end));

        int drawableWidth = drawable.getIntrinsicWidth();
        if(drawableWidth > textWidth) {
          if (end == text.length() - 1) {
              // When the span ends one character before the end of the text and the drawable is
              // wider, half the overhang is added: text 20 px and drawable 40 px give 30.
              textWidth += (drawableWidth - textWidth) / 2;
              return textWidth;
          }
        }

      return textWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x, int top, int y, int bottom, Paint paint) {

      canvas.drawText(text, start, end, x, y, paint);
      int textWidth = (int)Math.ceil(paint.measureText(text, start, end));
      // Negative when the drawable is wider, shifting it left: with 20 px of text and a 40 px
      // drawable it spans x-10 to x+30.
      int offset = (textWidth - drawable.getIntrinsicWidth()) / 2;
      drawable.setBounds((int) x + offset, top, (int) x + offset + drawable.getIntrinsicWidth(), top + drawable.getIntrinsicHeight());

        drawable.draw(canvas);
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, FontMetricsInt fm) {
        if (fm == null) return;

        int topAllowance = paddingPx + drawable.getIntrinsicHeight();
        // Example: ascent -30, top -35, padding 4 and drawable height 24 need 28 px above the
        // ascent; only 5 exist, so top becomes -58.
        if (-fm.top + fm.ascent < topAllowance) {
            fm.top = fm.ascent - topAllowance;
        }

    }
}
