/*
 * Reads bytes as unsigned values and folds arrays big-endian, so [1, 2] gives 258 and a null array
 * gives 0.
 */
package cn.rallatra.helper.util

object HexUtil {
    fun byte2Int(b: Byte): Int = b.toInt() and 0xFF

    fun byte2Hex(b: Byte): String = String.format("%02x", byte2Int(b))

    //大端无符号
    fun byteArray2Int(bytes: ByteArray?): Int = bytes?.fold(0) { acc, b -> (acc shl 8) or byte2Int(b) } ?: 0
}
