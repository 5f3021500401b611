/*
 * Tests PromptStrings.getLocalizedString(index, languageCode). Known codes get their translation,
 * while unknown or null codes and untranslated entries get English. The deprecated codes iw and in
 * are also accepted, and iw gives the same text as he.
 */
package com.appbrain.prompts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class PromptStringsTest {
    @Test
    public void translatesKnownLanguagesAndFallsBackToEnglish() {
        assertEquals("Ja!", PromptStrings.getLocalizedString(0, "de"));
        assertEquals("Not now", PromptStrings.getLocalizedString(9, "xx"));
        assertEquals("Not now", PromptStrings.getLocalizedString(9, null));
    }

    @Test
    public void readsDeprecatedCodesAsTheirNewOnes() {
        String hebrew = PromptStrings.getLocalizedString(1, "he");
        assertNotEquals("More free apps", hebrew);
        assertEquals(hebrew, PromptStrings.getLocalizedString(1, "iw"));
        assertEquals("Unduh", PromptStrings.getLocalizedString(2, "in"));
    }

    @Test
    public void nullEntryFallsBackToEnglish() {
        // Dutch has text for index 1 but none for index 2, so index 2 falls back to the English
        // "Download".
        assertEquals("Download", PromptStrings.getLocalizedString(2, "nl"));
        assertEquals("Meer gratis apps", PromptStrings.getLocalizedString(1, "nl"));
    }
}
