/*
 * Keeps security groups, their rules, attached L3 networks and member nics in memory, and pushes
 * per-host rule sets and member IP lists to a hypervisor backend. handleMessage picks the private
 * handle overload matching the message class; each overload passes its work to an aspect's around
 * advice, and the static aroundBody methods hold the message logic. Rule edits, nic removal and
 * group deletion are queued per group through chain(), whose completion answers the caller and
 * frees the chain. handleMessage and chained jobs both run under this manager's monitor, which
 * guards groups and policies.
 */
package org.fenlario.network.securitygroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.TransactionalAspect;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.core.thread.ThreadFacade;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.APIEvent;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.message.Service;
import org.fenlario.header.vm.AddVmNicToSecurityGroupMsg;
import org.fenlario.header.vm.VmNicInventory;

// Woven form: the store's transaction lock is this manager's monitor.
public class SecurityGroupManagerImpl implements Service {
    public static final String SERVICE_ID = "securityGroup";
    static final Logger logger = LogManager.getLogger(SecurityGroupManagerImpl.class);
    private static final Factory ajc$factory = new Factory("SecurityGroupManagerImpl.java", SecurityGroupManagerImpl.class);

    /**
     * Package-private because the add-nic reply callback reaches it through its task's manager to
     * publish the event.
     */
    final CloudBus bus;
    private final ThreadFacade thdf;
    private final SecurityGroupHypervisorBackend backend;
    /**
     * Nic catalogue fixed at construction; nic() throws for any uuid not in it.
     */
    private final List<VmNicInventory> vmNics;
    private final List<String> l3NetworkUuids;
    private final long failureHostRetryInterval;
    /**
     * Insertion-ordered, so groups iterate in creation order; this fixes rule order for equal
     * priorities in buildHostRule.
     */
    private final Map<String, SecurityGroupInventory> groups = new LinkedHashMap<>();
    /**
     * Per-nic policies, filled lazily by policy().
     */
    private final Map<String, VmNicSecurityPolicyInventory> policies = new HashMap<>();
    /**
     * Concurrent set because the delayed retry removes entries when it fires, which may be outside
     * this manager's monitor.
     */
    private final Set<String> failureHosts = ConcurrentHashMap.newKeySet();

    public SecurityGroupManagerImpl(CloudBus bus, ThreadFacade thdf, SecurityGroupHypervisorBackend backend, List<VmNicInventory> vmNics, List<String> l3NetworkUuids, long failureHostRetryInterval) {
        this.bus = bus;
        this.thdf = thdf;
        this.backend = backend;
        this.vmNics = vmNics;
        this.l3NetworkUuids = l3NetworkUuids;
        this.failureHostRetryInterval = failureHostRetryInterval;
    }

    public String getId() {
        return SERVICE_ID;
    }

    /**
     * Looks up a handle overload whose parameter is exactly msg's runtime class, so a subclass of
     * a handled type does not match. With no match, replies with error SYS.1001 naming the class.
     * Being synchronized, it takes the same lock as chained jobs.
     */
    public synchronized void handleMessage(Message msg) {
        try {
            getClass().getDeclaredMethod("handle", msg.getClass()).invoke(this, msg);
        } catch (ReflectiveOperationException e) {
            MessageReply reply = new MessageReply();
            reply.setError(new ErrorCode("SYS.1001", "unknown message", msg.getClass().getName()));
            bus.reply(msg, reply);
        }
    }

    /**
     * Signature shared by every chain task of one group, e.g. security-group-abc for uuid abc.
     */
    String getSecurityGroupSyncThreadName(String uuid) {
        return String.format("security-group-%s", uuid);
    }

    /**
     * Keeps at most one pending retry per host: add returns false while one is queued, so repeated
     * failures collapse into one. The entry is removed before the rebuild, so a failure during the
     * retry can schedule another. The retry rebuilds the host's whole rule set at run time and
     * picks up changes made since the failure.
     */
    void createFailureHostTask(String hostUuid) {
        if (failureHosts.add(hostUuid)) {
            thdf.schedule(() -> {
                failureHosts.remove(hostUuid);
                backend.applyRules(buildHostRule(hostUuid), new SecurityGroupManagerImpl$23(this, null, new AsyncBackup[0], hostUuid));
            }, failureHostRetryInterval);
        }
    }

    /**
     * Random UUID with hyphens stripped, giving 32 hex characters; used for group and rule ids.
     */
    static String newUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Makes a method-execution join point with this manager as both this and target; the signature
     * has modifier 2 (private), the given name, no parameter types and a void return.
     */
    private JoinPoint jp(String method, Object... args) {
        return Factory.makeJP(ajc$factory.makeSJP(JoinPoint.METHOD_EXECUTION, ajc$factory.makeMethodSig(2, method, SecurityGroupManagerImpl.class, new Class[0], new String[0], new Class[0], void.class), 0), this, this, args);
    }

    /**
     * Gives the closure, linked to its join point, to AsyncBackupAspect's around advice, which
     * controls running the wrapped body.
     */
    private static void around(AroundClosure closure) {
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$13$5e0c7a91(closure.linkClosureAndJoinPoint());
    }

