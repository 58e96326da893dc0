/*
 * API message naming a security group, a list of rule uuids and a target state as raw text; each
 * is null when absent from the request JSON.
 */
package org.fenlario.network.securitygroup;

import java.util.List;
import org.fenlario.header.message.APIMessage;

public class APIChangeSecurityGroupRuleStateMsg extends APIMessage {
    private String securityGroupUuid;
    private List<String> ruleUuids;
    private String state;

    public String getSecurityGroupUuid() {
        return securityGroupUuid;
    }

    public List<String> getRuleUuids() {
        return ruleUuids;
    }

    public String getState() {
        return state;
    }
}
