package cn.rallatra.helper.common

import java.io.Serializable

/**
 *@Description 版本信息
 */
class Version(val software: ByteArray?, val hardware: ByteArray?) : Serializable
