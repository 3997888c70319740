// Stand-in for the barcode scanner view com.bobekos.bobek.scanner (not served): no camera here, so scan(Barcode) plays the camera's part.
package com.bobekos.bobek.scanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.vision.barcode.Barcode;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class BarcodeView extends FrameLayout {
    private static final PublishSubject<Barcode> CAMERA = PublishSubject.create();

    private int barcodeFormats = Barcode.ALL_FORMATS;

    public BarcodeView(Context context) {
        this(context, null);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** Hands a code to every view currently observing, as the camera would when it reads one. */
    public static void scan(Barcode barcode) {
        CAMERA.onNext(barcode);
    }

    public BarcodeView setBarcodeFormats(int formats) {
        this.barcodeFormats = formats;
        return this;
    }

    // Camera settings: there is no camera here, so they change nothing.
    public BarcodeView setBeepSound(boolean beepSound) {
        return this;
    }

    public BarcodeView setAutoFocus(boolean autoFocus) {
        return this;
    }

    public BarcodeView setPreviewSize(int width, int height) {
        return this;
    }

    public BarcodeView setFacing(int facing) {
        return this;
    }

    /** Codes in the formats asked for (Barcode.ALL_FORMATS, 0, means any). */
    public Observable<Barcode> getObservable() {
        final int formats = barcodeFormats;
        return CAMERA.filter(b -> formats == Barcode.ALL_FORMATS || (b.format & formats) != 0);
    }
}
