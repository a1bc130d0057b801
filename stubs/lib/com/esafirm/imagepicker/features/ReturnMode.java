/*
 * Stand-in for esafirm ImagePicker 2.x (not served): the return mode this app passes; the
 * stand-in picker always returns its result to the caller.
 */
package com.esafirm.imagepicker.features;

/**
 * Only ALL exists here; the library also has NONE, CAMERA_ONLY and GALLERY_ONLY.
 */
public enum ReturnMode {
    ALL
}
