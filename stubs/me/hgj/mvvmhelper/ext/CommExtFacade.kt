// Stand-in for MvvmHelper (me.hgj.mvvmhelper.ext.CommExtKt), not served here: the static facade that
// Java and Kotlin callers name as `CommExtKt.getStringExt(id)`. An object, because Kotlin code can't
// name a Kotlin file facade.
package me.hgj.mvvmhelper.ext

object CommExtKt {
    @JvmStatic
    fun getStringExt(id: Int): String = me.hgj.mvvmhelper.ext.getStringExt(id)
}
