package com.selverel.hbld.ui.activity

import rxhttp.wrapper.entity.Progress

/** 下载进度回调：忽略。 */
internal val ProgressIgnoreListener: (Progress) -> Unit = { }
