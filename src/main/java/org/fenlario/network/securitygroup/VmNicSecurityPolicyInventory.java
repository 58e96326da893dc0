/*
 * An immutable record pairing one VM NIC uuid with its ingress and egress policy strings.
 */
package org.fenlario.network.securitygroup;

public record VmNicSecurityPolicyInventory(String vmNicUuid, String ingressPolicy, String egressPolicy) {
}
