package cn.finalteam.toolsfinal;

/**
 * Stand-in for toolsfinal's StringUtils: isEmpty is true for null, "" and text of blanks only.
 */
public class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }
}
