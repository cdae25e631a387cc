// Stand-in for TUIKit (TUIChat) (com.tencent.qcloud.tuikit.tuichat.classicui.page), not served here: a chat screen holding one container (id empty_view) for the chat fragment; the ChatInfo comes from the extras chatType, chatId and chatName.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;

public abstract class TUIBaseChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        int id = getResources().getIdentifier("empty_view", "id", getPackageName());
        container.setId(id != 0 ? id : View.generateViewId());
        setContentView(container);
        initChat(chatInfoOf(getIntent()));
    }

    public abstract void initChat(ChatInfo chatInfo);

    private static ChatInfo chatInfoOf(Intent intent) {
        int type = intent.getIntExtra("chatType", V2TIMConversation.V2TIM_C2C);
        ChatInfo info = type == V2TIMConversation.V2TIM_GROUP ? new GroupInfo() : new ChatInfo();
        info.setType(type);
        info.setId(intent.getStringExtra("chatId"));
        info.setChatName(intent.getStringExtra("chatName"));
        return info;
    }
}
