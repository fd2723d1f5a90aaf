/*
 * Maps operation names to the integer codes that Operate frames carry.
 */
package cn.rallatra.helper.common.enums

enum class OpCode(val code: Int) {
    OPC_BEACON(0x01),//广播信标
}