    /**
     * Runs the closure through TransactionalAspect's advice with this manager as target and
     * returns whatever the advice returns.
     */
    private Object transactional(AroundClosure closure) {
        return TransactionalAspect.aspectOf().ajc$around$org_fenlario_core_aspect_TransactionalAspect$1$6f3a1c2e(this, closure);
    }

    /**
     * Each handle wrapper from here on packs the manager, its arguments and a join point into a
     * closure for around(); the logic sits in the static aroundBody methods below, which take the
     * manager as first argument.
     */
    private void handle(APICreateSecurityGroupMsg msg) {
        around(new SecurityGroupManagerImpl$AjcClosure73(new Object[]{this, msg, jp("handle", msg)}));
    }

    private void handle(CreateSecurityGroupMsg msg) {
        around(new SecurityGroupManagerImpl$AjcClosure3(new Object[]{this, msg, jp("handle", msg)}));
    }

    private void handle(APIUpdateSecurityGroupMsg msg) {
        around(new SecurityGroupManagerImpl$AjcClosure35(new Object[]{this, msg, jp("handle", msg)}));
    }

    private void handle(APIChangeSecurityGroupStateMsg msg) {
        around(new SecurityGroupManagerImpl$AjcClosure47(new Object[]{this, msg, jp("handle", msg)}));
    }

    private void handle(APIDeleteSecurityGroupMsg msg) {
        around(new SecurityGroupManagerImpl$AjcClosure57(new Object[]{this, msg, jp("handle", msg)}));
    }

    private void handle(SecurityGroupDeletionMsg msg) {
        around(new SecurityGroupManagerImpl$AjcClosure7(new Object[]{this, msg, jp("handle", msg)}));
    }

    private void deleteSecurityGroup(String sgUuid, Completion completion) {
        around(new SecurityGroupManagerImpl$AjcClosure55(new Object[]{this, sgUuid, completion, jp("deleteSecurityGroup", sgUuid, completion)}));
    }

    private void handle(APIAddSecurityGroupRuleMsg msg) {
        around(new SecurityGroupManagerImpl$AjcClosure69(new Object[]{this, msg, jp("handle", msg)}));
    }

    private void handle(AddSecurityGroupRuleMsg msg) {
        around(new SecurityGroupManagerImpl$AjcClosure5(new Object[]{this, msg, jp("handle", msg)}));
    }

    /**
     * Static entry used by the add-rule chain jobs; access$7_aroundBody74 forwards to
     * doAddSecurityGroupRule.
     */
    static void access$7(SecurityGroupManagerImpl manager, AddSecurityGroupRuleMessage msg, Completion completion) {
        around(new SecurityGroupManagerImpl$AjcClosure75(new Object[]{manager, msg, completion, manager.jp("access$7", manager, msg, completion)}));
    }

    private void doAddSecurityGroupRule(AddSecurityGroupRuleMessage msg, Completion completion) {
        around(new SecurityGroupManagerImpl$AjcClosure71(new Object[]{this, msg, completion, jp("doAddSecurityGroupRule", msg, completion)}));
    }

    private void handle(APIDeleteSecurityGroupRuleMsg msg) {
        around(new SecurityGroupManagerImpl$AjcClosure59(new Object[]{this, msg, jp("handle", msg)}));
    }

    private void deleteSecurityGroupRule(APIDeleteSecurityGroupRuleMsg msg, String sgUuid, Completion completion) {
        around(new SecurityGroupManagerImpl$AjcClosure61(new Object[]{this, msg, sgUuid, completion, jp("deleteSecurityGroupRule", msg, sgUuid, completion)}));
    }

    private void handle(APIChangeSecurityGroupRuleMsg msg) {
        around(new SecurityGroupManagerImpl$AjcClosure31(new Object[]{this, msg, jp("handle", msg)}));
    }

    private void doChangeSecurityGroupRule(APIChangeSecurityGroupRuleMsg msg, String sgUuid, Completion completion) {
        around(new SecurityGroupManagerImpl$AjcClosure33(new Object[]{this, msg, sgUuid, completion, jp("doChangeSecurityGroupRule", msg, sgUuid, completion)}));
    }

    private void handle(APIChangeSecurityGroupRuleStateMsg msg) {
        around(new SecurityGroupManagerImpl$AjcClosure23(new Object[]{this, msg, jp("handle", msg)}));
    }

    private void doChangeSecurityGroupRuleState(APIChangeSecurityGroupRuleStateMsg msg, Completion completion) {
        around(new SecurityGroupManagerImpl$AjcClosure21(new Object[]{this, msg, completion, jp("doChangeSecurityGroupRuleState", msg, completion)}));
    }

    private void handle(APIUpdateSecurityGroupRulePriorityMsg msg) {
        around(new SecurityGroupManagerImpl$AjcClosure29(new Object[]{this, msg, jp("handle", msg)}));
    }

    private void doUpdateSecurityGroupRulePriority(APIUpdateSecurityGroupRulePriorityMsg msg, Completion completion) {
        around(new SecurityGroupManagerImpl$AjcClosure27(new Object[]{this, msg, completion, jp("doUpdateSecurityGroupRulePriority", msg, completion)}));
    }

    private void handle(APIAttachSecurityGroupToL3NetworkMsg msg) {
        around(new SecurityGroupManagerImpl$AjcClosure49(new Object[]{this, msg, jp("handle", msg)}));
    }

