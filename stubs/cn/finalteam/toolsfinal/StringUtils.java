package cn.finalteam.toolsfinal;

/**
 * Stand-in for toolsfinal's StringUtils: isEmpty is true for null and "" only (blanks are not empty).
 */
public class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
