package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AccountData {
    @SerializedName("ConsumerData")
    @NonNull
    public abstract Account account();

    public static AccountData create(Account account) {
        return new AutoValue_AccountData(account);
    }

    public static TypeAdapter<AccountData> typeAdapter(Gson gson) {
        return new AutoValue_AccountData.GsonTypeAdapter(gson);
    }
}
