package cn.rallatra.helper.usb.pak.bean.ch57x.data

/**
 *@Description 操作码与数据
 */
class Operate(val opCode: Int, val data: ByteArray?) {
    //以数据构造Beacon、DevInfo等
    fun getData(clazz: Class<*>): Any = clazz.getConstructor(ByteArray::class.java).newInstance(data)
}