    private void handle(APIDetachSecurityGroupFromL3NetworkMsg msg) {
        around(new SecurityGroupManagerImpl$AjcClosure45(new Object[]{this, msg, jp("handle", msg)}));
    }

    /**
     * Detach and the two list queries go through TransactionalAspect instead of the backup advice,
     * without a join point.
     */
    private void detachSecurityGroupFromL3Network(String sgUuid, String l3NetworkUuid) {
        transactional(new SecurityGroupManagerImpl$AjcClosure41(new Object[]{this, sgUuid, l3NetworkUuid}));
    }

    private List<String> getVmNicUuidsToRemoveForDetachSecurityGroup(String sgUuid, String l3NetworkUuid) {
        return (List<String>) transactional(new SecurityGroupManagerImpl$AjcClosure43(new Object[]{this, sgUuid, l3NetworkUuid}));
    }

    private void handle(APIAddVmNicToSecurityGroupMsg msg) {
        around(new SecurityGroupManagerImpl$AjcClosure67(new Object[]{this, msg, jp("handle", msg)}));
    }

    private void handle(AddVmNicToSecurityGroupMsg msg) {
        around(new SecurityGroupManagerImpl$AjcClosure65(new Object[]{this, msg, jp("handle", msg)}));
    }

    /**
     * Static entry reached from the internal add-nic handler; access$9_aroundBody76 forwards to
     * addVmNicToSecurityGroup.
     */
    static void access$9(SecurityGroupManagerImpl manager, String sgUuid, List<String> nicUuids, Completion completion) {
        around(new SecurityGroupManagerImpl$AjcClosure77(new Object[]{manager, sgUuid, nicUuids, completion, manager.jp("access$9", manager, sgUuid, nicUuids, completion)}));
    }

    private void addVmNicToSecurityGroup(String sgUuid, List<String> nicUuids, Completion completion) {
        around(new SecurityGroupManagerImpl$AjcClosure63(new Object[]{this, sgUuid, nicUuids, completion, jp("addVmNicToSecurityGroup", sgUuid, nicUuids, completion)}));
    }

    private void handle(APIDeleteVmNicFromSecurityGroupMsg msg) {
        around(new SecurityGroupManagerImpl$AjcClosure53(new Object[]{this, msg, jp("handle", msg)}));
    }

    private void removeNicFromSecurityGroup(String sgUuid, List<String> nicUuids, Completion completion) {
        around(new SecurityGroupManagerImpl$AjcClosure51(new Object[]{this, sgUuid, nicUuids, completion, jp("removeNicFromSecurityGroup", sgUuid, nicUuids, completion)}));
    }

    private void handle(APIGetCandidateVmNicForSecurityGroupMsg msg) {
        around(new SecurityGroupManagerImpl$AjcClosure39(new Object[]{this, msg, jp("handle", msg)}));
    }

    private List<VmNicInventory> getCandidateVmNic(String sgUuid, String l3NetworkUuid) {
        return (List<VmNicInventory>) transactional(new SecurityGroupManagerImpl$AjcClosure37(new Object[]{this, sgUuid, l3NetworkUuid}));
    }

    private void handle(APIChangeVmNicSecurityPolicyMsg msg) {
        around(new SecurityGroupManagerImpl$AjcClosure25(new Object[]{this, msg, jp("handle", msg)}));
    }

    /**
     * Queues job as a chain task and gives it a completion from answer(); the job must call
     * success or fail for msg to be answered, and chain.next() is called only from that
     * completion.
     */
    private void chain(Message msg, String sgUuid, MessageReply reply, Consumer<Completion> job) {
        thdf.chainSubmit(new ChainTask(msg) {
            public String getSyncSignature() {
                return getSecurityGroupSyncThreadName(sgUuid);
            }

            public void run(SyncTaskChain chain) {
                // Same monitor as handleMessage, so job code and handleMessage never run at the
                // same time.
                synchronized (SecurityGroupManagerImpl.this) {
                    job.accept(answer(msg, reply, chain));
                }
            }

            // Task name such as APIDeleteSecurityGroupMsg-abc for group abc.
            public String getName() {
                return String.format("%s-%s", msg.getClass().getSimpleName(), sgUuid);
            }
        });
    }

    /**
     * An APIEvent reply is published, anything else goes back as a direct reply to msg; either way
     * the chain moves on afterwards.
     */
    private Completion answer(Message msg, MessageReply reply, SyncTaskChain chain) {
        return new Completion(msg) {
            public void success() {
                if (reply instanceof APIEvent evt) {
                    bus.publish(evt);
                } else {
                    bus.reply(msg, reply);
                }
                chain.next();
            }

            // Records the error on the same reply, then follows the success path, so failures
            // still answer and free the chain.
            public void fail(ErrorCode errorCode) {
                reply.setError(errorCode);
                success();
            }
        };
    }

    /**
     * Every lookup by group uuid goes through here; an unknown uuid throws
     * IllegalArgumentException.
     */
    private SecurityGroupInventory group(String uuid) {
        SecurityGroupInventory group = groups.get(uuid);
        if (group == null) {
            throw new IllegalArgumentException(String.format("no security group[uuid:%s]", uuid));
        }
        return group;
    }

