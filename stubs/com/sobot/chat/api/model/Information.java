// Stand-in for the Sobot customer-service SDK (com.sobot.chat.api.model), not served here: the user and app details for a customer-service chat.
package com.sobot.chat.api.model;

import java.io.Serializable;

public class Information implements Serializable {
    public String app_key;
    public String partnerid;
    public String user_nick;
    public String user_name;
    public String face;
}
