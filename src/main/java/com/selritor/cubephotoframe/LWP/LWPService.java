/*
 * Live wallpaper service that supplies a new CubeRenderer, built with this service as its Context,
 * to each engine.
 */
package com.selritor.cubephotoframe.LWP;

import android.opengl.GLSurfaceView;

public class LWPService extends OpenGLES2WallpaperService {

    @Override
    GLSurfaceView.Renderer getNewRenderer() {
        return new CubeRenderer(this);
    }
}
