/*
 * A mutable holder for one received frame. Every field starts null, and callers fill it after
 * construction, usually with apply.
 */
package cn.rallatra.helper.usb.pak.bean.ch57x.data

/**
 *@Description 网络接收数据
 */
class NetworkReceiveData {
    var uuid: ByteArray? = null//uuid
    var deviceAddress: ByteArray? = null//源地址
    var publishAddress: ByteArray? = null//发送地址
    var networkId: ByteArray? = null//网络ID
    var signalStrength: Byte? = null//接收信号强度
    var operate: Operate? = null//操作
}
