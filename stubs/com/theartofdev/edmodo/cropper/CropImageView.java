/*
 * Stand-in for com.theartofdev.edmodo.cropper.CropImageView of Android Image Cropper (not served
 * here). Only its option enums are used by the app; the crop itself is done by CropImageActivity.
 */
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    /** The shape of the crop window; the cropped image is its bounding rectangle either way. */
    public enum CropShape {
        RECTANGLE, OVAL
    }

    /** When the crop window shows guide lines. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
