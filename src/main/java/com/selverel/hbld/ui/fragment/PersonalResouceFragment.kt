/*
 * Shows a short profile summary: a sex label followed by the birthday on one line, and a
 * description on a second line. initView reads the values from the arguments and passes them to
 * setInfoRes, which writes them into the two text views.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle

import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.databinding.FragmentPersonalResouceBinding
import com.selverel.hbld.utils.isEmptyNotNull

import me.hgj.mvvmhelper.base.BaseViewModel

class PersonalResouceFragment : BaseFragment<BaseViewModel, FragmentPersonalResouceBinding>() {



    companion object {
        const val SEX_CONSTANT: String ="sex"
        const val BIRTHDAY_CONSTANT: String ="birthday"
        const val DESSTRING_CONSTANT: String ="desString"


        fun newInstance():PersonalResouceFragment{
            val args = Bundle()
            val fragment = PersonalResouceFragment()
            fragment.arguments = args
            return fragment
        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        // The value read under SEX_CONSTANT picks the label. Any value other than "MALE" or
        // "FEMALE" gives the secrecy label. Each label ends with three spaces to separate it from
        // the birthday in tvInfo.
        val desString = arguments?.getString(SEX_CONSTANT)
        var sex  = when(isEmptyNotNull(desString)){
           "MALE" ->{
               getString(R.string.qty_sex_man) + "   "
           }
           "FEMALE" ->{
               getString(R.string.qty_sex_woman) + "   "
           }
           else ->{
               getString(R.string.qty_sex_secrecy) + "   "
           }
        }

        val brithDayTime = arguments?.getString(BIRTHDAY_CONSTANT)

        val personDes = arguments?.getString(DESSTRING_CONSTANT)

        setInfoRes(sex,brithDayTime,personDes)
    }

    /**
     * Each value goes through isEmptyNotNull before it is shown. It is public, so it can be called
     * again with new values after the view is bound.
     */
    fun setInfoRes(sex:String?,dataTime:String?,desString:String?){

        mBind.tvInfo.text = "${isEmptyNotNull(sex)}${isEmptyNotNull(dataTime)}"
        mBind.tvInfoDec.text = "${isEmptyNotNull(desString)}"
    }
}
