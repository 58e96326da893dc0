package org.fenlario.header;

import java.util.HashSet;
import java.util.Set;
import org.fenlario.header.core.AsyncBackupHolder;

/**
 * After a chain task is built, hands it the building thread's mask words: strings its logs must not
 * show.
 */
public class PassMaskWordsAspect {
    public static final ThreadLocal<Set<String>> maskWords = ThreadLocal.withInitial(HashSet::new);
    private static final PassMaskWordsAspect ajc$perSingletonInstance = new PassMaskWordsAspect();

    public static PassMaskWordsAspect aspectOf() {
        return ajc$perSingletonInstance;
    }

    public void ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(AsyncBackupHolder task) {
        task.maskWords = new HashSet<>(maskWords.get());
    }
}
