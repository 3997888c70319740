// Stand-in for the Salesforce Marketing Cloud SDK (not served here): the module keys of Identity.getModuleIdentities().
package com.salesforce.marketingcloud.sfmcsdk.modules;

public enum ModuleIdentifier {
    PUSH
}
