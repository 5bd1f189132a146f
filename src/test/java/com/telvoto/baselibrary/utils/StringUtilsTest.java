/*
 * Checks two string helpers under Robolectric. toHtml turns markup into styled text that keeps the
 * characters and carries the bold tag as a span. covertToK formats a play count: empty for empty
 * or zero input, as is below 1000, and in thousands with one decimal from 1000 up (12345 / 1000 =
 * 12.345, shown as 12.3).
 */
package com.telvoto.baselibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void toHtmlKeepsTextAndStyle() {
        CharSequence html = StringUtilsKt.toHtml("病例<b>讨论</b>");
        assertEquals("病例讨论", html.toString());
        // The single bold tag becomes one StyleSpan, which starts at index 2 because the two
        // characters before the tag stay plain.
        StyleSpan[] bold = ((Spanned) html).getSpans(0, html.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals(2, ((Spanned) html).getSpanStart(bold[0]));
    }

    @Test
    public void covertToKCountsPlays() {
        assertEquals("", StringUtilsKt.covertToK("").toString());
        assertEquals("", StringUtilsKt.covertToK("0").toString());
        assertEquals("999次播放", StringUtilsKt.covertToK("999").toString());
        assertEquals("1.0千次播放", StringUtilsKt.covertToK("1000").toString());
        assertEquals("12.3千次播放", StringUtilsKt.covertToK("12345").toString());
    }
}
