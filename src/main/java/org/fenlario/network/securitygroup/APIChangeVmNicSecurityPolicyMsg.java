/*
 * API message naming one VM NIC with ingress and egress policy strings; each is null when absent
 * from the request JSON.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.APIMessage;

public class APIChangeVmNicSecurityPolicyMsg extends APIMessage {
    private String vmNicUuid;
    private String ingressPolicy;
    private String egressPolicy;

    public String getVmNicUuid() {
        return vmNicUuid;
    }

    public String getIngressPolicy() {
        return ingressPolicy;
    }

    public String getEgressPolicy() {
        return egressPolicy;
    }
}
