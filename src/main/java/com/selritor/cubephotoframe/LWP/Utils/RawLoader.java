/*
 * Reads a raw resource as text line by line and ends every line with '\n', so "a" without a final
 * newline comes back as "a\n" and an empty resource as "". On an IOException it returns null
 * rather than partial text, and the reader is closed on both paths.
 */
package com.selritor.cubephotoframe.LWP.Utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RawLoader {

    public static String content(Context context, int resId) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resId)));
        StringBuilder result = new StringBuilder();
        try (reader) {
            String nextLine;
            while ((nextLine = reader.readLine()) != null) {
                result.append(nextLine);
                result.append('\n');
            }
        } catch (IOException e) {
            return null;
        }
        return result.toString();
    }
}
