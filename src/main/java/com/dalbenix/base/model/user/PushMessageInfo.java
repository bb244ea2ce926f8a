/*
 * A pushed message record: its title and content, creation time as a string, the order and the
 * operation it points to, and a read flag. Every field is read-only.
 */
package com.dalbenix.base.model.user;

public class PushMessageInfo {
    private String jid;
    private String title;
    private String content;
    private String create_time;
    private int order_type;
    private String order_id;
    private int opera_type;
    private String opera_id;
    private int is_read;

    public String getJid() {
        return jid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getOrder_type() {
        return order_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getOpera_type() {
        return opera_type;
    }

    public String getOpera_id() {
        return opera_id;
    }

    /**
     * Read only when is_read is 1.
     */
    public boolean is_read() {
        // Any value other than 1, whether 0, 2 or negative, counts as unread.
        return is_read == 1;
    }
}
