// Stand-in for the Sobot customer-service SDK (com.sobot.chat.conversation), not served here: the customer-service chat screen, an empty screen (there is no service to talk to).
package com.sobot.chat.conversation;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public class SobotChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
