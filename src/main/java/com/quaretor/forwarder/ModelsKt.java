/*
 * Holds a single fixed top-up call pack, built once and returned by its getter.
 */
package com.quaretor.forwarder;

public final class ModelsKt {
    private static final CallPack TOPUP_CALL_PACK_100 = new CallPack("call_pack_100", "+100 Call Pack", "$14.99", 100);

    public static final CallPack getTOPUP_CALL_PACK_100() {
        return TOPUP_CALL_PACK_100;
    }
}
