/*
 * Stand-in for Alibaba SecurityGuard's SecurityGuardManager (native, not served). It holds no key:
 * the static data store finds no app key and the signature component signs nothing.
 */
package com.alibaba.wireless.security.open;

import android.content.Context;

import com.alibaba.wireless.security.open.securesignature.ISecureSignatureComponent;
import com.alibaba.wireless.security.open.staticdatastore.IStaticDataStoreComponent;

public class SecurityGuardManager {

    static SecurityGuardManager instance;

    public static synchronized SecurityGuardManager getInstance(Context context) throws SecException {
        if (instance == null) {
            instance = new SecurityGuardManager();
        }
        return instance;
    }

    public ISecureSignatureComponent getSecureSignatureComp() {
        return (request, authCode) -> null;
    }

    public IStaticDataStoreComponent getStaticDataStoreComp() {
        return (index, authCode) -> null;
    }
}
