/*
 * Stand-in for esafirm ImagePicker 2.x (not served): the members this app calls. Instead of the
 * library's own picker screen, start() asks the system for one image (ACTION_GET_CONTENT) and
 * cameraOnly().start(fragment) opens the system camera; the builder options are accepted and
 * otherwise unused. The result Intent's data Uri becomes the picked Image.
 */
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.esafirm.imagepicker.model.Image;

public class ImagePicker {
    public static final int RC_IMAGE_PICKER = 553;

    private final Fragment fragment;

    private ImagePicker(Fragment fragment) {
        this.fragment = fragment;
    }

    public static ImagePicker create(Fragment fragment) {
        return new ImagePicker(fragment);
    }

    public static CameraOnly cameraOnly() {
        return new CameraOnly();
    }

    public ImagePicker returnMode(ReturnMode returnMode) {
        return this;
    }

    public ImagePicker single() {
        return this;
    }

    /**
     * Ignored here, unlike the library, where it caps how many images can be picked. The system
     * chooser here gives one at most.
     */
    public ImagePicker limit(int count) {
        return this;
    }

    public ImagePicker showCamera(boolean show) {
        return this;
    }

    public void start() {
        fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), RC_IMAGE_PICKER);
    }

    public static boolean shouldHandle(int requestCode, int resultCode, @Nullable Intent data) {
        return requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null;
    }

    /** The image named by the result's data Uri, or null when there is none. */
    @Nullable
    public static Image getFirstImageOrNull(@Nullable Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        // A file Uri gives its file path; a content Uri has no path here and is read through the Uri.
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        return new Image(path, uri);
    }

    public static class CameraOnly {
        public void start(Fragment fragment) {
            fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), RC_IMAGE_PICKER);
        }
    }
}
