/*
 * Pins the edge cases of StringUtil. safeSubstring clamps its start and count, isNumber accepts
 * only digits, equal treats null as unequal, and trim, isBlank and inRange handle null.
 */
package com.lorvavio.shop.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StringUtilTest {

    @Test
    public void rulesHoldAsCommentsState() {
        // The count is cut at the end: from 4, taking 5 of 6 characters leaves "ef"; a negative
        // start is raised to 0.
        assertEquals("ef", StringUtil.safeSubstring("abcdef", 4, 5));
        assertEquals("abc", StringUtil.safeSubstring("abcdef", -2, 3));
        assertEquals("", StringUtil.safeSubstring("abcdef", 6, 1));
        assertEquals("", StringUtil.safeSubstring("abcdef", 0, 0));
        assertEquals("", StringUtil.safeSubstring(null, 0, 3));

        assertTrue(StringUtil.isNumber("0123"));
        assertFalse(StringUtil.isNumber(""));
        assertFalse(StringUtil.isNumber(null));
        assertFalse(StringUtil.isNumber("-1"));
        assertFalse(StringUtil.isNumber("1.5"));

        assertTrue(StringUtil.equal("a", "a"));
        assertFalse(StringUtil.equal("a", null));
        // Even two nulls are unequal.
        assertFalse(StringUtil.equal(null, null));

        assertNull(StringUtil.trim(null));
        assertEquals("", StringUtil.trim(""));
        assertEquals("a", StringUtil.trim(" a "));
        assertTrue(StringUtil.isBlank(null));
        assertTrue(StringUtil.isBlank(""));
        // Whitespace alone is not blank; only null and empty are.
        assertFalse(StringUtil.isBlank("  "));

        assertFalse(StringUtil.inRange(null, 0, 5));
        // Both bounds are inclusive: length 3 fits 3 to 3, while lengths 2 and 6 miss 3 to 5.
        assertTrue(StringUtil.inRange("abc", 3, 3));
        assertFalse(StringUtil.inRange("ab", 3, 5));
        assertFalse(StringUtil.inRange("abcdef", 3, 5));
    }
}
