package org.fenlario.header.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base of chain tasks and completions: keeps their backups and the state the aspects attach to them.
 */
public abstract class AsyncBackupHolder {
    public final List<AsyncBackup> backups = new ArrayList<>();
    public Map<String, String> threadContext;
    public Set<String> maskWords;

    protected AsyncBackupHolder(AsyncBackup backup, AsyncBackup... others) {
        backups.add(backup);
        backups.addAll(Arrays.asList(others));
    }
}
