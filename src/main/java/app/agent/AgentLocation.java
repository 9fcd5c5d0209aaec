/*
 * Immutable location filter for an agent, built from four optional parts, with null-safe value
 * equality, hashing and toString over all of them.
 */
package app.agent;


import cz.alrenex.bazos.model.domain.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class AgentLocation {
    public final Integer distance;
    public final LatLng latLng;
    public final String postOffice;
    public final String zipCode;

    /**
     * Nothing is checked; distance is a boxed Integer, so an absent distance stays null rather
     * than 0.
     */
    public AgentLocation(String str, String str2, LatLng latLng2, Integer num) {
        this.postOffice = str;
        this.zipCode = str2;
        this.latLng = latLng2;
        this.distance = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentLocation)) {
            return false;
        }
        AgentLocation agentLocation = (AgentLocation) obj;
        // distance goes through Integer equality inside Intrinsics.areEqual, so two equal values
        // match even when they are different boxed objects.
        return Intrinsics.areEqual(this.postOffice, agentLocation.postOffice) && Intrinsics.areEqual(this.zipCode, agentLocation.zipCode) && Intrinsics.areEqual(this.latLng, agentLocation.latLng) && Intrinsics.areEqual(this.distance, agentLocation.distance);
    }

    /**
     * Each field is folded in as total * 31 + hash, with 0 for a null. With everything null except
     * a distance of 5, the result is ((0 * 31 + 0) * 31 + 0) * 31 + 5 = 5.
     */
    public final int hashCode() {
        String str = this.postOffice;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.zipCode;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        LatLng latLng2 = this.latLng;
        int hashCode3 = (hashCode2 + (latLng2 == null ? 0 : latLng2.hashCode())) * 31;
        Integer num = this.distance;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        StringBuilder a = new StringBuilder("AgentLocation(postOffice=");
        a.append((Object) this.postOffice);
        a.append(", zipCode=");
        a.append((Object) this.zipCode);
        a.append(", latLng=");
        a.append(this.latLng);
        a.append(", distance=");
        a.append(this.distance);
        a.append(')');
        return a.toString();
    }
}
