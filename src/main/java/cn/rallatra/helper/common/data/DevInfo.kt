/*
 * Reads device type from byte 0 and version from bytes 1 to 5 of a payload of at least 6 bytes;
 * otherwise both stay null.
 */
package cn.rallatra.helper.common.data

import cn.rallatra.helper.common.Version
import cn.rallatra.helper.util.HexUtil

class DevInfo(dataArray: ByteArray?) {
    var deviceType: Int? = null
    var version: Version? = null

    init {
        if (dataArray != null && dataArray.size >= 6) {
            deviceType = HexUtil.byte2Int(dataArray[0])
            version = Version(dataArray.copyOfRange(1,6), null)
        }
    }
}
