package com.lorvavio.shop.utils;

/**
 * String工具类.
 */
public final class StringUtil {

    private StringUtil() {}

    public static String defaultString(Object value) {
        if (value == null) {
            return "";
        }
        // toString() may itself return null, which is also mapped to "".
        String str = value.toString();
        return str == null ? "" : str;
    }

    public static String defaultString(String value) {
        return value == null ? "" : value;
    }

    public static String defaultString(CharSequence value) {
        return value == null ? "" : value.toString();
    }

    public static boolean isNumber(String str) {
        // Only runs of one or more ASCII digits match; "" and null give false, and signs or
        // decimals are rejected.
        return defaultString(str).matches("^\\d+$");
    }

    /**
     * Never throws: null is treated as "", and a negative start is moved to 0 without shortening
     * the length. For "abcdef", start 4, length 5 gives "ef".
     */
    public static String safeSubstring(String string, int start, int length) {
        int stringLength = defaultString(string).length();
        if (length <= 0) {
            return "";
        }
        if (start >= stringLength) {
            return "";
        }
        if (start < 0) {
            start = 0;
        }
        if (start + length > stringLength) {
            return defaultString(string).substring(start);
        }
        return defaultString(string).substring(start, start + length);
    }

    /**
     * 是否为空或null字符串.
     */
    public static boolean isBlank(String value) {
        // Whitespace-only strings are not blank here; "  " has length 2.
        return value == null || value.length() <= 0;
    }

    /**
     * 不是空或null字符串.
     */
    public static boolean isPresent(String value) {
        return !isBlank(value);
    }

    /**
     * 去除前后空格.
     */
    public static String trim(String value) {
        // Null and "" are returned unchanged, so the result can still be null.
        return isBlank(value) ? value : value.trim();
    }

    /**
     * 长度范围.
     */
    public static boolean inRange(String value, int minLength, int maxLength) {
        if (value == null) {
            return false;
        }
        if (value.length() < minLength) {
            return false;
        }
        if (value.length() > maxLength) {
            return false;
        }
        return true;
    }

    /**
     * Get initial
     * @param string string
     * @return if empty, return empty, if not, return the first char
     */
    public static String getInitial(String string) {
        return isBlank(string) ? "" : string.substring(0, 1);
    }

    /**
     * Equals; false if either value is null
     */
    public static boolean equal(String str1, String str2) {
        // Two nulls compare unequal, unlike Objects.equals.
        return str1 != null && str2 != null && str1.equals(str2);
    }
}
