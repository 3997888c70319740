/*
 * Converts EmployeePreferenceResponse to and from JSON through Gson's streaming API, using four
 * nullable fields: error, errorCode, cause and correlationId. GsonTypeAdapter writes each field
 * under its name, and it reads an object by matching key names, skipping unknown keys and explicit
 * nulls. The String and Integer delegate adapters are fetched from the Gson instance on first use
 * and cached in volatile fields that read and write share.
 */
package com.velvevex.core.employeepreference.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EmployeePreferenceResponse extends $AutoValue_EmployeePreferenceResponse {

  AutoValue_EmployeePreferenceResponse(
      final String error,
      final Integer errorCode,
      final String cause,
      final String correlationId) {
    super(
        error,
        errorCode,
        cause,
        correlationId);
  }

  /**
   * Handed to Gson by EmployeePreferenceResponse.typeAdapter; it keeps the Gson it was given so
   * that delegate adapters can be looked up lazily.
   */
  static final class GsonTypeAdapter extends TypeAdapter<EmployeePreferenceResponse> {

    private final Gson gson;
    /**
     * Volatile, so a delegate cached by one thread is seen by others; if two threads race,
     * getAdapter may simply be called twice, and each caller uses its own local copy.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final EmployeePreferenceResponse object) throws IOException {
      // A null response is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("error");
      // Null fields go through nullValue, so whether the key appears in the output depends on the
      // writer's serializeNulls setting.
      if (object.getError() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is read into a local before the null check, so the check and the write use the
        // same reference even if another thread assigns the field in between.
        TypeAdapter<String> stringAdapter_ = this.stringAdapter;
        if (stringAdapter_ == null) {
          this.stringAdapter = stringAdapter_ = this.gson.getAdapter(String.class);
        }
        stringAdapter_.write(jsonWriter, object.getError());
      }
      jsonWriter.name("errorCode");
      if (object.getErrorCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter_ = this.integerAdapter;
        if (integerAdapter_ == null) {
          this.integerAdapter = integerAdapter_ = this.gson.getAdapter(Integer.class);
        }
        integerAdapter_.write(jsonWriter, object.getErrorCode());
      }
      jsonWriter.name("cause");
      if (object.getCause() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter_ = this.stringAdapter;
        if (stringAdapter_ == null) {
          this.stringAdapter = stringAdapter_ = this.gson.getAdapter(String.class);
        }
        stringAdapter_.write(jsonWriter, object.getCause());
      }
      jsonWriter.name("correlationId");
      if (object.getCorrelationId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter_ = this.stringAdapter;
        if (stringAdapter_ == null) {
          this.stringAdapter = stringAdapter_ = this.gson.getAdapter(String.class);
        }
        stringAdapter_.write(jsonWriter, object.getCorrelationId());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public EmployeePreferenceResponse read(final JsonReader jsonReader) throws IOException {
      // A JSON null at this position reads back as a null response, mirroring write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each field starts null and stays null if its key is absent, so {} gives a response whose
      // getters all return null.
      String readError = null;
      Integer readErrorCode = null;
      String readCause = null;
      String readCorrelationId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed before the switch, so the delegates never see them and the
        // field keeps its null default; if a key repeats, the last non-null value wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "error": {
            TypeAdapter<String> stringAdapter_ = this.stringAdapter;
            if (stringAdapter_ == null) {
              this.stringAdapter = stringAdapter_ = this.gson.getAdapter(String.class);
            }
            readError = stringAdapter_.read(jsonReader);
            break;
          }
          case "errorCode": {
            TypeAdapter<Integer> integerAdapter_ = this.integerAdapter;
            if (integerAdapter_ == null) {
              this.integerAdapter = integerAdapter_ = this.gson.getAdapter(Integer.class);
            }
            // Gson's Integer adapter accepts a JSON number or a numeric string; a fractional value
            // such as 1.5 fails with a syntax exception.
            readErrorCode = integerAdapter_.read(jsonReader);
            break;
          }
          case "cause": {
            TypeAdapter<String> stringAdapter_ = this.stringAdapter;
            if (stringAdapter_ == null) {
              this.stringAdapter = stringAdapter_ = this.gson.getAdapter(String.class);
            }
            readCause = stringAdapter_.read(jsonReader);
            break;
          }
          case "correlationId": {
            TypeAdapter<String> stringAdapter_ = this.stringAdapter;
            if (stringAdapter_ == null) {
              this.stringAdapter = stringAdapter_ = this.gson.getAdapter(String.class);
            }
            readCorrelationId = stringAdapter_.read(jsonReader);
            break;
          }
          default: {
            // An unknown key's value is skipped whole, including nested objects or arrays, so
            // parsing resumes at the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The object must be closed with endObject before the response is built from the collected
      // values.
      return new AutoValue_EmployeePreferenceResponse(readError, readErrorCode, readCause, readCorrelationId);
    }

    @Override
    public String toString() {
      // Names the handled type wherever the adapter itself is printed.
      return "TypeAdapter(" + "EmployeePreferenceResponse" + ")";
    }
  }
}