    /**
     * Returns the first rule with this uuid among the given groups, or throws. Passing
     * List.of(group) requires the rule to belong to that group; passing all groups finds its
     * owner.
     */
    private static SecurityGroupRuleInventory rule(Collection<SecurityGroupInventory> in, String uuid) {
        return in.stream().flatMap(group -> group.rules.stream()).filter(rule -> rule.uuid.equals(uuid)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException(String.format("no security group rule[uuid:%s]", uuid)));
    }

    private VmNicInventory nic(String uuid) {
        return vmNics.stream().filter(nic -> nic.uuid().equals(uuid)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException(String.format("no vm nic[uuid:%s]", uuid)));
    }

    /**
     * Creates and stores a default of DENY ingress and ALLOW egress on first use, so building host
     * rules also records defaults.
     */
    private VmNicSecurityPolicyInventory policy(String nicUuid) {
        return policies.computeIfAbsent(nicUuid, uuid -> new VmNicSecurityPolicyInventory(uuid, "DENY", "ALLOW"));
    }

    /**
     * Distinct hosts in first-seen order: nics on h1, h2, h1 give [h1, h2]; an unknown nic throws.
     */
    private List<String> hostsOf(Collection<String> nicUuids) {
        return nicUuids.stream().map(uuid -> nic(uuid).hostUuid()).distinct().toList();
    }

    /**
     * Rebuilds the complete rule set for one host, not a delta. A nic is included only if it is on
     * this host and in at least one Enabled group; it gets the Enabled rules of all such groups by
     * ascending priority. Example: a nic in group A (priorities 2 and 1) and disabled group B gets
     * A's rules ordered 1, 2. Synchronized because the scheduled retry calls it.
     */
    private synchronized HostRuleTO buildHostRule(String hostUuid) {
        List<HostRuleTO.VmNicRuleTO> nicRules = new ArrayList<>();
        for (VmNicInventory nic : vmNics) {
            List<SecurityGroupInventory> in = groups.values().stream().filter(group -> group.state.equals("Enabled") && group.vmNicUuids.contains(nic.uuid())).toList();
            if (nic.hostUuid().equals(hostUuid) && !in.isEmpty()) {
                // sorted is stable on this ordered stream, so equal priorities keep group creation
                // order, then list order.
                nicRules.add(new HostRuleTO.VmNicRuleTO(nic.uuid(), nic.ip(), nic.mac(), policy(nic.uuid()), in.stream().flatMap(group -> group.rules.stream())
                        .filter(rule -> rule.state.equals("Enabled")).sorted(Comparator.comparing((SecurityGroupRuleInventory rule) -> rule.priority)).toList()));
            }
        }
        return new HostRuleTO(hostUuid, nicRules);
    }

    /**
     * Sends a fresh whole-host rule set to each host of the given nics, including nics just
     * removed from a group, which get rebuilt without that group's rules.
     */
    private void applyRules(Collection<String> nicUuids) {
        for (String hostUuid : hostsOf(nicUuids)) {
            HostRuleTO hostRule = buildHostRule(hostUuid);
            backend.applyRules(hostRule, new SecurityGroupManagerImpl$22(this, null, new AsyncBackup[0], hostRule));
        }
    }

    /**
     * A nic in two referring groups appears twice; hostsOf later drops the repeat.
     */
    private List<String> nicsReferring(String sgUuid) {
        return groups.values().stream().filter(group -> group.rules.stream().anyMatch(rule -> sgUuid.equals(rule.remoteSecurityGroupUuid)))
                .flatMap(group -> group.vmNicUuids.stream()).toList();
    }

    private void pushMembers(String sgUuid) {
        List<String> memberIps = groups.containsKey(sgUuid) ? groups.get(sgUuid).vmNicUuids.stream().map(uuid -> nic(uuid).ip()).toList() : List.of();
        HostSecurityGroupMembersTO gto = new HostSecurityGroupMembersTO(new HostSecurityGroupMembersTO.GroupMembersTO(sgUuid, memberIps));
        for (String hostUuid : hostsOf(nicsReferring(sgUuid))) {
            backend.updateGroupMembers(gto, hostUuid, new SecurityGroupManagerImpl$24(this, null, new AsyncBackup[0], gto, hostUuid));
        }
    }

    /**
     * Nothing is pushed to hosts, since the new group has no nics yet.
     */
    private SecurityGroupInventory createSecurityGroup(String name, String description) {
        SecurityGroupInventory group = new SecurityGroupInventory(name, description);
        groups.put(group.uuid, group);
        return group;
    }

    /**
     * Internal create: not queued; answered with a direct reply carrying the new group.
     */
    static final void handle_aroundBody2(SecurityGroupManagerImpl ajc$this, CreateSecurityGroupMsg msg, JoinPoint jp) {
        CreateSecurityGroupReply reply = new CreateSecurityGroupReply();
        reply.setInventory(ajc$this.createSecurityGroup(msg.getName(), msg.getDescription()));
        ajc$this.bus.reply(msg, reply);
    }

    /**
     * A plain MessageReply makes answer() reply directly instead of publishing.
     */
    static final void handle_aroundBody4(SecurityGroupManagerImpl ajc$this, AddSecurityGroupRuleMsg msg, JoinPoint jp) {
        ajc$this.chain(msg, msg.getSecurityGroupUuid(), new MessageReply(), completion -> access$7(ajc$this, msg, completion));
    }

