package org.fenlario.header.core;

import org.fenlario.header.errorcode.ErrorCode;

public abstract class Completion extends AsyncBackupHolder implements AsyncBackup {
    public Completion(AsyncBackup backup, AsyncBackup... others) {
        super(backup, others);
    }

    public abstract void success();

    public abstract void fail(ErrorCode errorCode);
}
