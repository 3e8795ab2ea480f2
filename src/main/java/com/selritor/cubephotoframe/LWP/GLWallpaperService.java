package com.selritor.cubephotoframe.LWP;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Wallpaper service whose engines draw with OpenGL: each GLEngine runs a GLSurfaceView on the
 * engine's own surface. Subclasses create the engines.
 */
public abstract class GLWallpaperService extends WallpaperService {

    public class GLEngine extends Engine {

        private WallpaperGLSurfaceView glSurfaceView;
        // onResume/onPause need the GL thread, which only exists once a renderer is set.
        private boolean rendererHasBeenSet;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            glSurfaceView = new WallpaperGLSurfaceView(GLWallpaperService.this);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (rendererHasBeenSet) {
                if (visible) {
                    glSurfaceView.onResume();
                } else {
                    glSurfaceView.onPause();
                }
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            glSurfaceView.onDestroy();
        }

        /** Must be called before setRenderer. */
        protected void setEGLContextClientVersion(int version) {
            glSurfaceView.setEGLContextClientVersion(version);
        }

        protected void setPreserveEGLContextOnPause(boolean preserve) {
            glSurfaceView.setPreserveEGLContextOnPause(preserve);
        }

        /** Starts the GL thread; it draws once the engine's surface exists. */
        protected void setRenderer(GLSurfaceView.Renderer renderer) {
            glSurfaceView.setRenderer(renderer);
            rendererHasBeenSet = true;
        }

        /**
         * A GLSurfaceView that is never attached to a window: it renders into the engine's surface,
         * whose holder passes the surface callbacks on to it.
         */
        private class WallpaperGLSurfaceView extends GLSurfaceView {

            WallpaperGLSurfaceView(Context context) {
                super(context);
            }

            @Override
            public SurfaceHolder getHolder() {
                return getSurfaceHolder();
            }

            /** Stops the GL thread, as detaching from a window would. */
            void onDestroy() {
                super.onDetachedFromWindow();
            }
        }
    }
}
