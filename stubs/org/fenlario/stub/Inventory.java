package org.fenlario.stub;

import java.util.List;
import java.util.Map;
import org.fenlario.header.vm.VmNicInventory;

/**
 * Stand-in for the records of the host, L3 network and VM services, read from stubs/inventory.json:
 * host uuid to its status, L3 network uuids, VM NICs.
 */
public record Inventory(Map<String, String> hosts, List<String> l3Networks, List<VmNicInventory> vmNics) {
}
