/*
 * Draws a string as a QR code. setQrData encodes the string once into a ZXing BitMatrix, and
 * onDraw redraws that matrix at whatever size the view has. The matrix holds one cell per module.
 * onDraw derives a cell size from the padded area, paints a white square behind the code, then a
 * black square for each set cell. When the matrix is null, because the data was null or empty or
 * encoding failed, nothing is drawn.
 */
package com.velvevex.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Draws its data as a QR code, as large as fits and centred, black modules on white.
 */
public class QrCodeView extends View {

    /**
     * These paints are created without the anti-alias flag.
     */
    private final Paint modulePaint = new Paint();
    private final Paint backgroundPaint = new Paint();
    @Nullable
    private BitMatrix matrix;

    public QrCodeView(Context context) {
        super(context);
        init();
    }

    public QrCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QrCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        modulePaint.setColor(Color.BLACK);
        backgroundPaint.setColor(Color.WHITE);
    }

    /**
     * Null or empty data draws nothing.
     */
    public void setQrData(@Nullable String data) {
        // Cleared first, so empty data or a failed encode never leaves the previous code showing.
        matrix = null;
        if (data != null && !data.isEmpty()) {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // Sets the character set used to turn the string into bytes before encoding.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            try {
                // Size 0 gives one matrix cell per module, quiet zone included; onDraw scales it.
                matrix = new QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, 0, 0, hints);
            } catch (WriterException e) {
                // On an encoding failure the matrix stays null and the view draws nothing.
                matrix = null;
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (matrix == null) {
            return;
        }
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The larger side of the matrix sets the cell size, so the whole code fits in both
        // directions.
        int modules = Math.max(matrix.getWidth(), matrix.getHeight());
        // A 300 by 200 padded area with 25 modules gives cell = 200 / 25 = 8.0 px.
        float cell = (float) Math.min(availableWidth, availableHeight) / modules;
        // Stops when padding leaves no room, which makes the cell zero or negative.
        if (cell <= 0) {
            return;
        }
        // Centres the code in the padded area. In the example above the code is 200 px wide, so
        // left = paddingLeft + 50.
        float left = getPaddingLeft() + (availableWidth - cell * matrix.getWidth()) / 2f;
        float top = getPaddingTop() + (availableHeight - cell * matrix.getHeight()) / 2f;
        canvas.drawRect(left, top, left + cell * matrix.getWidth(), top + cell * matrix.getHeight(), backgroundPaint);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y)) {
                    // Each set cell is painted as its own square over the white background.
                    canvas.drawRect(left + x * cell, top + y * cell,
                            left + (x + 1) * cell, top + (y + 1) * cell, modulePaint);
                }
            }
        }
    }
}
