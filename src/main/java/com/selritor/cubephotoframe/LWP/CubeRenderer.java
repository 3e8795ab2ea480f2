package com.selritor.cubephotoframe.LWP;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.os.SystemClock;
import android.util.Log;

import com.selritor.cubephotoframe.Config;
import com.selritor.cubephotoframe.LWP.Utils.RawLoader;
import com.selritor.cubephotoframe.LWP.Utils.Shader;
import com.selritor.cubephotoframe.R;
import com.selritor.cubephotoframe.utils.SPreference;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the saved background as a full-screen quad and, over it, a cube whose six faces are the
 * saved images with the chosen frame drawn over each.
 */
public class CubeRenderer implements GLSurfaceView.Renderer {

    private static final String TAG = "CubeRenderer";

    static final String ASSET_PREFIX = "file:///android_asset/";
    static final String[] FACE_KEYS = {SPreference.IMG1, SPreference.IMG2, SPreference.IMG3,
            SPreference.IMG4, SPreference.IMG5, SPreference.IMG6};
    /** Colour of a face that has no image. */
    static final int PLAIN_FACE_COLOR = 0xFFDDDDDD;
    /** Longest side of the background texture. */
    static final int BG_SIZE = 1024;

    static final float SMALL_SCALE = 0.7f;
    static final float BIG_SCALE = 1.2f;
    /** Tilt towards the viewer, so the still and spinning cube show their top face too. */
    static final float TILT = 20f;
    static final float STILL_TURN = -30f;
    static final float SPIN_SPEED = 30f;
    static final float BG_SPEED = 3f;

    // Attribute locations are the indices in this array (see Shader.compile).
    private static final String[] ATTRIBUTES = {"a_Position", "a_TexCoordinate"};
    private static final int POSITION = 0;
    private static final int TEX_COORD = 1;
    // x, y, z, u, v
    private static final int STRIDE = 5 * 4;

    private static final float CAMERA_DISTANCE = 5f;
    private static final float NEAR = 1f;
    private static final float FAR = 10f;

    /**
     * Corners of each face seen from outside, upright: top-left, bottom-left, bottom-right,
     * top-right. Faces in the order img1..img6: front, right, back, left, top, bottom.
     */
    private static final float[][] FACES = {
            {-1, 1, 1, -1, -1, 1, 1, -1, 1, 1, 1, 1},
            {1, 1, 1, 1, -1, 1, 1, -1, -1, 1, 1, -1},
            {1, 1, -1, 1, -1, -1, -1, -1, -1, -1, 1, -1},
            {-1, 1, -1, -1, -1, -1, -1, -1, 1, -1, 1, 1},
            {-1, 1, -1, -1, 1, 1, 1, 1, 1, 1, 1, -1},
            {-1, -1, 1, -1, -1, -1, 1, -1, -1, 1, -1, 1},
    };

    private final Context context;
    private final long startTime = SystemClock.uptimeMillis();
    private final FloatBuffer cubeVertices = floatBuffer(cubeVertices());
    private FloatBuffer backgroundVertices;

    // Settings, read by readSettings().
    String background;
    final String[] images = new String[6];
    String frame;
    int cubeSize;
    int cubeRotation;
    int bgRotation;
    private String[] loadedPaths;

    private int program;
    private int mvpHandle;
    private int textureHandle;
    private final int[] faceTextures = new int[6];
    private int backgroundTexture;
    private boolean hasBackground;
    private float backgroundAspect = 1f;
    private float aspect = 1f;

    private final float[] projection = new float[16];
    private final float[] backgroundProjection = new float[16];
    private final float[] view = new float[16];
    private final float[] model = new float[16];
    private final float[] viewModel = new float[16];
    private final float[] mvp = new float[16];
    private final float[] angles = new float[3];

