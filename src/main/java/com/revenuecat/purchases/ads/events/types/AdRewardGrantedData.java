/*
 * Holds an immutable record of a granted ad reward, with the same ad context fields as the failure
 * record plus the VerifiedReward that was granted. The mediator and format strings are printed,
 * hashed and compared through the AdMediatorName and AdFormat helpers, and every other field uses
 * ordinary null-aware handling. Value equality covers all seven fields, so two grants of the same
 * reward for the same impression compare equal.
 */
package com.revenuecat.purchases.ads.events.types;

import com.revenuecat.purchases.VerifiedReward;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashCodes;

public final class AdRewardGrantedData {
    private final String networkName;
    private final String mediatorName;
    private final String adFormat;
    private final String placement;
    private final String adUnitId;
    private final String impressionId;
    private final VerifiedReward reward;

    private AdRewardGrantedData(String networkName, String mediatorName, String adFormat, String placement, String adUnitId, String impressionId, VerifiedReward reward) {
        this.networkName = networkName;
        this.mediatorName = mediatorName;
        this.adFormat = adFormat;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.impressionId = impressionId;
        this.reward = reward;
    }

    /**
     * The marker parameter is unused. The public constructor forwards the seven values to the
     * private one, so callers outside the class must pass the marker.
     */
    public AdRewardGrantedData(String networkName, String mediatorName, String adFormat, String placement, String adUnitId, String impressionId, VerifiedReward reward, DefaultConstructorMarker marker) {
        this(networkName, mediatorName, adFormat, placement, adUnitId, impressionId, reward);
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

    public final VerifiedReward getReward() {
        return this.reward;
    }

    @Override
    public String toString() {
        return "AdRewardGrantedData(networkName=" + this.networkName + ", mediatorName=" + AdMediatorName.toString_impl(this.mediatorName) + ", adFormat=" + AdFormat.toString_impl(this.adFormat) + ", placement=" + this.placement + ", adUnitId=" + this.adUnitId + ", impressionId=" + this.impressionId + ", reward=" + this.reward + ")";
    }

    @Override
    public int hashCode() {
        // Builds the hash from the network name up through the placement with multiplier 31,
        // counting nulls as 0. It then mixes in the ad unit and impression ID with
        // HashCodes.combine and adds the reward's hash. The reward must be non-null, since its
        // hashCode is called without a check.
        return this.reward.hashCode() + HashCodes.combine(HashCodes.combine(((AdFormat.hashCode_impl(this.adFormat) + ((AdMediatorName.hashCode_impl(this.mediatorName) + ((this.networkName == null ? 0 : this.networkName.hashCode()) * 31)) * 31)) * 31 + (this.placement != null ? this.placement.hashCode() : 0)) * 31, this.adUnitId, 31), this.impressionId, 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdRewardGrantedData)) {
            return false;
        }
        AdRewardGrantedData other = (AdRewardGrantedData) obj;
        // All seven fields must match. Null strings match only other nulls, and the reward is
        // compared through its own equals.
        return Intrinsics.areEqual(this.networkName, other.networkName) && AdMediatorName.equals_impl0(this.mediatorName, other.mediatorName) && AdFormat.equals_impl0(this.adFormat, other.adFormat) && Intrinsics.areEqual(this.placement, other.placement) && Intrinsics.areEqual(this.adUnitId, other.adUnitId) && Intrinsics.areEqual(this.impressionId, other.impressionId) && Intrinsics.areEqual(this.reward, other.reward);
    }
}
