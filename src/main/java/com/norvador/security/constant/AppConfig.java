/*
 * Reference UI width and height, 720 by 1080, held as non-final static ints that any code can
 * change.
 */
package com.norvador.security.constant;

public class AppConfig {
    public static int UI_WIDTH = 720;
    public static int UI_HEIGHT = 1080;
}
