/*
 * Gigya session proof passed to the API: the user id, its signature and the signature timestamp,
 * all as strings. It is built from a Gigya GSObject by from(), from three strings by
 * gigyaCredential(), or by Gson through typeAdapter. Each value must be non-null when built.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.gigya.socialize.GSKeyNotFoundException;
import com.gigya.socialize.GSObject;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue public abstract class GigyaCredential {

    @SerializedName("UID") @NonNull public abstract String uid();

    @SerializedName("UIDSignature") @NonNull public abstract String uidSignature();

    @SerializedName("SignatureTimestamp") @NonNull public abstract String signatureTimestamp();

    public static Builder builder() {
        return new AutoValue_GigyaCredential.Builder();
    }

    public static GigyaCredential gigyaCredential(String uid, String uidSignature, String signatureTimestamp) {
        return new AutoValue_GigyaCredential(uid, uidSignature, signatureTimestamp);
    }

    /**
     * Reads the three values by key from the Gigya response object. A missing key makes getString
     * throw GSKeyNotFoundException, which this method passes on to the caller, so no partly filled
     * credential is ever built.
     */
    public static GigyaCredential from(GSObject gsObject) throws GSKeyNotFoundException {
        return builder()
                .uid(gsObject.getString("UID"))
                .uidSignature(gsObject.getString("UIDSignature"))
                .signatureTimestamp(gsObject.getString("signatureTimestamp"))
                .build();
    }

    public static TypeAdapter<GigyaCredential> typeAdapter(Gson gson) {
        return new AutoValue_GigyaCredential.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder uid(String uid);

        public abstract Builder uidSignature(String uidSignature);

        public abstract Builder signatureTimestamp(String signatureTimestamp);

        public abstract GigyaCredential build();
    }

}
