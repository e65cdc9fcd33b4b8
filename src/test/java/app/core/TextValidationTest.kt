package app.core

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TextValidationTest {

    @Test
    fun emailCheck() {
        assertFalse("user@example.com".isInvalidEmail())
        assertTrue("user@".isInvalidEmail())
        assertTrue("".isInvalidEmail())
    }

    @Test
    fun passwordNeedsDigitLetterSymbolAndEightCharacters() {
        assertFalse("abc1234!".isWeakPassword())
        assertTrue("abc12345".isWeakPassword())
        assertTrue("a1!".isWeakPassword())
    }
}
