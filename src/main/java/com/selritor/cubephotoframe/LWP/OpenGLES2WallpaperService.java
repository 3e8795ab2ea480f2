/*
 * Wallpaper service base that makes every engine an OpenGLES2Engine and leaves the choice of
 * renderer to subclasses through getNewRenderer. When an engine is created, it reads the device's
 * required GL ES version from ActivityManager. Only when that version is 2.0 or newer does it
 * request a version 2 context, keep the context across pauses and install a fresh renderer from
 * getNewRenderer. Otherwise it sets no renderer.
 */
package com.selritor.cubephotoframe.LWP;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

public abstract class OpenGLES2WallpaperService extends GLWallpaperService {

    abstract GLSurfaceView.Renderer getNewRenderer();

    @Override
    public Engine onCreateEngine() {
        return new OpenGLES2Engine();
    }

    class OpenGLES2Engine extends GLEngine {

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            final ActivityManager activityManager = (ActivityManager) OpenGLES2WallpaperService.this.getSystemService(Context.ACTIVITY_SERVICE);
            final ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
            // reqGlEsVersion keeps the major version in the high 16 bits and the minor in the low
            // 16, so 0x20000 is 2.0, and 3.0 (0x30000) also passes.
            final boolean supportsEs2 = configurationInfo.reqGlEsVersion >= 0x20000;

            if (supportsEs2) {
                // Request an OpenGL ES 2.0 compatible context.
                setEGLContextClientVersion(2);

                setPreserveEGLContextOnPause(true);

                // Set the renderer to our user-defined renderer.
                setRenderer(OpenGLES2WallpaperService.this.getNewRenderer());
            }
        }
    }
}
