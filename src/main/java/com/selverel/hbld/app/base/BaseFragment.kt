/*
 * Generic fragment base that binds a BaseViewModel and a ViewBinding through BaseVbFragment.
 */
package com.selverel.hbld.app.base

import androidx.viewbinding.ViewBinding
import me.hgj.mvvmhelper.base.BaseVbFragment
import me.hgj.mvvmhelper.base.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVbFragment<VM, VB>()
