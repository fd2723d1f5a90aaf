/*
 * Robolectric tests that compare parsed fields with slices of one fixed payload. They check Beacon
 * and DevInfo decoding, the fields PakDevice derives from a whole frame, its JSON text, and its
 * equality across a Java serialization round trip. The runner is what lets ShadowLog read
 * android.util.Log output.
 */
package cn.rallatra.helper

import cn.rallatra.helper.common.data.*
import cn.rallatra.helper.common.enums.OpCode
import cn.rallatra.helper.usb.pak.bean.ch57x.data.*
import cn.rallatra.helper.usb.pak.bean.pak.PakDevice
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.*

@RunWith(RobolectricTestRunner::class)
class HelperTest {
    // The bytes run from 0xF0 to 0xFA, so every offset is distinct and byte 0 reads as 240 once it
    // is treated as unsigned.
    private val payload = ByteArray(11) { (it + 0xF0).toByte() }
    private val mac = byteArrayOf(10, 27, 44, 61, 78, 95)

    private fun device(uuid: ByteArray = mac, code: Int = OpCode.OPC_BEACON.code) = PakDevice(NetworkReceiveData().apply {
        this.uuid = uuid
        signalStrength = -40
        deviceAddress = byteArrayOf(0, 7)
        publishAddress = byteArrayOf(0xC0.toByte(), 5)
        networkId = byteArrayOf(1, 2)
        operate = Operate(code, payload)
    })

    private fun part(from: Int, to: Int) = payload.copyOfRange(from, to)

    @Test
    fun beacon() {
        val b = Beacon(payload)
        assertEquals(0xF0, b.deviceType)
        assertArrayEquals(part(1, 6), b.version!!.software)
        assertArrayEquals(part(6, 10), b.version!!.hardware)
        assertArrayEquals(part(6, 11), b.hardwareConfig!! + b.hardwareVersion!! + b.versionLabel!!)
        // The elvis operator reaches the second parser only when the first result is null, so this
        // passes only if both a null payload and a ten-byte payload give null.
        assertNull(Beacon(null).deviceType ?: Beacon(part(0, 10)).version)
    }

    @Test
    fun devInfo() {
        val d = Operate(2, part(0, 6)).getData(DevInfo::class.java) as DevInfo
        assertEquals(0xF0, d.deviceType)
        assertArrayEquals(part(1, 6), d.version!!.software)
        assertNull(d.version!!.hardware ?: DevInfo(null).deviceType ?: DevInfo(part(0, 5)).version)
    }

    @Test
    fun deviceFromFrame() {
        val d = device()
        // Each expected value traces back to the frame: the uuid as dash-joined uppercase hex,
        // networkId [1, 2] as 0x0102, the low bytes 7 and 5 of the two addresses, and payload byte
        // 0 as the type.
        assertEquals(listOf("0A-1B-2C-3D-4E-5F", -40, 0x0102, 7, 5, 0xF0), listOf(d.mac, d.rssi!!.toInt(), d.area, d.no, d.group, d.type))
        assertArrayEquals(part(1, 6), d.version!!.software)
        val other = device(mac + 1, 2)
        // A seven-byte uuid must still format to the same mac, and op code 2 must leave the type
        // at 0 and the version null.
        assertEquals(listOf(d.mac, 0, null), listOf(other.mac, other.type, other.version))
        // single() also fails if that tag logged no entries or several.
        assertEquals(android.util.Log.ERROR, ShadowLog.getLogsForTag("PakDevice").single().type)
    }

    @Test
    fun deviceAsJson() {
        val json = device().toString()
        assertTrue(json, json.contains("\"mac\":\"0A-1B-2C-3D-4E-5F\",\"type\":240,\"version\":{"))
    }

    @Test
    fun deviceIdentity() {
        val d = device()
        assertEquals(1, setOf(d, device(code = 2)).size)
        val out = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(d) }
        val back = ObjectInputStream(ByteArrayInputStream(out.toByteArray())).readObject() as PakDevice
        assertEquals(listOf(d, d.hashCode()), listOf(back, back.hashCode()))
        assertArrayEquals(d.version!!.hardware, back.version!!.hardware)
    }
}
