/*
 * Turns a custom IM message with a JSON payload into a parsed entity and exposes its fields
 * through null-tolerant getters. onProcessMessage decodes the custom element's bytes with Gson
 * into mHaAssistantEntityMessage, then sets the extra text according to the business ID. Every
 * getter reads that field afterwards, so calls made before processing, or after a parse failure,
 * mostly fall back to empty strings or -1. Two business IDs are recognised: HA_ASSISTANT, whose
 * text lives under content.data, and ALL_STATION_MSG_PUSH, whose text is content.content. Anything
 * else gets the no_support_msg string.
 */
package com.selverel.hbld.data.response;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.selverel.hbld.R;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import me.hgj.mvvmhelper.ext.CommExtKt;

public class HaAssistantMessage extends TUIMessageBean {
    /**
     * Parsed payload. It stays null until onProcessMessage parses non-empty data without an
     * exception.
     */
    private HaAssistantEntityMessage mHaAssistantEntityMessage;

    @Override
    public String onGetDisplayString() {
        return getTitleName();
    }

    /**
     * Returns the business ID, or an empty string when the payload or ID is missing, so callers
     * can use equals without a null check.
     */
    public String getMessageType() {
        if (mHaAssistantEntityMessage == null) {
            return "";
        }
        if (mHaAssistantEntityMessage.getBusinessID() == null) {
            return "";
        } else {
            return mHaAssistantEntityMessage.getBusinessID();
        }
    }

    /**
     * -1 marks a missing payload or content. Otherwise the content's type value is returned as
     * parsed.
     */
    public int getPictureType() {
        if (mHaAssistantEntityMessage == null) {
            return -1;
        }
        if (mHaAssistantEntityMessage.getContent() == null) {
            return -1;
        }
        return mHaAssistantEntityMessage.getContent().getType();
    }

    /**
     * Picks one content field by index: 0 is the image URL, 1 the jump URL, 2 the title and 3 the
     * content text. Any other index gives an empty string, as does a missing payload, missing
     * content or a null field. For example, index 1 with a null jumpUrl returns "".
     */
    public String getPictureMessagePicture(int index) {
        if (mHaAssistantEntityMessage == null) {
            return "";
        }
        HaAssistantEntityContentMessage mHaAssistantEntityContentMessage = mHaAssistantEntityMessage.getContent();
        if (mHaAssistantEntityContentMessage == null) {
            return "";
        }
        if (index == 0) {
            if (mHaAssistantEntityContentMessage.getImageUrl() == null) {
                return "";
            } else {
                return mHaAssistantEntityContentMessage.getImageUrl();
            }
        } else if (index == 1) {
            if (mHaAssistantEntityContentMessage.getJumpUrl() == null) {
                return "";
            } else {
                return mHaAssistantEntityContentMessage.getJumpUrl();
            }
        } else if (index == 2) {
            if (mHaAssistantEntityContentMessage.getTitle() == null) {
                return "";
            } else {
                return mHaAssistantEntityContentMessage.getTitle();
            }
        } else if (index == 3) {
            if (mHaAssistantEntityContentMessage.getContent() == null) {
                return "";
            } else {
                return mHaAssistantEntityContentMessage.getContent();
            }
        } else {
            return "";
        }
    }

    /**
     * Uses the same -1 fallback as getPictureType; otherwise returns the content's skip type.
     */
    public int getSkipType() {
        if (mHaAssistantEntityMessage == null) {
            return -1;
        }
        if (mHaAssistantEntityMessage.getContent() == null) {
            return -1;
        }
        return mHaAssistantEntityMessage.getContent().getSkipType();
    }

    /**
     * Uses the same -1 fallback; otherwise returns the content's full-screen value.
     */
    public int getFullScreen() {
        if (mHaAssistantEntityMessage == null) {
            return -1;
        }
        if (mHaAssistantEntityMessage.getContent() == null) {
            return -1;
        }
        return mHaAssistantEntityMessage.getContent().getFullScreen();
    }

