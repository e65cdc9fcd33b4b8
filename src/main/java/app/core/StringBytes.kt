package app.core

/**
 * Concatenates the [strings] into one byte array, taking the low byte of each char.
 */
fun concatToBytes(strings: Array<String>): ByteArray {
    val length = strings.sumOf { it.length }
    val bytes = ByteArray(length)
    var k = 0
    for (s in strings) {
        for (i in s.indices) {
            // Only the low 8 bits of each char are kept, so code 0x141 becomes 0x41.
            bytes[k++] = s[i].code.toByte()
        }
    }
    return bytes
}
