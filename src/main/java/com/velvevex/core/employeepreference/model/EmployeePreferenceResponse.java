/*
 * Abstract JSON model of an employee preference reply with four getters that return null when
 * their field was absent; typeAdapter gives Gson the streaming adapter, which uses the same names
 * as the @SerializedName values.
 */
package com.velvevex.core.employeepreference.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class EmployeePreferenceResponse {

   public static TypeAdapter<EmployeePreferenceResponse> typeAdapter(Gson gson) {
       return new AutoValue_EmployeePreferenceResponse.GsonTypeAdapter(gson);
   }

    @SerializedName("error")
    public abstract String getError();

    @SerializedName("errorCode")
    public abstract Integer getErrorCode();

    @SerializedName("cause")
    public abstract String getCause();

    @SerializedName("correlationId")
    public abstract String getCorrelationId();
}
