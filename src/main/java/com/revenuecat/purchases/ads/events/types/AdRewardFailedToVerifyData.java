/*
 * Holds the details of an ad reward that failed verification as an immutable value. It stores the
 * network, mediator, format, placement, ad unit, impression and failure reason. The mediator name
 * and ad format are plain strings, but toString, hashCode and equals route them through the
 * AdMediatorName and AdFormat helpers. Two instances are equal when all seven fields match.
 */
package com.revenuecat.purchases.ads.events.types;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashCodes;

public final class AdRewardFailedToVerifyData {
    private final String networkName;
    private final String mediatorName;
    private final String adFormat;
    private final String placement;
    private final String adUnitId;
    private final String impressionId;
    private final AdRewardFailureReason failureReason;

    private AdRewardFailedToVerifyData(String networkName, String mediatorName, String adFormat, String placement, String adUnitId, String impressionId, AdRewardFailureReason failureReason) {
        this.networkName = networkName;
        this.mediatorName = mediatorName;
        this.adFormat = adFormat;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.impressionId = impressionId;
        this.failureReason = failureReason;
    }

    /**
     * The only public way to build an instance. The marker argument is ignored and every other
     * value goes to the private constructor unchanged.
     */
    public AdRewardFailedToVerifyData(String networkName, String mediatorName, String adFormat, String placement, String adUnitId, String impressionId, AdRewardFailureReason failureReason, DefaultConstructorMarker marker) {
        this(networkName, mediatorName, adFormat, placement, adUnitId, impressionId, failureReason);
    }

    public final String getNetworkName() {
        return this.networkName;
    }

    public final String getMediatorName_GyoM_N4() {
        return this.mediatorName;
    }

    public final String getAdFormat_y0COY5Q() {
        return this.adFormat;
    }

    public final String getPlacement() {
        return this.placement;
    }

    public final String getAdUnitId() {
        return this.adUnitId;
    }

    public final String getImpressionId() {
        return this.impressionId;
    }

    public final AdRewardFailureReason getFailureReason() {
        return this.failureReason;
    }

    @Override
    public String toString() {
        return "AdRewardFailedToVerifyData(networkName=" + this.networkName + ", mediatorName=" + AdMediatorName.toString_impl(this.mediatorName) + ", adFormat=" + AdFormat.toString_impl(this.adFormat) + ", placement=" + this.placement + ", adUnitId=" + this.adUnitId + ", impressionId=" + this.impressionId + ", failureReason=" + this.failureReason + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. A null network name or
        // placement counts as 0, and the mediator and format hashes come from their helpers. The
        // ad unit and impression ID are then mixed in through HashCodes.combine, and the failure
        // reason's hash is added last. Because failureReason.hashCode() is called directly, a null
        // failure reason throws here.
        return this.failureReason.hashCode() + HashCodes.combine(HashCodes.combine(((AdFormat.hashCode_impl(this.adFormat) + ((AdMediatorName.hashCode_impl(this.mediatorName) + ((this.networkName == null ? 0 : this.networkName.hashCode()) * 31)) * 31)) * 31 + (this.placement != null ? this.placement.hashCode() : 0)) * 31, this.adUnitId, 31), this.impressionId, 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdRewardFailedToVerifyData)) {
            return false;
        }
        AdRewardFailedToVerifyData other = (AdRewardFailedToVerifyData) obj;
        // Intrinsics.areEqual treats two nulls as equal, so optional strings compare safely. The
        // mediator and format go through their own equals_impl0 helpers.
        return Intrinsics.areEqual(this.networkName, other.networkName) && AdMediatorName.equals_impl0(this.mediatorName, other.mediatorName) && AdFormat.equals_impl0(this.adFormat, other.adFormat) && Intrinsics.areEqual(this.placement, other.placement) && Intrinsics.areEqual(this.adUnitId, other.adUnitId) && Intrinsics.areEqual(this.impressionId, other.impressionId) && Intrinsics.areEqual(this.failureReason, other.failureReason);
    }
}
