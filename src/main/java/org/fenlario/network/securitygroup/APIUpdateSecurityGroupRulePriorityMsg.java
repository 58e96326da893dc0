/*
 * Request to reprioritize rules of one security group, mapping each rule uuid to its new priority;
 * every rule must belong to that group.
 */
package org.fenlario.network.securitygroup;

import java.util.Map;
import org.fenlario.header.message.APIMessage;

public class APIUpdateSecurityGroupRulePriorityMsg extends APIMessage {
    private String securityGroupUuid;
    private Map<String, Integer> rules;

    public String getSecurityGroupUuid() {
        return securityGroupUuid;
    }

    public Map<String, Integer> getRules() {
        return rules;
    }
}
