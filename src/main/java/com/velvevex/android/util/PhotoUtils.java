/*
 * Handles profile photos as files. createPhotoFile makes the target, createTakePhotoIntent lets a
 * camera app fill it, checkForAndCorrectPhotoRotationBug applies the EXIF rotation, and scalePhoto
 * shrinks the result. Every JPEG written here goes through writeJpeg at one fixed quality.
 */
package com.velvevex.android.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Profile photo files: creation, camera intent, EXIF rotation fix, scaling and copying.
 */
public class PhotoUtils {

    /** Must match the FileProvider authority declared in the manifest. */
    public static final String FILE_PROVIDER_AUTHORITY = "com.velvevex.android.fileprovider";

    /**
     * JPEG quality from 0 to 100, used for every write in this class.
     */
    private static final int JPEG_QUALITY = 90;

    private PhotoUtils() {
    }

    /**
     * A new empty JPEG file in the app's external Pictures folder.
     */
    public static File createPhotoFile(Context context) throws IOException {
        // Locale.US keeps the digits ASCII. createTempFile adds its own unique part, so two photos
        // in the same second do not collide.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // getExternalFilesDir can return null when external storage is unavailable. createTempFile
        // then falls back to the default temp directory.
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }

    /**
     * A camera intent that writes the photo into the file through the FileProvider; null without a
     * file.
     */
    @Nullable
    public static Intent createTakePhotoIntent(Context context, @Nullable File file) {
        if (file == null) {
            return null;
        }
        // getUriForFile throws IllegalArgumentException if the file is not under a path configured
        // for this authority.
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These flags let the camera app write through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * Cameras often store the picture unrotated with an EXIF orientation tag. The stream is the
     * photo's content; when its tag asks for a rotation, the rotated picture is written to a new
     * file, which is returned. Otherwise the photo file itself is returned.
     */
    public static File checkForAndCorrectPhotoRotationBug(Context context, File photoFile, InputStream in) throws IOException {
        // The tags come from the stream, but the pixels are decoded from photoFile, so both must
        // be the same photo.
        ExifInterface exif = new ExifInterface(in);
        // getRotationDegrees returns 0, 90, 180 or 270.
        int degrees = exif.getRotationDegrees();
        if (degrees == 0) {
            return photoFile;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
        if (bitmap == null) {
            // If the photo cannot be decoded, it is returned unrotated.
            return photoFile;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        File rotatedFile = createPhotoFile(context);
        // The new file is written without EXIF, so no orientation tag can rotate it a second time.
        // The original file stays where it is.
        writeJpeg(rotated, rotatedFile);
        return rotatedFile;
    }

    /**
     * Scales the photo so that neither side exceeds maxSize pixels and writes it as JPEG to the
     * destination, or back over the photo when the destination is null. False when there is no
     * photo or it cannot be read or written.
     */
    public static boolean scalePhoto(@Nullable File photoFile, @Nullable File destination, int maxSize) {
        if (photoFile == null || !photoFile.exists()) {
            return false;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // loaded.
        BitmapFactory.decodeFile(photoFile.getAbsolutePath(), bounds);
        int sampleSize = 1;
        // The sample size doubles while both halved sides would still reach maxSize. For example,
        // 4000x3000 with maxSize 1000 stops at 2, because 3000/4 = 750 falls below 1000, so the
        // decode gives 2000x1500.
        while (bounds.outWidth / (sampleSize * 2) >= maxSize && bounds.outHeight / (sampleSize * 2) >= maxSize) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);
        if (bitmap == null) {
            return false;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The scale is never above 1, so small photos keep their size but are still re-encoded.
        // Continuing the example, 1000/2000 = 0.5 gives 1000x750.
        float scale = Math.min(1f, (float) maxSize / Math.max(width, height));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        try {
            // A null destination writes over the photo itself. Opening the output truncates that
            // file before compression starts.
            writeJpeg(bitmap, destination != null ? destination : photoFile);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Copies the whole stream into the file and closes the stream.
     */
    public static void saveStreamToFile(InputStream in, File file) throws IOException {
        // try-with-resources closes the caller's stream and the file, even when a read or write
        // throws.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of stream. Only the bytes actually read are written, so the
            // last partial buffer is copied exactly.
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private static void writeJpeg(Bitmap bitmap, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            // If compress fails, an IOException is thrown, and the file may already hold a partial
            // write.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("Could not write " + file);
            }
        }
    }
}