    /**
     * Queued on the group's own chain, so it waits behind earlier work for that group.
     */
    static final void handle_aroundBody6(SecurityGroupManagerImpl ajc$this, SecurityGroupDeletionMsg msg, JoinPoint jp) {
        ajc$this.chain(msg, msg.getUuid(), new MessageReply(), completion -> ajc$this.deleteSecurityGroup(msg.getUuid(), completion));
    }

    /**
     * Listed rules must belong to this group; any state other than Enabled keeps a rule off hosts.
     * An unknown uuid throws mid-loop, after earlier rules already took the new state.
     */
    static final void doChangeSecurityGroupRuleState_aroundBody20(SecurityGroupManagerImpl ajc$this, APIChangeSecurityGroupRuleStateMsg msg, Completion completion, JoinPoint jp) {
        SecurityGroupInventory group = ajc$this.group(msg.getSecurityGroupUuid());
        for (String uuid : msg.getRuleUuids()) {
            rule(List.of(group), uuid).state = msg.getState();
        }
        ajc$this.applyRules(group.vmNicUuids);
        completion.success();
    }

    /**
     * Resolving the group first makes an unknown uuid fail before anything is queued.
     */
    static final void handle_aroundBody22(SecurityGroupManagerImpl ajc$this, APIChangeSecurityGroupRuleStateMsg msg, JoinPoint jp) {
        APIChangeSecurityGroupRuleStateEvent evt = new APIChangeSecurityGroupRuleStateEvent(msg.getId());
        evt.setInventory(ajc$this.group(msg.getSecurityGroupUuid()));
        ajc$this.chain(msg, msg.getSecurityGroupUuid(), evt, completion -> ajc$this.doChangeSecurityGroupRuleState(msg, completion));
    }

    /**
     * A null field keeps the stored value: stored DENY/ALLOW with ingress ALLOW and no egress
     * gives ALLOW/ALLOW. Not queued; only the nic's host is rebuilt.
     */
    static final void handle_aroundBody24(SecurityGroupManagerImpl ajc$this, APIChangeVmNicSecurityPolicyMsg msg, JoinPoint jp) {
        String nicUuid = ajc$this.nic(msg.getVmNicUuid()).uuid();
        VmNicSecurityPolicyInventory old = ajc$this.policy(nicUuid);
        VmNicSecurityPolicyInventory policy = new VmNicSecurityPolicyInventory(nicUuid, Objects.requireNonNullElse(msg.getIngressPolicy(), old.ingressPolicy()),
                Objects.requireNonNullElse(msg.getEgressPolicy(), old.egressPolicy()));
        ajc$this.policies.put(nicUuid, policy);
        ajc$this.applyRules(List.of(nicUuid));
        APIChangeVmNicSecurityPolicyEvent evt = new APIChangeVmNicSecurityPolicyEvent(msg.getId());
        evt.setInventory(policy);
        ajc$this.bus.publish(evt);
    }

    /**
     * Each key must be a rule of this group or rule() throws, leaving entries already applied in
     * place. Example: {r1: 5, r2: 1} sorts r2 before r1 on the next push.
     */
    static final void doUpdateSecurityGroupRulePriority_aroundBody26(SecurityGroupManagerImpl ajc$this, APIUpdateSecurityGroupRulePriorityMsg msg, Completion completion, JoinPoint jp) {
        SecurityGroupInventory group = ajc$this.group(msg.getSecurityGroupUuid());
        msg.getRules().forEach((uuid, priority) -> rule(List.of(group), uuid).priority = priority);
        ajc$this.applyRules(group.vmNicUuids);
        completion.success();
    }

    /**
     * setInventory keeps the group object itself, so the published event shows the new priorities
     * once the job has run.
     */
    static final void handle_aroundBody28(SecurityGroupManagerImpl ajc$this, APIUpdateSecurityGroupRulePriorityMsg msg, JoinPoint jp) {
        APIUpdateSecurityGroupRulePriorityEvent evt = new APIUpdateSecurityGroupRulePriorityEvent(msg.getId());
        evt.setInventory(ajc$this.group(msg.getSecurityGroupUuid()));
        ajc$this.chain(msg, msg.getSecurityGroupUuid(), evt, completion -> ajc$this.doUpdateSecurityGroupRulePriority(msg, completion));
    }

    /**
     * Searches all groups to find the rule's owner, then queues the change on that owner's chain.
     */
    static final void handle_aroundBody30(SecurityGroupManagerImpl ajc$this, APIChangeSecurityGroupRuleMsg msg, JoinPoint jp) {
        SecurityGroupRuleInventory rule = rule(ajc$this.groups.values(), msg.getUuid());
        APIChangeSecurityGroupRuleEvent evt = new APIChangeSecurityGroupRuleEvent(msg.getId());
        evt.setInventory(rule);
        ajc$this.chain(msg, rule.securityGroupUuid, evt, completion -> ajc$this.doChangeSecurityGroupRule(msg, rule.securityGroupUuid, completion));
    }

