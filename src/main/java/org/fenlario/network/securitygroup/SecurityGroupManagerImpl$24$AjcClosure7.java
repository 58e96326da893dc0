/*
 * Lets the backup advice on this member-update completion's failure run fail_aroundBody6, with the
 * error code taken from the closure's stored array.
 */
package org.fenlario.network.securitygroup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SecurityGroupManagerImpl$24$AjcClosure7 extends AroundClosure {
    public Object run(Object[] args) {
        SecurityGroupManagerImpl$24.fail_aroundBody6((SecurityGroupManagerImpl$24) args[0], (ErrorCode) state[1]);
        return null;
    }

    public SecurityGroupManagerImpl$24$AjcClosure7(Object[] args) {
        super(args);
    }
}
