/*
 * Parses a broadcast beacon payload of at least 11 bytes into device type, version, hardware
 * config, hardware version and label; null or shorter input leaves every field null.
 */
package cn.rallatra.helper.common.data

import cn.rallatra.helper.common.Version
import cn.rallatra.helper.util.HexUtil

/**
 *@Description 广播信标
 */
class Beacon(dataArray: ByteArray?) {
    var deviceType: Int? = null
    var version: Version? = null
    var hardwareConfig: ByteArray? = null//硬件配置
    var hardwareVersion: Byte? = null
    var versionLabel: Byte? = null

    init {
        if (dataArray != null && dataArray.size >= 11) {
            deviceType = HexUtil.byte2Int(dataArray[0])
            version = Version(dataArray.copyOfRange(1,6), dataArray.copyOfRange(6,10))
            // Bytes 6 to 8 overlap the version's second range (bytes 6 to 9), and byte 9 is read
            // again below.
            hardwareConfig = dataArray.copyOfRange(6,9)
            hardwareVersion = dataArray[9]
            versionLabel = dataArray[10]
        }
    }

}
