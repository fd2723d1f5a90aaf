/*
 * Builds a serializable device record from one received network frame. It copies the frame's
 * addresses, network id and signal strength, and derives the integer area, number and group from
 * them. The six uuid bytes become a hyphenated mac string, and that string alone decides equality
 * and hashing. Only a beacon opcode supplies type and version.
 */
package cn.rallatra.helper.usb.pak.bean.pak

import android.util.Log
import cn.rallatra.helper.common.Version
import cn.rallatra.helper.common.data.Beacon
import cn.rallatra.helper.common.enums.OpCode
import cn.rallatra.helper.usb.pak.bean.ch57x.data.NetworkReceiveData
import cn.rallatra.helper.util.GsonUtil
import cn.rallatra.helper.util.HexUtil
import java.io.Serializable
import java.util.Locale

const val TAG = "PakDevice"

/**
 *@Description 设备信息封装
 */
class PakDevice(data: NetworkReceiveData) : Serializable {
    var uuid: ByteArray? = null//uuid
    var mac: String? = null//设备地址
    var type: Int = 0//设备类型
    var version: Version? = null//版本信息
    var rssi: Byte? = null//接收信号强度
    var deviceAddress: ByteArray? = null//源地址
    var publishAddress: ByteArray? = null//发送地址
    var networkId: ByteArray? = null//网络ID
    var area: Int = 0//区域（转成整形数据）
    var group: Int = 0//群组（转成整形数据）
    var no: Int = 0//序号（转成整形数据）

    init {
        // A wrong length is only logged, and the loop below still indexes six bytes.
        if (data.uuid?.size != 6) {
            Log.e(TAG, "mac地址尾数错误，应该为6字节")
        }
        val buffer = StringBuilder()
        for (i in 0 until 6) {
            // Each byte goes through HexUtil.byte2Hex and is upper-cased, with a hyphen after all
            // but the sixth.
            buffer.append(HexUtil.byte2Hex(data.uuid!![i]).toUpperCase(Locale.getDefault()))
            if (i < 5) {
                buffer.append("-")//拼接连接符
            }
        }
        uuid = data.uuid
        mac = buffer.toString()//设备地址
        rssi = data.signalStrength//接收信号强度
        deviceAddress = data.deviceAddress//源地址
        publishAddress = data.publishAddress//发送地址
        networkId = data.networkId//网络ID
        area = HexUtil.byteArray2Int(data.networkId)//区域（转成整形数据）
        no = HexUtil.byteArray2Int(data.deviceAddress)//序号
        // Masking keeps the low 14 bits, so 0xC005 becomes 0x0005.
        group = HexUtil.byteArray2Int(data.publishAddress) and 0x3FFF//群组
        val operate = data.operate!!
        // Other opcodes leave type at 0 and version null, and a beacon without a device type also
        // keeps type 0.
        if (operate.opCode == OpCode.OPC_BEACON.code) {
            val beacon = operate.getData(Beacon::class.java) as Beacon
            beacon.deviceType?.let { type = it }
            version = beacon.version
        }
    }

    override fun toString(): String {
        return GsonUtil.toJson(this)
    }


    /**
     * Devices match on the case-sensitive mac string, and hashCode hashes the same field so hashed
     * collections stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is PakDevice) {
            mac.equals(other.mac, false)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return mac?.hashCode() ?: 0
    }
}