    /**
     * Builds the label from the business ID and the assistant message type. No payload gives
     * no_support_msg, and a null business ID gives null. HA_ASSISTANT with ASSIGNMENT_PLAY_ORDER
     * gives the qty_pd_message string, while SIMPLE_TEXT or CREATED_PLAY_ORDER gives
     * content.data.text. ALL_STATION_MSG_PUSH gives content.content, and every other case gives
     * no_support_msg. Example: HA_ASSISTANT with type SIMPLE_TEXT and text "hi" yields "hi".
     */
    public String getTitleName() {
        if (mHaAssistantEntityMessage == null) {
            return TUIChatService.getAppContext().getString(R.string.no_support_msg);
        }
        if (mHaAssistantEntityMessage.getBusinessID() == null) {
            return null;
        }
        String result = "";
        if (mHaAssistantEntityMessage.getBusinessID().equals("HA_ASSISTANT")) {
            // getassistantMsgType never returns null, so these equals calls cannot throw even when
            // the content is absent.
            if (getassistantMsgType().equals("ASSIGNMENT_PLAY_ORDER")) {
                result = CommExtKt.getStringExt(R.string.qty_pd_message);
            } else if (getassistantMsgType().equals("SIMPLE_TEXT") ||
                    getassistantMsgType().equals("CREATED_PLAY_ORDER")) {
                result = this.getTextContent();
            } else {
                result = TUIChatService.getAppContext().getString(R.string.no_support_msg);
            }
        } else if (mHaAssistantEntityMessage.getBusinessID().equals("ALL_STATION_MSG_PUSH")) {
            result = this.getTextPictureContent();
        } else {
            result = TUIChatService.getAppContext().getString(R.string.no_support_msg);
        }
        return result;
    }


    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The message must carry a custom element, since getCustomElem() is dereferenced without a
        // check. The bytes are decoded with the platform default charset.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            // Malformed JSON is logged and swallowed, leaving the payload as it was, so a null
            // payload then falls to the no_support_msg branch below.
            try {
                HaAssistantEntityMessage haAssistantEntityMessage = new Gson().fromJson(data, HaAssistantEntityMessage.class);
                mHaAssistantEntityMessage = haAssistantEntityMessage;
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        // A missing payload or business ID ends processing with the no_support_msg extra.
        if (mHaAssistantEntityMessage == null || mHaAssistantEntityMessage.getBusinessID() == null) {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
            return;
        }
        // For HA_ASSISTANT the extra is content.data.text. If content, data or text is null, it
        // falls back to no_support_msg.
        if (mHaAssistantEntityMessage.getBusinessID() != null &&
                mHaAssistantEntityMessage.getBusinessID().equals("HA_ASSISTANT")) {
            if (mHaAssistantEntityMessage.getContent() != null &&
                    mHaAssistantEntityMessage.getContent().getData() != null &&
                    mHaAssistantEntityMessage.getContent().getData().getText() != null) {
                setExtra(mHaAssistantEntityMessage.getContent().getData().getText());
            } else {
                setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
            }
        } else if (mHaAssistantEntityMessage.getBusinessID() != null &&
                mHaAssistantEntityMessage.getBusinessID().equals("ALL_STATION_MSG_PUSH")) {
            setExtra(this.getTextPictureContent());
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }


    /**
     * Returns content.data.chatroomId. It gives an empty string when the payload, content, data or
     * the ID itself is null, and most data getters below use the same four-step fallback.
     */
    public String getRoomNumber() {
        if (mHaAssistantEntityMessage == null) {
            return "";
        }
        if (mHaAssistantEntityMessage.getContent() == null) {
            return "";
        }
        HaAssistantDateContentMessage mHaAssistantDateContentMessage = mHaAssistantEntityMessage.getContent().getData();
        if (mHaAssistantDateContentMessage == null) {
            return "";
        }
        if (mHaAssistantDateContentMessage.getChatroomId() == null) {
            return "";
        }
        return mHaAssistantDateContentMessage.getChatroomId();

    }

    public String getRecordId() {
        if (mHaAssistantEntityMessage == null) {
            return "";
        }
        if (mHaAssistantEntityMessage.getContent() == null) {
            return "";
        }
        HaAssistantDateContentMessage mHaAssistantDateContentMessage = mHaAssistantEntityMessage.getContent().getData();
        if (mHaAssistantDateContentMessage == null) {
            return "";
        }
        if (mHaAssistantDateContentMessage.getRecordId() == null) {
            return "";
        }
        return mHaAssistantDateContentMessage.getRecordId();
    }

    /**
     * Reads content.assistantMsgType directly, not a field under data. It never returns null,
     * which getTitleName relies on.
     */
    public String getassistantMsgType() {
        if (mHaAssistantEntityMessage == null) {
            return "";
        }
        if (mHaAssistantEntityMessage.getContent() == null) {
            return "";
        }
        String haAssistantDataContentMessage = mHaAssistantEntityMessage.getContent().getAssistantMsgType();

        if (haAssistantDataContentMessage == null) {
            return "";
        }
        return haAssistantDataContentMessage;
    }

    /**
     * Unlike its siblings, this getter returns the avatar field without a null check, so the
     * result is null when the data has no avatar.
     */
    public String getUserPhoto() {
        if (mHaAssistantEntityMessage == null) {
            return "";
        }
        if (mHaAssistantEntityMessage.getContent() == null) {
            return "";
        }
        HaAssistantDateContentMessage mHaAssistantDateContentMessage = mHaAssistantEntityMessage.getContent().getData();

        if (mHaAssistantDateContentMessage == null) {
            return "";
        }
        return mHaAssistantDateContentMessage.getAssignmentOrderHostAvatar();
    }

    /**
     * Returns the data's game name field, or an empty string when any step is null.
     */
    public String getGameNumber() {
        if (mHaAssistantEntityMessage == null) {
            return "";
        }
        if (mHaAssistantEntityMessage.getContent() == null) {
            return "";
        }
        HaAssistantDateContentMessage mHaAssistantDateContentMessage = mHaAssistantEntityMessage.getContent().getData();
        if (mHaAssistantDateContentMessage == null) {
            return "";
        }
        if (mHaAssistantDateContentMessage.getGameName() == null) {
            return "";
        }
        return mHaAssistantDateContentMessage.getGameName();
    }

    public String getRoomName() {
        if (mHaAssistantEntityMessage == null) {
            return "";
        }
        if (mHaAssistantEntityMessage.getContent() == null) {
            return "";
        }
        HaAssistantDateContentMessage mHaAssistantDateContentMessage = mHaAssistantEntityMessage.getContent().getData();
        if (mHaAssistantDateContentMessage == null) {
            return "";
        }
        if (mHaAssistantDateContentMessage.getRoomName() == null) {
            return "";
        }
        return mHaAssistantDateContentMessage.getRoomName();
    }


    /**
     * Returns the data's game level name, or an empty string when any step is null.
     */
    public String getGameDw() {
        if (mHaAssistantEntityMessage == null) {
            return "";
        }
        if (mHaAssistantEntityMessage.getContent() == null) {
            return "";
        }
        HaAssistantDateContentMessage mHaAssistantDateContentMessage = mHaAssistantEntityMessage.getContent().getData();
        if (mHaAssistantDateContentMessage == null) {
            return "";
        }
        if (mHaAssistantDateContentMessage.getGameLevelName() == null) {
            return "";
        }
        return mHaAssistantDateContentMessage.getGameLevelName();
    }


    /**
     * Returns the data's remark, or an empty string when any step is null.
     */
    public String getReamark() {
        if (mHaAssistantEntityMessage == null) {
            return "";
        }
        if (mHaAssistantEntityMessage.getContent() == null) {
            return "";
        }
        HaAssistantDateContentMessage mHaAssistantDateContentMessage = mHaAssistantEntityMessage.getContent().getData();
        if (mHaAssistantDateContentMessage == null) {
            return "";
        }
        if (mHaAssistantDateContentMessage.getRemark() == null) {
            return "";
        }
        return mHaAssistantDateContentMessage.getRemark();
    }

    /**
     * Returns content.data.text. getTitleName uses it for the SIMPLE_TEXT and CREATED_PLAY_ORDER
     * types.
     */
    public String getTextContent() {
        if (mHaAssistantEntityMessage == null) {
            return "";
        }
        if (mHaAssistantEntityMessage.getContent() == null) {
            return "";
        }
        HaAssistantDateContentMessage mHaAssistantDateContentMessage = mHaAssistantEntityMessage.getContent().getData();
        if (mHaAssistantDateContentMessage == null) {
            return "";
        }
        if (mHaAssistantDateContentMessage.getText() == null) {
            return "";
        }
        return mHaAssistantDateContentMessage.getText();
    }

    /**
     * Reads content.content, the text of ALL_STATION_MSG_PUSH messages, rather than any field
     * under data.
     */
    public String getTextPictureContent() {

        if (mHaAssistantEntityMessage == null) {
            return "";
        }
        HaAssistantEntityContentMessage mHaAssistantEntityContentMessage = mHaAssistantEntityMessage.getContent();

        if (mHaAssistantEntityContentMessage == null) {
            return "";
        }
        if (mHaAssistantEntityContentMessage.getContent() == null) {
            return "";
        }
        return mHaAssistantEntityContentMessage.getContent();
    }

    /**
     * Returns the price as the parsed string, without converting it to a number.
     */
    public String getPrice() {
        if (mHaAssistantEntityMessage == null) {
            return "";
        }
        if (mHaAssistantEntityMessage.getContent() == null) {
            return "";
        }
        HaAssistantDateContentMessage mHaAssistantDateContentMessage = mHaAssistantEntityMessage.getContent().getData();
        if (mHaAssistantDateContentMessage == null) {
            return "";
        }
        if (mHaAssistantDateContentMessage.getPrice() == null) {
            return "";
        }
        return mHaAssistantDateContentMessage.getPrice();
    }

    /**
     * Returns the sex as the parsed string, or an empty string when absent.
     */
    public String getSex() {
        if (mHaAssistantEntityMessage == null) {
            return "";
        }
        if (mHaAssistantEntityMessage.getContent() == null) {
            return "";
        }
        HaAssistantDateContentMessage mHaAssistantDateContentMessage = mHaAssistantEntityMessage.getContent().getData();
        if (mHaAssistantDateContentMessage == null) {
            return "";
        }
        if (mHaAssistantDateContentMessage.getSex() == null) {
            return "";
        }
        return mHaAssistantDateContentMessage.getSex();
    }


}
