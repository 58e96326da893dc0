/*
 * A reply counts as success until setError runs, and setError clears success even when given null.
 */
package org.fenlario.header.message;

import org.fenlario.header.errorcode.ErrorCode;

public class MessageReply {
    private boolean success = true;
    private ErrorCode error;

    public boolean isSuccess() {
        return success;
    }

    public ErrorCode getError() {
        return error;
    }

    public void setError(ErrorCode error) {
        this.error = error;
        success = false;
    }
}
