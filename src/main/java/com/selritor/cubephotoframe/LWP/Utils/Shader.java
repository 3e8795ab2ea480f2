package com.selritor.cubephotoframe.LWP.Utils;

import android.opengl.GLES20;
import android.util.Log;

public class Shader {
    /**
     * Link a compiled vertex shader and fragment shader into a program. Provide attribute names for attribute locations.
     * A new location will be assigned for each attribute. Location corresponds to element index in attributes array.
     *
     * @param vertexShaderHandle   compiled vertex shader handle
     * @param fragmentShaderHandle compiled fragment shader handle
     * @param attributes           array of attributes e.g. "a_Position"
     * @return OpenGL ID pointing to the linked OpenGL program, or 0 if linking failed
     */
    public static int compile(int vertexShaderHandle, int fragmentShaderHandle, String[] attributes) {

        // glCreateProgram returns 0 on failure, and that 0 is passed straight back to the caller.
        int program = GLES20.glCreateProgram();
        if (program != 0) {
            GLES20.glAttachShader(program, vertexShaderHandle);
            GLES20.glAttachShader(program, fragmentShaderHandle);

            // Locations must be bound before linking, because they only take effect at link time.
            // Index i becomes location i, so {"a_Position", "a_Color"} gives 0 and 1. A null array
            // leaves the choice to the linker.
            if (attributes != null) {
                final int amount = attributes.length;
                for (int i = 0; i < amount; i++) {
                    GLES20.glBindAttribLocation(program, i, attributes[i]);
                }
            }
            GLES20.glLinkProgram(program);

            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
            // On link failure the program is deleted and 0 is returned. The two shaders are not
            // deleted here; the caller still owns them.
            if (linkStatus[0] == 0) {
                Log.d("ShaderHelper", "Error compiling program: " + GLES20.glGetProgramInfoLog(program));
                GLES20.glDeleteProgram(program);
                program = 0;
            }
        }
        return program;
    }

    /**
     * Helper function to compile a shader.
     *
     * @param shaderType   The shader type.
     * @param shaderSource The shader source code.
     * @return An OpenGL handle to the shader, or 0 if compiling failed.
     */
    public static int createShader(int shaderType, String shaderSource) {
        // A 0 handle means creation failed and is returned without compiling.
        int shader = GLES20.glCreateShader(shaderType);

        if (shader != 0) {
            GLES20.glShaderSource(shader, shaderSource);
            GLES20.glCompileShader(shader);
            final int[] compileStatus = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);

            // On compile failure the info log is written, the shader deleted, and 0 returned.
            // Callers must check for 0 before linking.
            if (compileStatus[0] == 0) {
                Log.d("ShaderHelper", "Error compiling shader: " + GLES20.glGetShaderInfoLog(shader));
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }
        return shader;
    }

}
