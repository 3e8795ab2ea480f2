// Stand-in for Android Image Cropper's (com.theartofdev.edmodo.cropper) CropImageView: only its
// CropShape enum, which the app passes to CropImage's builder; the crop view itself is not used.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    public enum CropShape {
        RECTANGLE, OVAL
    }
}
