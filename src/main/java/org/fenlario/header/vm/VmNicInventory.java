/*
 * Immutable record of one VM NIC: its VM, host, L3 network, IP and MAC.
 */
package org.fenlario.header.vm;

public record VmNicInventory(String uuid, String vmInstanceUuid, String hostUuid, String l3NetworkUuid, String ip, String mac) {
}
