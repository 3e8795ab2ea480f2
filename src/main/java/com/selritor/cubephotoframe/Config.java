/*
 * Two app-wide constants: a boolean switch ON and IMG_SIZE of 128.
 */
package com.selritor.cubephotoframe;

public class Config {

   public static final boolean ON  = true;
   public static final int IMG_SIZE  = 128;
}
