/*
 * Mutable state of one security group, held in the manager's map and changed in place by its
 * handlers.
 */
package org.fenlario.network.securitygroup;

import java.util.ArrayList;
import java.util.List;

public class SecurityGroupInventory {
    /**
     * Each new instance draws a fresh 32-character hex id from the manager's generator.
     */
    final String uuid = SecurityGroupManagerImpl.newUuid();
    String name;
    String description;
    /**
     * Only groups whose state is exactly "Enabled" feed host rule sets.
     */
    String state = "Enabled";
    final List<SecurityGroupRuleInventory> rules = new ArrayList<>();
    final List<String> attachedL3NetworkUuids = new ArrayList<>();
    final List<String> vmNicUuids = new ArrayList<>();

    SecurityGroupInventory(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
