/*
 * Binds each new-user row with the registration time, nickname and avatar, taken only from the
 * item, with no adapter state.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.NewUserResponse
import com.selverel.hbld.databinding.ItemNewUserListBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.loadPlaceError
import com.selverel.hbld.utils.toDateString
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * 新用户列表
 */
class NewUserListAdapter : BaseViewBindingAdapter<NewUserResponse, ItemNewUserListBinding>() {


    override fun convert(holder: BaseViewBindingHolder<ItemNewUserListBinding>, item: NewUserResponse) {


        val binding = holder.viewBind

        //注册时间
        binding.tvTimeDes.text = String.format(getStringExt(R.string.qty_regsit_time), (item.gmtCreated * 1000).toDateString("MM-dd HH:mm:ss"))

        //用户名称
        binding.tvUserNameView.text = item.nickname.isEmptyNotNull()

        //用户头像
        binding.rvImagUserView.loadPlaceError(item.avatar)
    }


}
