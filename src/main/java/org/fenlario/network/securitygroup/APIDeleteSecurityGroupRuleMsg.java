/*
 * API message listing rule uuids only; it carries no security group uuid.
 */
package org.fenlario.network.securitygroup;

import java.util.List;
import org.fenlario.header.message.APIMessage;

public class APIDeleteSecurityGroupRuleMsg extends APIMessage {
    private List<String> ruleUuids;

    public List<String> getRuleUuids() {
        return ruleUuids;
    }
}
