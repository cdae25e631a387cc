package com.selverel.hbld.app.ext

import com.tencent.mmkv.MMKV

/**
 * Opened once, on first use; changing the ID points at a different store.
 */
val mmkv by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MMKV.mmkvWithID("app_mmkv_storage") }
