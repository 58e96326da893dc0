/*
 * API message naming a rule by uuid along with new values for it. Every field comes from the
 * request JSON and is null when its key is absent; protocol, port range, CIDR and action stay raw
 * text with no parsing or range check here.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.APIMessage;

public class APIChangeSecurityGroupRuleMsg extends APIMessage {
    private String uuid;
    private String description;
    private String remoteSecurityGroupUuid;
    /**
     * Boxed, so an absent priority is null rather than 0.
     */
    private Integer priority;
    private String protocol;
    private String dstPortRange;
    private String allowedCidr;
    private String action;

    public String getUuid() {
        return uuid;
    }

    public String getDescription() {
        return description;
    }

    public String getRemoteSecurityGroupUuid() {
        return remoteSecurityGroupUuid;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getDstPortRange() {
        return dstPortRange;
    }

    public String getAllowedCidr() {
        return allowedCidr;
    }

    public String getAction() {
        return action;
    }
}
