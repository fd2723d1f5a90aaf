/*
 * Builds three beacon frames whose uuids end in 1, 1 and 2, wraps each frame in a PakDevice and
 * prints the resulting set. Under the layout HelperTest checks, the payload's first byte 0x21 is
 * the device type, bytes 1 to 5 are the software version and bytes 6 to 9 are the hardware
 * version.
 */
package cn.rallatra.helper

import cn.rallatra.helper.common.enums.OpCode
import cn.rallatra.helper.usb.pak.bean.ch57x.data.*
import cn.rallatra.helper.usb.pak.bean.pak.PakDevice

//示例：USB层为每帧填充NetworkReceiveData，同一mac只保留一个设备
fun main() {
    val devices = LinkedHashSet<PakDevice>()
    for (last in byteArrayOf(1, 1, 2)) {
        devices.add(PakDevice(NetworkReceiveData().apply {
            uuid = byteArrayOf(0x0A, 0x1B, 0x2C, 0x3D, 0x4E, last)
            signalStrength = -50
            deviceAddress = byteArrayOf(0, last)
            publishAddress = byteArrayOf(0xC0.toByte(), 3)
            networkId = byteArrayOf(0, 1)
            operate = Operate(OpCode.OPC_BEACON.code, byteArrayOf(0x21, 1, 0, 2, 0, 0, 3, 0, 0, 1, 0))
        }))
    }
    devices.forEach { println(it) }
}