    /**
     * Partial update: each null field keeps the current value, so no field can be cleared this
     * way; a message with only priority 3 changes just the priority. The group is looked up again,
     * and throws if it is gone by the time the task runs.
     */
    static final void doChangeSecurityGroupRule_aroundBody32(SecurityGroupManagerImpl ajc$this, APIChangeSecurityGroupRuleMsg msg, String sgUuid, Completion completion, JoinPoint jp) {
        SecurityGroupInventory group = ajc$this.group(sgUuid);
        SecurityGroupRuleInventory rule = rule(List.of(group), msg.getUuid());
        rule.description = Optional.ofNullable(msg.getDescription()).orElse(rule.description);
        rule.remoteSecurityGroupUuid = Optional.ofNullable(msg.getRemoteSecurityGroupUuid()).orElse(rule.remoteSecurityGroupUuid);
        rule.priority = Optional.ofNullable(msg.getPriority()).orElse(rule.priority);
        rule.protocol = Optional.ofNullable(msg.getProtocol()).orElse(rule.protocol);
        rule.dstPortRange = Optional.ofNullable(msg.getDstPortRange()).orElse(rule.dstPortRange);
        rule.allowedCidr = Optional.ofNullable(msg.getAllowedCidr()).orElse(rule.allowedCidr);
        rule.action = Optional.ofNullable(msg.getAction()).orElse(rule.action);
        ajc$this.applyRules(group.vmNicUuids);
        completion.success();
    }

    /**
     * Not queued and nothing pushed: name and description never enter a host rule set.
     */
    static final void handle_aroundBody34(SecurityGroupManagerImpl ajc$this, APIUpdateSecurityGroupMsg msg, JoinPoint jp) {
        SecurityGroupInventory group = ajc$this.group(msg.getUuid());
        group.name = Optional.ofNullable(msg.getName()).orElse(group.name);
        group.description = Optional.ofNullable(msg.getDescription()).orElse(group.description);
        APIUpdateSecurityGroupEvent evt = new APIUpdateSecurityGroupEvent(msg.getId());
        evt.setInventory(group);
        ajc$this.bus.publish(evt);
    }

    /**
     * Candidates are catalogue nics on an attached network, narrowed to l3NetworkUuid when not
     * null, that are not members yet. Example: attached [L1, L2], filter L2, members [n3] gives
     * every L2 nic except n3.
     */
    static final List<VmNicInventory> getCandidateVmNic_aroundBody36(SecurityGroupManagerImpl ajc$this, String sgUuid, String l3NetworkUuid) {
        SecurityGroupInventory group = ajc$this.group(sgUuid);
        return ajc$this.vmNics.stream().filter(nic -> group.attachedL3NetworkUuids.contains(nic.l3NetworkUuid())
                && (l3NetworkUuid == null || l3NetworkUuid.equals(nic.l3NetworkUuid())) && !group.vmNicUuids.contains(nic.uuid())).toList();
    }

    static final void handle_aroundBody38(SecurityGroupManagerImpl ajc$this, APIGetCandidateVmNicForSecurityGroupMsg msg, JoinPoint jp) {
        APIGetCandidateVmNicForSecurityGroupReply reply = new APIGetCandidateVmNicForSecurityGroupReply();
        reply.setInventories(ajc$this.getCandidateVmNic(msg.getSecurityGroupUuid(), msg.getL3NetworkUuid()));
        ajc$this.bus.reply(msg, reply);
    }

    /**
     * Throws if the network was not attached; otherwise also drops member nics on it, since
     * addVmNicToSecurityGroup only admits nics on attached networks.
     */
    static final void detachSecurityGroupFromL3Network_aroundBody40(SecurityGroupManagerImpl ajc$this, String sgUuid, String l3NetworkUuid) {
        SecurityGroupInventory group = ajc$this.group(sgUuid);
        if (!group.attachedL3NetworkUuids.remove(l3NetworkUuid)) {
            throw new IllegalArgumentException(String.format("security group[uuid:%s] is not attached to l3 network[uuid:%s]", sgUuid, l3NetworkUuid));
        }
        group.vmNicUuids.removeAll(ajc$this.getVmNicUuidsToRemoveForDetachSecurityGroup(sgUuid, l3NetworkUuid));
    }

    static final List<String> getVmNicUuidsToRemoveForDetachSecurityGroup_aroundBody42(SecurityGroupManagerImpl ajc$this, String sgUuid, String l3NetworkUuid) {
        return ajc$this.group(sgUuid).vmNicUuids.stream().filter(uuid -> ajc$this.nic(uuid).l3NetworkUuid().equals(l3NetworkUuid)).toList();
    }

    /**
     * The nic list is taken before detaching, because detaching removes those nics from the group.
     * Their hosts then lose this group's rules, and hosts of referring nics get the shorter member
     * list.
     */
    static final void handle_aroundBody44(SecurityGroupManagerImpl ajc$this, APIDetachSecurityGroupFromL3NetworkMsg msg, JoinPoint jp) {
        List<String> nicUuids = ajc$this.getVmNicUuidsToRemoveForDetachSecurityGroup(msg.getSecurityGroupUuid(), msg.getL3NetworkUuid());
        ajc$this.detachSecurityGroupFromL3Network(msg.getSecurityGroupUuid(), msg.getL3NetworkUuid());
        ajc$this.applyRules(nicUuids);
        ajc$this.pushMembers(msg.getSecurityGroupUuid());
        APIDetachSecurityGroupFromL3NetworkEvent evt = new APIDetachSecurityGroupFromL3NetworkEvent(msg.getId());
        evt.setInventory(ajc$this.group(msg.getSecurityGroupUuid()));
        ajc$this.bus.publish(evt);
    }

