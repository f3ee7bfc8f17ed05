/*
 * Passes a child record's six properties to its superclass and converts Child objects to and from
 * JSON through a Gson TypeAdapter. The adapter takes one delegate adapter per property from the
 * Gson instance it is given. It writes the keys ChildID, ChildName, Birthday_DueDate, Gender,
 * ModifiedDate and Operation, and reads the same keys back. Default values set on the adapter fill
 * in any property that is absent or null in the input, and they apply to every later read on that
 * adapter instance.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

abstract class $AutoValue_Child extends $$AutoValue_Child {

  $AutoValue_Child(
      String id,
      String name,
      LocalDate birthday,
      Gender gender,
      LocalDateTime lastModified,
      Operation operation) {
    super(id, name, birthday, gender, lastModified, operation);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Child> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<LocalDate> birthdayAdapter;
    private final TypeAdapter<Gender> genderAdapter;
    private final TypeAdapter<LocalDateTime> lastModifiedAdapter;
    private final TypeAdapter<Operation> operationAdapter;
    /**
     * These are the fallbacks read uses when a key is missing or holds JSON null. They start as
     * null and change only through the setDefault methods, each of which returns this so the calls
     * can be chained.
     */
    private String defaultId = null;
    private String defaultName = null;
    private LocalDate defaultBirthday = null;
    private Gender defaultGender = null;
    private LocalDateTime defaultLastModified = null;
    private Operation defaultOperation = null;
    /**
     * Looks up the delegates once, up front. id and name both use Gson's String adapter, while the
     * date, Gender and Operation adapters are whatever this Gson instance provides for those
     * types.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.birthdayAdapter = gson.getAdapter(LocalDate.class);
      this.genderAdapter = gson.getAdapter(Gender.class);
      this.lastModifiedAdapter = gson.getAdapter(LocalDateTime.class);
      this.operationAdapter = gson.getAdapter(Operation.class);
    }

    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultBirthday(LocalDate defaultBirthday) {
      this.defaultBirthday = defaultBirthday;
      return this;
    }

    public GsonTypeAdapter setDefaultGender(Gender defaultGender) {
      this.defaultGender = defaultGender;
      return this;
    }

    public GsonTypeAdapter setDefaultLastModified(LocalDateTime defaultLastModified) {
      this.defaultLastModified = defaultLastModified;
      return this;
    }

    public GsonTypeAdapter setDefaultOperation(Operation defaultOperation) {
      this.defaultOperation = defaultOperation;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Child object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Writes all six keys every time in this fixed order, and a null property is passed to its
      // delegate adapter unchanged.
      jsonWriter.beginObject();
      jsonWriter.name("ChildID");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("ChildName");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("Birthday_DueDate");
      birthdayAdapter.write(jsonWriter, object.birthday());
      jsonWriter.name("Gender");
      genderAdapter.write(jsonWriter, object.gender());
      jsonWriter.name("ModifiedDate");
      lastModifiedAdapter.write(jsonWriter, object.lastModified());
      jsonWriter.name("Operation");
      operationAdapter.write(jsonWriter, object.operation());
      jsonWriter.endObject();
    }

    @Override
    public Child read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields null, and nextNull consumes that token so the
      // reader stays in step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = this.defaultId;
      String name = this.defaultName;
      LocalDate birthday = this.defaultBirthday;
      Gender gender = this.defaultGender;
      LocalDateTime lastModified = this.defaultLastModified;
      Operation operation = this.defaultOperation;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and ignored, which keeps the default or any
        // earlier value. For example, {"ChildID":"a","Gender":null} gives id "a" and gender equal
        // to defaultGender.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key matching is exact and case-sensitive, and when a key appears twice the later
        // non-null value wins.
        switch (_name) {
          case "ChildID": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "ChildName": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "Birthday_DueDate": {
            birthday = birthdayAdapter.read(jsonReader);
            break;
          }
          case "Gender": {
            gender = genderAdapter.read(jsonReader);
            break;
          }
          case "ModifiedDate": {
            lastModified = lastModifiedAdapter.read(jsonReader);
            break;
          }
          case "Operation": {
            operation = operationAdapter.read(jsonReader);
            break;
          }
          // For an unknown key, its whole value, including any nested object or array, is skipped
          // so parsing continues with the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any value still null here, such as ChildID missing with no default, goes to the
      // AutoValue_Child constructor as is.
      return new AutoValue_Child(
          id,
          name,
          birthday,
          gender,
          lastModified,
          operation);
    }
  }

}
