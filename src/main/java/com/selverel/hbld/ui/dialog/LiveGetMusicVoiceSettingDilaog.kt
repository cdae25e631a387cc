/*
 * A bottom popup that shows two volume seek bars, starts them at playVolume and publishVolume, and
 * sends every slider change over LiveEventBus on the "zgoShowValueSetting_show_value" key.
 * onCreate binds the view first, then sets the starting values, then attaches the listeners.
 * Because the listeners are attached after the starting values are set, opening the popup posts no
 * events. Receivers tell the two sliders apart by the bean's typeChange field.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import android.widget.SeekBar

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.ZgoShowValueSettingShowBean
import com.selverel.hbld.databinding.DialogLiveLiveGetMusicVoiceSettingBinding

class LiveGetMusicVoiceSettingDilaog(
    mContext: Context,
    var mChatRoomId: String?,
    var playVolume: Int,
    var publishVolume: Int
) : BottomPopupView(mContext) {


    /**
     * Bound from popupImplView in onCreate. It must not be read before then.
     */
    private lateinit var mViewBinding: DialogLiveLiveGetMusicVoiceSettingBinding

    override fun onCreate() {
        super.onCreate()
        mViewBinding = DialogLiveLiveGetMusicVoiceSettingBinding.bind(popupImplView)
        initView()
        initEvent()
    }


    private fun initView() {
       mViewBinding.seekBarLocal.progress = playVolume
       mViewBinding.seekBarYuanduan.progress = publishVolume
    }

    private fun initEvent() {
        // Shared by both listeners. Each callback assigns a new bean before posting, so a posted
        // bean is never changed later by this dialog.
        var provideShowValueSetting: ZgoShowValueSettingShowBean
        mViewBinding.seekBarYuanduan.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // The fromUser flag (p2) is not checked, so any progress change posts an event, and a
            // drag posts one for every step.
            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                provideShowValueSetting = ZgoShowValueSettingShowBean()
                provideShowValueSetting.chatRoomId = mChatRoomId
                provideShowValueSetting.setmIsShow(false)
                // A typeChange of 0 marks the seekBarYuanduan value, which is carried in the first
                // value slot.
                provideShowValueSetting.typeChange = 0
                provideShowValueSetting.setmValueOne(progress)

                LiveEventBus.get("zgoShowValueSetting_show_value", ZgoShowValueSettingShowBean::class.java)
                    .post(provideShowValueSetting)

            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }

        })
        mViewBinding.seekBarLocal.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                provideShowValueSetting = ZgoShowValueSettingShowBean()
                provideShowValueSetting.chatRoomId = mChatRoomId
                provideShowValueSetting.setmIsShow(false)
                // A typeChange of 1 marks the seekBarLocal value, which is carried in the second
                // value slot through setGetmValueTwo.
                provideShowValueSetting.typeChange = 1
                provideShowValueSetting.setGetmValueTwo(progress)

                LiveEventBus.get("zgoShowValueSetting_show_value", ZgoShowValueSettingShowBean::class.java)
                    .post(provideShowValueSetting)

            }
            override fun onStartTrackingTouch(p0: SeekBar?) {
            }
            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_live_get_music_voice_setting
    }
}