    /**
     * Only the exact value "enable" sets Enabled; anything else, null included, sets Disabled.
     * buildHostRule skips a disabled group, so its members lose its rules; member lists are not
     * pushed here.
     */
    static final void handle_aroundBody46(SecurityGroupManagerImpl ajc$this, APIChangeSecurityGroupStateMsg msg, JoinPoint jp) {
        SecurityGroupInventory group = ajc$this.group(msg.getUuid());
        group.state = "enable".equals(msg.getStateEvent()) ? "Enabled" : "Disabled";
        ajc$this.applyRules(group.vmNicUuids);
        APIChangeSecurityGroupStateEvent evt = new APIChangeSecurityGroupStateEvent(msg.getId());
        evt.setInventory(group);
        ajc$this.bus.publish(evt);
    }

    /**
     * Rejects networks outside the known list; attaching twice adds no duplicate. No rules are
     * pushed, as no member nics change.
     */
    static final void handle_aroundBody48(SecurityGroupManagerImpl ajc$this, APIAttachSecurityGroupToL3NetworkMsg msg, JoinPoint jp) {
        SecurityGroupInventory group = ajc$this.group(msg.getSecurityGroupUuid());
        if (!ajc$this.l3NetworkUuids.contains(msg.getL3NetworkUuid())) {
            throw new IllegalArgumentException(String.format("no l3 network[uuid:%s]", msg.getL3NetworkUuid()));
        }
        if (!group.attachedL3NetworkUuids.contains(msg.getL3NetworkUuid())) {
            group.attachedL3NetworkUuids.add(msg.getL3NetworkUuid());
        }
        APIAttachSecurityGroupToL3NetworkEvent evt = new APIAttachSecurityGroupToL3NetworkEvent(msg.getId());
        evt.setInventory(group);
        ajc$this.bus.publish(evt);
    }

    /**
     * Nics not in the group are ignored by removeAll, yet their hosts still get rebuilt rule sets.
     */
    static final void removeNicFromSecurityGroup_aroundBody50(SecurityGroupManagerImpl ajc$this, String sgUuid, List<String> nicUuids, Completion completion, JoinPoint jp) {
        ajc$this.group(sgUuid).vmNicUuids.removeAll(nicUuids);
        ajc$this.applyRules(nicUuids);
        ajc$this.pushMembers(sgUuid);
        completion.success();
    }

    static final void handle_aroundBody52(SecurityGroupManagerImpl ajc$this, APIDeleteVmNicFromSecurityGroupMsg msg, JoinPoint jp) {
        ajc$this.chain(msg, msg.getSecurityGroupUuid(), new APIDeleteVmNicFromSecurityGroupEvent(msg.getId()),
                completion -> ajc$this.removeNicFromSecurityGroup(msg.getSecurityGroupUuid(), msg.getVmNicUuids(), completion));
    }

    /**
     * Removing the group first makes pushMembers send an empty list and keeps its members from
     * picking up its rules. Referring nics are collected before removeIf strips remote references,
     * since afterwards none would match. Former members and referring nics then get rebuilt rule
     * sets.
     */
    static final void deleteSecurityGroup_aroundBody54(SecurityGroupManagerImpl ajc$this, String sgUuid, Completion completion, JoinPoint jp) {
        SecurityGroupInventory group = ajc$this.group(sgUuid);
        ajc$this.groups.remove(sgUuid);
        ajc$this.pushMembers(sgUuid);
        List<String> nicUuids = new ArrayList<>(group.vmNicUuids);
        nicUuids.addAll(ajc$this.nicsReferring(sgUuid));
        ajc$this.groups.values().forEach(other -> other.rules.removeIf(rule -> sgUuid.equals(rule.remoteSecurityGroupUuid)));
        ajc$this.applyRules(nicUuids);
        completion.success();
    }

    static final void handle_aroundBody56(SecurityGroupManagerImpl ajc$this, APIDeleteSecurityGroupMsg msg, JoinPoint jp) {
        ajc$this.chain(msg, msg.getUuid(), new APIDeleteSecurityGroupEvent(msg.getId()), completion -> ajc$this.deleteSecurityGroup(msg.getUuid(), completion));
    }

    /**
     * The owning group comes from the first uuid alone; an empty list throws at get(0) before
     * queuing, and later uuids are checked inside the job.
     */
    static final void handle_aroundBody58(SecurityGroupManagerImpl ajc$this, APIDeleteSecurityGroupRuleMsg msg, JoinPoint jp) {
        String sgUuid = rule(ajc$this.groups.values(), msg.getRuleUuids().get(0)).securityGroupUuid;
        APIDeleteSecurityGroupRuleEvent evt = new APIDeleteSecurityGroupRuleEvent(msg.getId());
        evt.setInventory(ajc$this.group(sgUuid));
        ajc$this.chain(msg, sgUuid, evt, completion -> ajc$this.deleteSecurityGroupRule(msg, sgUuid, completion));
    }

