/*
 * Stand-in for esafirm ImagePicker 2.x (not served): a picked image, by path and Uri.
 */
package com.esafirm.imagepicker.model;

import android.net.Uri;

public class Image {
    private final String path;
    private final Uri uri;

    public Image(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }
}
