package app.core

object CharUtils
{
    /**
     * @suppress
     */
    @JvmStatic
    fun checkRadix(radix: Int): Int {
        // Valid radix is Character.MIN_RADIX..MAX_RADIX inclusive, i.e. 2..36; anything else
        // throws.
        if (!IntRange(Character.MIN_RADIX, Character.MAX_RADIX).contains(radix)) {
            throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(Character.MIN_RADIX, Character.MAX_RADIX)}")
        }
        // Returned unchanged so a call can wrap an argument inline.
        return radix
    }

    /**
     * @suppress
     */
    @JvmStatic
    fun digitOf(char: Char, radix: Int): Int = Character.digit(char.code, radix)

    /**
     * Returns `true` if the specified character is a whitespace or space character.
     * This function only recognizes the characters defined in the basic multilingual plane (BMP).
     */
    @JvmStatic
    fun isSpace(char: Char): Boolean = Character.isWhitespace(char) || Character.isSpaceChar(char)
}
