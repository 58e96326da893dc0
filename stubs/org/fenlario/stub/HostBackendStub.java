/*
 * hosts is the map given to the constructor, not a copy, so callers that change it decide which
 * hosts fail. Each success overwrites the earlier entry for that host or host/group key, and a
 * failure leaves both maps unchanged.
 */
package org.fenlario.stub;

import com.google.gson.Gson;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.network.securitygroup.HostRuleTO;
import org.fenlario.network.securitygroup.HostSecurityGroupMembersTO;
import org.fenlario.network.securitygroup.SecurityGroupHypervisorBackend;

/**
 * Stand-in for the security group agents on the hypervisor hosts: keeps and logs, per host, the last
 * rules (as JSON) and the last member IPs of each group it was given; a host whose status is not
 * Connected fails.
 */
public class HostBackendStub implements SecurityGroupHypervisorBackend {
    private static final Logger logger = LogManager.getLogger(HostBackendStub.class);
    private static final Gson gson = new Gson();
    public final Map<String, String> hosts;
    public final Map<String, String> rules = new ConcurrentHashMap<>();
    public final Map<String, List<String>> members = new ConcurrentHashMap<>();

    public HostBackendStub(Map<String, String> hosts) {
        this.hosts = hosts;
    }

    public void applyRules(HostRuleTO hostRule, Completion completion) {
        if (connected(hostRule.getHostUuid(), completion)) {
            rules.put(hostRule.getHostUuid(), gson.toJson(hostRule.vmNics()));
            logger.debug(String.format("host[uuid:%s] got security group rules %s", hostRule.getHostUuid(), rules.get(hostRule.getHostUuid())));
            completion.success();
        }
    }

    public void updateGroupMembers(HostSecurityGroupMembersTO gto, String hostUuid, Completion completion) {
        if (connected(hostUuid, completion)) {
            String sgUuid = gto.getGroupMembersTO().getSecurityGroupUuid();
            members.put(hostUuid + "/" + sgUuid, gto.getGroupMembersTO().memberIps());
            logger.debug(String.format("host[uuid:%s] got members %s of security group[uuid:%s]", hostUuid, gto.getGroupMembersTO().memberIps(), sgUuid));
            completion.success();
        }
    }

    private boolean connected(String hostUuid, Completion completion) {
        if ("Connected".equals(hosts.get(hostUuid))) {
            return true;
        }
        completion.fail(new ErrorCode("HOST.1000", "host is not connected", String.format("host[uuid:%s] is %s", hostUuid, hosts.get(hostUuid))));
        return false;
    }
}
