@file:JvmName("StorageExt")

package com.selverel.hbld.app.ext

import com.tencent.mmkv.MMKV

/**
 * Opened once, on first use; changing the ID points at a different store.
 */
val mmkv by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MMKV.mmkvWithID("app_mmkv_storage") }

/** Read as getMmkv() by callers; the JVM name keeps it apart from the property getter. */
@JvmName("mmkvInstance")
fun getMmkv(): MMKV = mmkv

/**
 * BaseQtyActivity calls StorageExtKt.getMmkv(), the Java facade name, which Kotlin cannot see; this
 * file's facade is named StorageExt instead, and the object takes the old name.
 */
object StorageExtKt {
    @JvmStatic
    fun getMmkv(): MMKV = mmkv
}
