package com.theartofdev.edmodo.cropper;

// Stand-in for the Android-Image-Cropper library (not served): the crop shapes the app names.
public class CropImageView {
    /**
     * Only the enum here; the library's CropImageView is a FrameLayout.
     */
    public enum CropShape {
        RECTANGLE, OVAL
    }
}
