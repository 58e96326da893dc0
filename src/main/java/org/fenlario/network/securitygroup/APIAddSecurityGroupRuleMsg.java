/*
 * API message holding a security group uuid and a list of rules; it has no setters, so Gson fills
 * its fields from the request JSON.
 */
package org.fenlario.network.securitygroup;

import java.util.List;
import org.fenlario.header.message.APIMessage;

public class APIAddSecurityGroupRuleMsg extends APIMessage implements AddSecurityGroupRuleMessage {
    private String securityGroupUuid;
    private List<SecurityGroupRuleInventory> rules;

    public String getSecurityGroupUuid() {
        return securityGroupUuid;
    }

    public List<SecurityGroupRuleInventory> getRules() {
        return rules;
    }
}
