/*
 * Bottom sheet that lets the user take a profile photo with the camera or pick one from the
 * gallery, and hands the resulting file to the hosting EditProfileActivity. On the camera path a
 * click creates a target file and checks that a capture intent can be resolved. It then checks the
 * camera permission and launches the camera. The result is rotation-corrected and scaled. On the
 * gallery path a pick intent is launched, and the chosen image is copied into a new photo file and
 * scaled. currentPhotoFile links each click to its later result and is kept in saved state, so it
 * survives recreation while the other app is in front.
 */
package com.velvevex.android.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velvevex.android.R;
import com.velvevex.android.util.CustomDialogAlert;
import com.velvevex.android.util.CustomToast;
import com.velvevex.android.util.PhotoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

public class ProfilePhotoDialogFragment extends BottomSheetDialogFragment {

    /**
     * Request codes that onActivityResult uses to tell camera results from gallery results.
     */
    private static final int ACTION_CODE_CAMERA = 9001;
    private static final int ACTION_CODE_GALLERY = 9002;

    /**
     * Target of the camera capture or the gallery copy; null when creating or copying the file
     * failed.
     */
    private File currentPhotoFile;
    /**
     * checkCameraPermission shows the permission dialog only while this is 0.
     */
    int deny = 0;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // File is Serializable, so the path of a pending capture can be restored after the
        // fragment is recreated.
        outState.putSerializable("currentPhotoFile", currentPhotoFile);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restores the capture target before any result can arrive for it.
            currentPhotoFile = (File) savedInstanceState.getSerializable("currentPhotoFile");
        }

        return inflater.inflate(R.layout.profile_photo_actions, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.profile_photo_from_camera).setOnClickListener(v -> {
            try {
                currentPhotoFile = PhotoUtils.createPhotoFile(getContext());
            } catch (IOException e) {
                // A null file is still passed to createTakePhotoIntent; a null intent, or one that
                // no activity can handle, ends in the toast.
                currentPhotoFile = null;
            }

            Intent takePhotoIntent = PhotoUtils.createTakePhotoIntent(getContext(), currentPhotoFile);
            if (takePhotoIntent == null || takePhotoIntent.resolveActivity(getActivity().getPackageManager()) == null) {
                CustomToast.toastNow(getContext(), Toast.LENGTH_SHORT, true, "Can't open Camera");
            } else {
                // The intent built above only proves a camera app exists; checkCameraPermission
                // builds a fresh one before launching.
                checkCameraPermission();
            }
        });

        view.findViewById(R.id.profile_photo_from_gallery).setOnClickListener(v -> {
            Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            if (pickPhotoIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivityForResult(pickPhotoIntent, ACTION_CODE_GALLERY);
            } else {
                CustomToast.toastNow(getContext(), Toast.LENGTH_SHORT, true, "Can't open Camera");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; a cancelled camera or picker leaves the sheet open,
        // because dismiss is reached only inside this branch.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == ACTION_CODE_CAMERA) {
                // Parse and correct the current photo file
                try (InputStream in = getContext().getContentResolver().openInputStream(Uri.fromFile(currentPhotoFile))) {
                    currentPhotoFile = PhotoUtils.checkForAndCorrectPhotoRotationBug(getContext(), currentPhotoFile, in);
                } catch (IOException exception) {
                    // On a read failure the uncorrected file is kept and still goes on to scaling.
                    Timber.e(exception);
                }

                // The photo is handed on only when scalePhoto reports success; the cast requires
                // the host activity to be EditProfileActivity.
                if (PhotoUtils.scalePhoto(currentPhotoFile, null, 500)) {
                    ((EditProfileActivity) getActivity()).onPhotoProvided(currentPhotoFile);
                }
            } else if (requestCode == ACTION_CODE_GALLERY) {
                Uri selectedImage = data.getData();
                try {
                    // Any failure here, including the stream not being a FileInputStream, is
                    // caught by the broad catch below.
                    FileInputStream in = (FileInputStream) getContext().getContentResolver().openInputStream(selectedImage);
                    currentPhotoFile = PhotoUtils.createPhotoFile(getContext());
                    PhotoUtils.saveStreamToFile(in, currentPhotoFile);
                } catch (Exception ioException) {
                    // scalePhoto then receives null; on success the copied file is handed on the
                    // same way as on the camera path.
                    currentPhotoFile = null;
                }

                if (PhotoUtils.scalePhoto(currentPhotoFile, null, 500)) {
                    ((EditProfileActivity) getActivity()).onPhotoProvided(currentPhotoFile);
                }
            }

            // Closes the sheet after every successful result, whether or not a photo was handed
            // on.
            dismiss();
        }
    }

    /**
     * When the permission is denied, the app does not request it again here; it shows a dialog
     * that points to the app's settings screen. When the permission is granted, the camera starts
     * straight away.
     */
    private void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_DENIED) {
            if (deny == 0) {
                requestCameraPermission();
            }
        } else {
            // Rebuilt from currentPhotoFile, which the click handler set just before calling this
            // method.
            Intent takePhotoIntent = PhotoUtils.createTakePhotoIntent(getContext(), currentPhotoFile);
            startActivityForResult(takePhotoIntent, ACTION_CODE_CAMERA);
        }
    }

    private void requestCameraPermission() {
        final CustomDialogAlert alertDialog = new CustomDialogAlert();
        // Fills heading, body, then the left "not now" and right "settings" labels; the two nulls
        // and the trailing 0 are passed through as given.
        alertDialog.setCustomDialogFields(
                getString(R.string.camera_permissions_heading),
                getString(R.string.camera_permission_body),
                null,
                null,
                getString(R.string.not_now),
                getString(R.string.settings),
                0);
        alertDialog.setCustomDialogFragmentListener(new CustomDialogAlert.CustomDialogFragmentListener() {
            @Override
            public void onDialogLeftNegativeClick() {
                alertDialog.dismiss();
            }

            @Override
            public void onDialogRightPositiveClick(String number) {
                // Opens this app's details page in system settings, where the user can grant the
                // camera permission by hand.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package: URI with the app's package name selects which app's details page
                // opens.
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                alertDialog.dismiss();
            }

            @Override
            public void onDialogEditText(EditText editText) {
            }

            @Override
            public void onDialogCloseClick() {
                alertDialog.dismiss();
            }
        });

        // Shown through the child fragment manager, so the dialog belongs to this bottom sheet.
        alertDialog.show(getChildFragmentManager(), null);
    }
}