    public CubeRenderer(Context context) {
        this.context = context;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        int vertexShader = Shader.createShader(GLES20.GL_VERTEX_SHADER, RawLoader.content(context, R.raw.cube_vertex));
        int fragmentShader = Shader.createShader(GLES20.GL_FRAGMENT_SHADER, RawLoader.content(context, R.raw.cube_fragment));
        program = Shader.compile(vertexShader, fragmentShader, ATTRIBUTES);
        mvpHandle = GLES20.glGetUniformLocation(program, "u_MVPMatrix");
        textureHandle = GLES20.glGetUniformLocation(program, "u_Texture");

        Matrix.setLookAtM(view, 0, 0f, 0f, CAMERA_DISTANCE, 0f, 0f, 0f, 0f, 1f, 0f);

        // A new context has none of the old textures.
        readSettings();
        loadTextures();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        aspect = (float) width / height;

        // The narrow side of the screen sees the same part of the scene in portrait and landscape.
        float r = NEAR * 0.5f;
        if (aspect < 1f) {
            Matrix.frustumM(projection, 0, -r, r, -r / aspect, r / aspect, NEAR, FAR);
        } else {
            Matrix.frustumM(projection, 0, -r * aspect, r * aspect, -r, r, NEAR, FAR);
        }
        Matrix.orthoM(backgroundProjection, 0, -aspect, aspect, -1f, 1f, -1f, 1f);

        // Called again each time the wallpaper comes back, so a newly applied project shows.
        if (readSettings()) {
            loadTextures();
        }
        backgroundVertices = floatBuffer(backgroundQuad(aspect, bgRotation == 1, backgroundAspect));
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glUniform1i(textureHandle, 0);
        GLES20.glEnableVertexAttribArray(POSITION);
        GLES20.glEnableVertexAttribArray(TEX_COORD);
        long time = SystemClock.uptimeMillis() - startTime;

        if (hasBackground && backgroundVertices != null) {
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            Matrix.setRotateM(model, 0, backgroundAngle(bgRotation, time), 0f, 0f, 1f);
            Matrix.multiplyMM(mvp, 0, backgroundProjection, 0, model, 0);
            GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvp, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, backgroundTexture);
            setVertices(backgroundVertices);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        }

        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        cubeAngles(cubeRotation, time, angles);
        float scale = cubeScale(cubeSize);
        Matrix.setIdentityM(model, 0);
        Matrix.rotateM(model, 0, angles[0], 1f, 0f, 0f);
        Matrix.rotateM(model, 0, angles[1], 0f, 1f, 0f);
        Matrix.rotateM(model, 0, angles[2], 0f, 0f, 1f);
        Matrix.scaleM(model, 0, scale, scale, scale);
        Matrix.multiplyMM(viewModel, 0, view, 0, model, 0);
        Matrix.multiplyMM(mvp, 0, projection, 0, viewModel, 0);
        GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvp, 0);
        setVertices(cubeVertices);
        for (int i = 0; i < 6; i++) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, faceTextures[i]);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLES, i * 6, 6);
        }
    }

    /**
     * Reads the wallpaper settings from SPreference; returns true when an image path differs from
     * the ones the textures were last loaded from.
     */
    boolean readSettings() {
        SPreference preference = SPreference.INSTANCE;
        background = preference.getString(SPreference.BACKGROUND, "");
        for (int i = 0; i < 6; i++) {
            images[i] = preference.getString(FACE_KEYS[i], "");
        }
        frame = preference.getString(SPreference.CUBE_FRAME, "");
        cubeSize = preference.getInt(SPreference.CUBE_SIZE, 0);
        cubeRotation = preference.getInt(SPreference.CUBE_ROTATION, 0);
        bgRotation = preference.getInt(SPreference.BG_ROTATION, 0);
        return !Arrays.equals(paths(), loadedPaths);
    }

    private String[] paths() {
        String[] paths = Arrays.copyOf(images, 8);
        paths[6] = background;
        paths[7] = frame;
        return paths;
    }

    private void loadTextures() {
        GLES20.glDeleteTextures(6, faceTextures, 0);
        GLES20.glDeleteTextures(1, new int[]{backgroundTexture}, 0);

        Bitmap frameBitmap = loadBitmap(frame, Config.IMG_SIZE);
        for (int i = 0; i < 6; i++) {
            Bitmap photo = loadBitmap(images[i], Config.IMG_SIZE);
            faceTextures[i] = uploadTexture(drawFace(photo, frameBitmap));
            if (photo != null) {
                photo.recycle();
            }
        }
        if (frameBitmap != null) {
            frameBitmap.recycle();
        }

        Bitmap backgroundBitmap = loadBackground(background);
        hasBackground = backgroundBitmap != null;
        if (hasBackground) {
            backgroundAspect = (float) backgroundBitmap.getWidth() / backgroundBitmap.getHeight();
            backgroundTexture = uploadTexture(backgroundBitmap);
        } else {
            backgroundTexture = 0;
        }
        loadedPaths = paths();
    }

    /** Uploads the bitmap to a new texture and recycles it. */
    private static int uploadTexture(Bitmap bitmap) {
        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // Clamping lets textures of any size be used without mipmaps in ES 2.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        bitmap.recycle();
        return texture[0];
    }

    private static void setVertices(FloatBuffer vertices) {
        vertices.position(0);
        GLES20.glVertexAttribPointer(POSITION, 3, GLES20.GL_FLOAT, false, STRIDE, vertices);
        vertices.position(3);
        GLES20.glVertexAttribPointer(TEX_COORD, 2, GLES20.GL_FLOAT, false, STRIDE, vertices);
    }

    /** Face bitmap for a photo path and a frame path; see drawFace. */
    Bitmap faceBitmap(String photoPath, String framePath) {
        return drawFace(loadBitmap(photoPath, Config.IMG_SIZE), loadBitmap(framePath, Config.IMG_SIZE));
    }

    /**
     * An IMG_SIZE square: the photo with the frame (if any) drawn over it, or a plain colour face
     * when there is no photo.
     */
    static Bitmap drawFace(Bitmap photo, Bitmap frame) {
        Bitmap face = Bitmap.createBitmap(Config.IMG_SIZE, Config.IMG_SIZE, Bitmap.Config.ARGB_8888);
        if (photo == null) {
            face.eraseColor(PLAIN_FACE_COLOR);
            return face;
        }
        Canvas canvas = new Canvas(face);
        Rect rect = new Rect(0, 0, Config.IMG_SIZE, Config.IMG_SIZE);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(photo, null, rect, paint);
        if (frame != null) {
            canvas.drawBitmap(frame, null, rect, paint);
        }
        return face;
    }

    /** The image at path scaled to size x size, or null when there is none or it can't be read. */
    Bitmap loadBitmap(String path, int size) {
        Bitmap bitmap = decode(path, size);
        if (bitmap == null) {
            return null;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, size, size, true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /** The background image, its longest side at most BG_SIZE, or null as for loadBitmap. */
    Bitmap loadBackground(String path) {
        Bitmap bitmap = decode(path, BG_SIZE);
        if (bitmap == null) {
            return null;
        }
        float scale = (float) BG_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /** Decodes the image at path, subsampled while both sides stay at least reqSize; null on failure. */
    private Bitmap decode(String path, int reqSize) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = open(path)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = sampleSize(options.outWidth, options.outHeight, reqSize);
            options.inJustDecodeBounds = false;
            try (InputStream in = open(path)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            Log.d(TAG, "Cannot read image " + path + ": " + e);
            return null;
        }
    }

    /**
     * Opens a stored path: an asset url (file:///android_asset/...), a file:// uri, a content://
     * uri or a plain file path.
     */
    InputStream open(String path) throws IOException {
        if (path.startsWith(ASSET_PREFIX)) {
            return context.getAssets().open(path.substring(ASSET_PREFIX.length()));
        }
        if (path.startsWith("file://")) {
            return new FileInputStream(Uri.parse(path).getPath());
        }
        if (path.startsWith("content://")) {
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(path));
            if (in == null) {
                throw new FileNotFoundException(path);
            }
            return in;
        }
        return new FileInputStream(path);
    }

    /** Largest power of two that keeps both sides at least reqSize (1 when the size is unknown). */
    static int sampleSize(int width, int height, int reqSize) {
        int sampleSize = 1;
        while (width / (sampleSize * 2) >= reqSize && height / (sampleSize * 2) >= reqSize) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /** Cube scale factor: 0 small, 1 big. */
    static float cubeScale(int cubeSize) {
        return cubeSize == 1 ? BIG_SCALE : SMALL_SCALE;
    }

    /**
     * Cube angles in degrees about x, y and z (applied z first, then y, then x) at timeMs:
     * 0 still, 1 spin about the vertical axis, 2 free (turning about all three axes).
     */
    static void cubeAngles(int cubeRotation, long timeMs, float[] outAngles) {
        switch (cubeRotation) {
            case 1:
                outAngles[0] = TILT;
                outAngles[1] = angle(timeMs, SPIN_SPEED);
                outAngles[2] = 0f;
                break;
            case 2:
                outAngles[0] = angle(timeMs, 20f);
                outAngles[1] = angle(timeMs, 30f);
                outAngles[2] = angle(timeMs, 10f);
                break;
            default:
                outAngles[0] = TILT;
                outAngles[1] = STILL_TURN;
                outAngles[2] = 0f;
                break;
        }
    }

    /** Background angle in degrees about the screen's centre at timeMs: turns slowly when bgRotation is 1. */
    static float backgroundAngle(int bgRotation, long timeMs) {
        return bgRotation == 1 ? angle(timeMs, BG_SPEED) : 0f;
    }

    private static float angle(long timeMs, float degreesPerSecond) {
        return (float) ((timeMs * (double) degreesPerSecond / 1000.0) % 360.0);
    }

    /**
     * Background triangle strip (x, y, z, u, v) in a space where the screen spans -aspect..aspect
     * by -1..1. It fills the screen, or, when turning, a square around the screen's diagonal so no
     * corner shows; the image is centre-cropped to the quad's shape.
     */
    static float[] backgroundQuad(float aspect, boolean turning, float imageAspect) {
        float halfWidth = aspect;
        float halfHeight = 1f;
        if (turning) {
            halfWidth = halfHeight = (float) Math.sqrt(aspect * aspect + 1f);
        }
        float quadAspect = halfWidth / halfHeight;
        float u0 = 0f, u1 = 1f, v0 = 0f, v1 = 1f;
        if (imageAspect > quadAspect) {
            float du = quadAspect / imageAspect;
            u0 = 0.5f - du / 2f;
            u1 = 0.5f + du / 2f;
        } else {
            float dv = imageAspect / quadAspect;
            v0 = 0.5f - dv / 2f;
            v1 = 0.5f + dv / 2f;
        }
        // Bitmap rows go top to bottom, so v grows downwards.
        return new float[]{
                -halfWidth, halfHeight, 0f, u0, v0,
                -halfWidth, -halfHeight, 0f, u0, v1,
                halfWidth, halfHeight, 0f, u1, v0,
                halfWidth, -halfHeight, 0f, u1, v1,
        };
    }

    /** Two triangles per face, faces in FACES order, each showing its whole texture upright. */
    private static float[] cubeVertices() {
        // Corner order per triangle: top-left, bottom-left, bottom-right; top-left, bottom-right, top-right.
        int[] corners = {0, 1, 2, 0, 2, 3};
        float[] u = {0f, 0f, 1f, 1f};
        float[] v = {0f, 1f, 1f, 0f};
        float[] vertices = new float[6 * 6 * 5];
        int n = 0;
        for (float[] face : FACES) {
            for (int corner : corners) {
                vertices[n++] = face[corner * 3];
                vertices[n++] = face[corner * 3 + 1];
                vertices[n++] = face[corner * 3 + 2];
                vertices[n++] = u[corner];
                vertices[n++] = v[corner];
            }
        }
        return vertices;
    }

    private static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
