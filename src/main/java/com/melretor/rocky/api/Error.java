/*
 * Carries a failed API reply as a Throwable whose public fields hold the reply's code, success and
 * logout flags, per-field validation messages and system error. getLocalizedMessage joins these
 * messages into one display string.
 */
package com.melretor.rocky.api;

import java.util.Map;

public class Error extends Throwable {
    /**
     * コード
     */
    public int code = 0;
    /**
     * 成功フラグ
     */
    public boolean success;
    /**
     * バリデーションエラー
     */
    public Map<String, String> validation;
    /**
     * システムエラー
     */
    public String system_error;
    /**
     * ログアウトフラグ
     */
    public boolean logout;

    @Override
    public String getLocalizedMessage() {
        StringBuffer message = new StringBuffer();
        if (system_error != null) {
            message.append(system_error);
        }
        if (validation != null) {
            for (String line : validation.values()) {
                // A newline goes only between messages, so system_error "A" plus one validation
                // message "B" yields "A\nB". Validation lines follow the map's own iteration
                // order.
                if (message.length() > 0) {
                    message.append('\n');
                }
                message.append(line);
            }
        }
        return message.toString();
    }
}
