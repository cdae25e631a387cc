// Stand-in for the Sobot customer-service SDK (com.sobot.chat), not served here: no service to reach; the calls are accepted.
package com.sobot.chat;

import android.content.Context;

public class ZCSobotApi {
    /** Signs the current user out of customer service (there is no session to end here). */
    public static void outCurrentUserZCLibInfo(Context context, String reason) {
    }
}