    /**
     * toList() resolves every uuid before removeAll runs, so one unknown uuid throws with no rule
     * removed.
     */
    static final void deleteSecurityGroupRule_aroundBody60(SecurityGroupManagerImpl ajc$this, APIDeleteSecurityGroupRuleMsg msg, String sgUuid, Completion completion, JoinPoint jp) {
        SecurityGroupInventory group = ajc$this.group(sgUuid);
        group.rules.removeAll(msg.getRuleUuids().stream().map(uuid -> rule(List.of(group), uuid)).toList());
        ajc$this.applyRules(group.vmNicUuids);
        completion.success();
    }

    /**
     * All nics are checked before any is added, so one off the attached networks throws with no
     * change. Duplicates and members are skipped: [n1, n1, n2] with n2 a member adds only n1.
     */
    static final void addVmNicToSecurityGroup_aroundBody62(SecurityGroupManagerImpl ajc$this, String sgUuid, List<String> nicUuids, Completion completion, JoinPoint jp) {
        SecurityGroupInventory group = ajc$this.group(sgUuid);
        for (String uuid : nicUuids) {
            if (!group.attachedL3NetworkUuids.contains(ajc$this.nic(uuid).l3NetworkUuid())) {
                throw new IllegalArgumentException(String.format("vm nic[uuid:%s] is not on an l3 network attached to security group[uuid:%s]", uuid, sgUuid));
            }
        }
        nicUuids.stream().distinct().filter(uuid -> !group.vmNicUuids.contains(uuid)).forEach(group.vmNicUuids::add);
        ajc$this.applyRules(nicUuids);
        ajc$this.pushMembers(sgUuid);
        completion.success();
    }

    /**
     * Runs directly, not on a chain, so an empty lambda goes to answer() as the chain; the plain
     * MessageReply makes it a direct reply.
     */
    static final void handle_aroundBody64(SecurityGroupManagerImpl ajc$this, AddVmNicToSecurityGroupMsg msg, JoinPoint jp) {
        access$9(ajc$this, msg.getSecurityGroupUuid(), msg.getVmNicUuids(), ajc$this.answer(msg, new MessageReply(), () -> {}));
    }

    /**
     * The task's reply callback sets the reply's error on the event if the reply failed, publishes
     * the event and frees the chain.
     */
    static final void handle_aroundBody66(SecurityGroupManagerImpl ajc$this, APIAddVmNicToSecurityGroupMsg msg, JoinPoint jp) {
        ajc$this.thdf.chainSubmit(new SecurityGroupManagerImpl$21(ajc$this, msg, new AsyncBackup[0], msg, new APIAddVmNicToSecurityGroupEvent(msg.getId())));
    }

    static final void handle_aroundBody68(SecurityGroupManagerImpl ajc$this, APIAddSecurityGroupRuleMsg msg, JoinPoint jp) {
        APIAddSecurityGroupRuleEvent evt = new APIAddSecurityGroupRuleEvent(msg.getId());
        evt.setInventory(ajc$this.group(msg.getSecurityGroupUuid()));
        ajc$this.chain(msg, msg.getSecurityGroupUuid(), evt, completion -> access$7(ajc$this, msg, completion));
    }

    /**
     * Overwrites any caller-supplied uuid, group uuid and state. A missing priority becomes one
     * above the highest among this group's rules of the same type, or 1 if none; Objects.equals
     * lets null types match. Each rule is added before the next is priced, so two new rules beside
     * same-type rules at 1 and 3 get 4 and 5.
     */
    static final void doAddSecurityGroupRule_aroundBody70(SecurityGroupManagerImpl ajc$this, AddSecurityGroupRuleMessage msg, Completion completion, JoinPoint jp) {
        SecurityGroupInventory group = ajc$this.group(msg.getSecurityGroupUuid());
        for (SecurityGroupRuleInventory rule : msg.getRules()) {
            rule.uuid = newUuid();
            rule.securityGroupUuid = group.uuid;
            rule.state = "Enabled";
            if (rule.priority == null) {
                rule.priority = group.rules.stream().filter(other -> Objects.equals(other.type, rule.type)).mapToInt(other -> other.priority).max().orElse(0) + 1;
            }
            group.rules.add(rule);
        }
        ajc$this.applyRules(group.vmNicUuids);
        completion.success();
    }

    static final void handle_aroundBody72(SecurityGroupManagerImpl ajc$this, APICreateSecurityGroupMsg msg, JoinPoint jp) {
        APICreateSecurityGroupEvent evt = new APICreateSecurityGroupEvent(msg.getId());
        evt.setInventory(ajc$this.createSecurityGroup(msg.getName(), msg.getDescription()));
        ajc$this.bus.publish(evt);
    }

    static final void access$7_aroundBody74(SecurityGroupManagerImpl ajc$this, AddSecurityGroupRuleMessage msg, Completion completion, JoinPoint jp) {
        ajc$this.doAddSecurityGroupRule(msg, completion);
    }

    static final void access$9_aroundBody76(SecurityGroupManagerImpl ajc$this, String sgUuid, List<String> nicUuids, Completion completion, JoinPoint jp) {
        ajc$this.addVmNicToSecurityGroup(sgUuid, nicUuids, completion);
    }
}
